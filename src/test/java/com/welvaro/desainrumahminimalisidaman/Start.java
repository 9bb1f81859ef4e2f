package com.welvaro.desainrumahminimalisidaman;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * The app's start, as a phone starts it: the manifest's launcher entry, the splash, then the
 * screen it opens. README's start command runs it; the test run leaves it out (not *Test).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launcher activity comes from the manifest, as the home screen would start it.
		Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		activity = open(SplashTest.awaitStarted(activity));
		System.out.println("Started: " + activity.getClass().getName());
		View window = activity.getWindow().getDecorView();
		// The window has a size only after setup() has laid it out.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, so target must exist there.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of its window: target/start.png");
	}

	static Activity open(Intent intent) throws ClassNotFoundException {
		// The intent is passed in so its extras reach onCreate.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
