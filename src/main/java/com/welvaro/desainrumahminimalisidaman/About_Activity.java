/*
 * Shows a title-less screen whose content is the about_activity layout and does nothing else.
 */
package com.welvaro.desainrumahminimalisidaman;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class About_Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		// Requested before super.onCreate and setContentView, since window features must be
		// requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.about_activity);
	   
	}
}
