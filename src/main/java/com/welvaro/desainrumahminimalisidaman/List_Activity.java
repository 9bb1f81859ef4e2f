/*
 * Lists the files of one asset folder, named by the intent's "Folder" extra, as cells of a grid,
 * and loads a banner ad and an interstitial ad. Tapping a cell opens ViewPager_Activity with that
 * cell's position and the same folder. When an interstitial is loaded it is shown first, and the
 * pager opens only once the ad is closed. The interstitial's listener is shared state: each tap
 * replaces it, so the most recent tap decides which intent starts after the ad.
 */
package com.welvaro.desainrumahminimalisidaman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity {
	/**
	 * Used both by onCreate and by the grid click handler; each click installs a new listener on
	 * it, replacing whatever listener was set before.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView mAdView;

	GridView gridView;
	ListView_Adapter objAdapter;
	ArrayList<List_Item> arritem;

	private String[] arrImagesStrings;
	/**
	 * Asset folder name from the launching intent; it is handed to the adapter and forwarded to
	 * ViewPager_Activity so both screens list the same folder.
	 */
	String Foldername;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		
		mAdView = (AdView) findViewById(R.id.adView);

	    mAdView.loadAd(new AdRequest.Builder().build());
	    mInterstitialAd = new InterstitialAd(this);

	    // Defined in res/values/strings.xml
	    mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_publisher_interstitial_id));

	    AdRequest initialRequest = new AdRequest.Builder().build();
	    mInterstitialAd.loadAd(initialRequest);

	    // This first listener requests another load each time a load finishes; it stays in place
	    // only until the first grid click swaps it for an onAdClosed listener.
	    mInterstitialAd.setAdListener(new AdListener() {
	      @Override
	      public void onAdLoaded() {
	        requestNewInterstitial();
	      }
	    });

	    // Load new interstitial for future interaction
	    requestNewInterstitial();

		gridView = (GridView) findViewById(R.id.home_gridview);
		arritem = new ArrayList<List_Item>();
		Intent intentdraw = getIntent();
		Foldername = intentdraw.getStringExtra("Folder");
		// File names come in the order AssetManager.list returns them, and an index into this
		// array is the position sent to the pager, which lists the same folder again.
		arrImagesStrings = listAssetFiles(Foldername);

		// One List_Item per file name, so a folder with three files gives three grid cells at
		// positions 0, 1 and 2.
		for (int i = 0; i < arrImagesStrings.length; i++) {
			List_Item item = new List_Item();
			item.setimg(arrImagesStrings[i]);
			arritem.add(item);

		}
		objAdapter = new ListView_Adapter(this,
				R.layout.list_item, arritem, Foldername);

		gridView.setAdapter(objAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				final Intent intentdraw = new Intent(
						getApplicationContext(), ViewPager_Activity.class);
				intentdraw.putExtra("position", position);
				intentdraw.putExtra("Folder", Foldername);

				Log.e("id", Foldername + "");
				
				// With an ad ready, navigation waits for the ad to close; otherwise the pager
				// opens at once.
				if (mInterstitialAd.isLoaded()) {
					 mInterstitialAd.show();
			        } else {
			          startActivity(intentdraw);
			        }
		        // Set after the show call, this replaces the earlier listener, so closing the ad
		        // starts the pager with the intent from this particular click.
		        mInterstitialAd.setAdListener(new AdListener() {
		            @Override
		            public void onAdClosed() {
		            	 startActivity(intentdraw);
		            }
		          });

			}
		});
	}
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder().build();

	    mInterstitialAd.loadAd(adRequest);
	  }
	/**
	 * Returns the asset entries under path, or null when the folder has no entries or listing
	 * throws IOException.
	 */
	private String[] listAssetFiles(String path) {

		try {
			String[] list = getAssets().list(path);

			if (list.length > 0) {

				System.out.println(list.length);
				return list;
			}

		} catch (IOException e) {
		}
		return null;

	}

}
