/*
 * Drives ViewPager_Activity on the "newhome" folder: its save, share, previous and next buttons,
 * and its swipe and pinch handling. Page i is matched with the i-th name of the folder's asset
 * listing, and a saved PNG is judged by its centre pixel. Touches go straight to the pager as
 * built MotionEvents, and frame() lets the resulting scroll settle before anything is read.
 */
package com.welvaro.desainrumahminimalisidaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
	ViewPager_Activity viewer;
	ViewPager pager;
	String[] files;

	/**
	 * Each test opens the viewer at the given page, with the same "position" and "Folder" extras
	 * the list grid sends.
	 */
	void open(int position) throws Exception {
		viewer = (ViewPager_Activity) Start.open(new Intent(RuntimeEnvironment.getApplication(), ViewPager_Activity.class)
				.putExtra("position", position).putExtra("Folder", "newhome"));
		pager = viewer.findViewById(R.id.view_pager);
		files = viewer.getAssets().list("newhome");
	}

	/** Lets the pager's scroll run out and draws the window, as the next frames would. */
	void frame() {
		// Runs the main looper's queued work for one simulated second so that posted scroll steps
		// take place.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View window = viewer.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
		window.draw(canvas); // scrolls to the end
		window.draw(canvas); // and ends the scroll
	}

	void assertShows(int position, String png) throws Exception {
		Bitmap saved = BitmapFactory.decodeFile(png);
		// Compares the saved picture's centre pixel with the asset's top-left pixel, so the check
		// relies on those two points having the same colour.
		assertEquals(ScreensTest.assetColour("newhome/" + files[position]), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
	}

	/** One touch event on the pager, a finger at each x, y pair. */
	void touch(int action, long time, float... xy) {
		// Coordinates come in x, y pairs, so n pairs make n pointers with ids 0 to n-1; a lone
		// trailing value is dropped.
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < properties.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(0, time, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	void swipeLeft() {
		touch(MotionEvent.ACTION_DOWN, 0, 250, 200);
		for (int k = 1; k <= 5; k++) {
			// Five moves of 40 px each carry the finger from x 250 to x 50, a 200 px leftward drag
			// over 60 ms.
			touch(MotionEvent.ACTION_MOVE, 10 * k, 250 - 40 * k, 200);
		}
		touch(MotionEvent.ACTION_UP, 60, 50, 200);
		frame();
	}

	@Test
	public void saveWritesAPngOfTheShownPage() throws Exception {
		open(1);
		viewer.findViewById(R.id.setwall_down).performClick();
		// The saved PNG is expected in a folder named after the app under external storage.
		File[] saved = new File(Environment.getExternalStorageDirectory(), viewer.getString(R.string.app_name)).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Story_Images_\\d+\\.png"));
		assertShows(1, saved[0].getPath());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
		assertEquals("Image Save Sucessfull", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveAndShareTellOfAFolderThatCannotBeMade() throws Exception {
		open(0);
		// A plain file at the folder's path keeps the folder from being created, so both save and
		// share take their failure path.
		assertTrue(new File(Environment.getExternalStorageDirectory(), viewer.getString(R.string.app_name)).createNewFile());
		viewer.findViewById(R.id.setwall_down).performClick();
		assertEquals("Image Save Failed", ShadowToast.getTextOfLatestToast());
		viewer.findViewById(R.id.share_image).performClick();
		assertNull(shadowOf(viewer).getNextStartedActivity());
	}

	@Test
	public void shareHandsTheSavedPngToTheChooser() throws Exception {
		open(0);
		viewer.findViewById(R.id.share_image).performClick();
		Intent chooser = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertShows(0, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	@Test
	public void prevAndNextWrapAtBothEnds() throws Exception {
		open(0);
		viewer.findViewById(R.id.prev_image).performClick();
		// Prev on the first page wraps to the last page, and next on the last page wraps back to
		// the first.
		assertEquals(files.length - 1, pager.getCurrentItem());
		viewer.findViewById(R.id.next_image).performClick();
		assertEquals(0, pager.getCurrentItem());
		viewer.findViewById(R.id.next_image).performClick();
		frame();
		assertShows(1, viewer.SaveBackground());
	}

	@Test
	public void swipeTurnsThePageButNotOnceItIsPinchedToZoom() throws Exception {
		open(0);
		swipeLeft();
		assertEquals(1, pager.getCurrentItem());
		View page = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The page on screen is the child whose left edge sits at the pager's scroll offset.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				page = pager.getChildAt(i);
			}
		}
		float[] before = new float[9], after = new float[9];
		((TouchImageView) page).getImageMatrix().getValues(before);
		touch(MotionEvent.ACTION_DOWN, 0, 160, 200);
		// Pointer index 1 is packed into the action's index bits, which marks the second finger as
		// the one going down.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 160, 200, 160, 220);
		for (int k = 1; k <= 20; k++) {
			// The fingers start 20 px apart and spread by 20 px per step, ending 420 px apart.
			// That 21-fold spread runs the zoom into TouchImageView's MAX_SCALE cap of 3.
			touch(MotionEvent.ACTION_MOVE, 10 + 10 * k, 160, 200 - 10 * k, 160, 220 + 10 * k);
		}
		touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 220, 160, 0, 160, 420);
		touch(MotionEvent.ACTION_UP, 230, 160, 0);
		((TouchImageView) page).getImageMatrix().getValues(after);
		assertTrue(after[Matrix.MSCALE_X] > before[Matrix.MSCALE_X]);
		swipeLeft();
		// Once the page is zoomed, the same swipe no longer turns the page.
		assertEquals(1, pager.getCurrentItem());
	}
}
