/*
 * Checks that the splash screen, once its delay has passed, starts FaceActivity and finishes
 * itself.
 */
package com.welvaro.desainrumahminimalisidaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Waits out the splash thread (about 2 s) for the activity it starts. */
	static Intent awaitStarted(Activity activity) throws InterruptedException {
		// At 100 polls of 50 ms each, the wait lasts at most about 5 s before it gives up with
		// null.
		for (int i = 0; i < 100; i++) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			if (intent != null) {
				return intent;
			}
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	public void splashOpensFaceActivityAndFinishes() throws Exception {
		Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
		assertEquals(FaceActivity.class.getName(), awaitStarted(splash).getComponent().getClassName());
		// The splash must have called finish() as well as starting the next screen.
		assertTrue(splash.isFinishing());
	}
}
