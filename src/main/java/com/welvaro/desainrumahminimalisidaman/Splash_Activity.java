/*
 * Shows the splash layout for about two seconds on a background thread, then closes itself and
 * opens FaceActivity.
 */
package com.welvaro.desainrumahminimalisidaman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity{

@Override
protected void onCreate(Bundle savedInstanceState) {
requestWindowFeature(Window.FEATURE_NO_TITLE);
super.onCreate(savedInstanceState);
setContentView(R.layout.splash);
    
Thread splashThread = new Thread() { 
@Override public void run() {
	int waited = 0;
	try {
	// Twenty sleeps of 100 ms add up to about two seconds; an interrupt ends the wait early.
	while (waited < 2000) {
	sleep(100); waited += 100;
	}
	} catch (InterruptedException e) {
	} finally {
	// Placed in finally, so the splash closes and FaceActivity starts whether the wait ran out or
	// was interrupted.
	finish();
	Intent i = new Intent(getApplicationContext(),FaceActivity.class); 
	startActivity(i); 
	}
	}
	};

splashThread.start();
	}  
	}
