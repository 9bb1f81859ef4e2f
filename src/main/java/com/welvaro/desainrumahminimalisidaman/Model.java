/*
 * Builds a static in-memory catalogue of 29 CatItem entries and finds entries by id. Items stays
 * null until LoadModel runs, so LoadModel must come before GetbyId. Each call to LoadModel
 * replaces the list with a fresh one.
 */
package com.welvaro.desainrumahminimalisidaman;

import java.util.ArrayList;

public class Model {
	
	
    public  static ArrayList<CatItem> Items;

    public static void LoadModel(){
       
    	// A new list on every call, so loading twice does not duplicate entries.
    	Items = new ArrayList<CatItem>();
		// The first argument counts from 1 to 29 in insertion order, followed by a .jpg file name,
		// a title and a short code string.
		Items.add(new CatItem(1,"home2017.jpg", "Design Home 2017","newhome"));
		Items.add(new CatItem(2,"village.jpg", "Design House in the village","villagehome"));
    	Items.add(new CatItem(3,"dreamhouse.jpg", "Dream house","CAT1"));
		Items.add(new CatItem(4,"simplehome.jpg", "Simple Home Design","CAT2"));
		Items.add(new CatItem(5,"tinyhome.jpg", "Tiny Houses Luxury","CAT3"));
		Items.add(new CatItem(6,"mewah.jpg", "Luxury Home Design","CAT4"));
		Items.add(new CatItem(7,"kayu.jpg", "Design House Wooden ","CAT5"));
		Items.add(new CatItem(8,"idaman.jpg", "Minimalist House","CAT6"));
		Items.add(new CatItem(9,"masakini.jpg", "Present House","CAT7"));
		Items.add(new CatItem(10,"modern.jpg", "Modern House","CAT8"));
		Items.add(new CatItem(11,"cat.jpg", "The Combination Paint and Interior","CAT9"));
		Items.add(new CatItem(12,"dapur.jpg", "kitchen design","CAT26"));
		Items.add(new CatItem(13,"plafon.jpg", "Ceiling Design House","CAT27"));


		// Entries 14 to 21 cover type numbers 21 to 120 with r-prefixed images; entries 22 to 29
		// repeat the same numbers with denah-prefixed images.
		Items.add(new CatItem(14,"r21.jpg", "Houses Type 21","CAT10"));
		Items.add(new CatItem(15,"r36.jpg", "Houses Type 36","CAT11"));
		Items.add(new CatItem(16,"r45.jpg", "Houses Type 45","CAT12"));
		Items.add(new CatItem(17,"r54.jpg", "Houses Type 54","CAT13"));
		Items.add(new CatItem(18,"r60.jpg", "Houses Type 60","CAT14"));
		Items.add(new CatItem(19,"r70.jpg", "Houses Type 70","CAT15"));
		Items.add(new CatItem(20,"r90.jpg", "Houses Type 90","CAT16"));
		Items.add(new CatItem(21,"r120.jpg", "Houses Type 120","CAT17"));

		Items.add(new CatItem(22,"denah21.jpg", "Plan Houses type 21","CAT18"));
		Items.add(new CatItem(23,"denah36.jpg", "Plan Houses type 36","CAT19"));
		Items.add(new CatItem(24,"denah45.jpg", "Plan Houses type 45","CAT20"));
		Items.add(new CatItem(25,"denah54.jpg", "Plan Houses type 54","CAT21"));
		Items.add(new CatItem(26,"denah60.jpg", "Plan Houses type 60","CAT22"));
		Items.add(new CatItem(27,"denah70.jpg", "Plan Houses type 70","CAT23"));
		Items.add(new CatItem(28,"denah90.jpg", "Plan Houses type 90","CAT24"));
		Items.add(new CatItem(29,"denah120.jpg", "Plan Houses type 120","CAT25"));

    }

    /**
     * Linear scan that returns the first entry whose Id equals the argument, or null when no entry
     * matches.
     */
    public static CatItem GetbyId(int Id) {
        for (CatItem item : Items) {
            if (item.Id == Id) {
                return item;
            }
        }
        return null;
    }
}
