package com.welvaro.desainrumahminimalisidaman;

/**
 * One category of the front screen: its picture in assets, its title and its asset folder.
 */
public class CatItem {
	/**
	 * The grid reports this as the item id, and clicks look the category up by it.
	 */
	int Id;
	String image;
	String title;
	String folder;

	public CatItem(int Id, String image, String title, String folder) {
		this.Id = Id;
		this.image = image;
		this.title = title;
		this.folder = folder;
	}
}
