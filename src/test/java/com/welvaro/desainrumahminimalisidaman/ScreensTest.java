/*
 * Robolectric checks of the front grid, the about screen and one category's image grid. Each shown
 * image is matched with its asset by the colour of one pixel, and each tap is checked through the
 * intent it starts.
 */
package com.welvaro.desainrumahminimalisidaman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Gets the colour of the top-left pixel of the decoded asset, which is what a shown image is
	 * matched against.
	 */
	static int assetColour(String path) throws IOException {
		return BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open(path)).getPixel(0, 0);
	}

	static int colour(View image) {
		// Reads the same top-left pixel from the drawable the ImageView shows; the cast needs a
		// BitmapDrawable, so a cell with no drawable fails here.
		return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getPixel(0, 0);
	}

	static Intent tap(GridView grid, int position) {
		// Passes the adapter's own item id, as a real tap would, so FaceActivity's lookup by Id is
		// exercised; the result is null when nothing was started.
		grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
		return shadowOf((Activity) grid.getContext()).getNextStartedActivity();
	}

	@Test
	public void frontScreenShowsEveryCategoryAndOpensItsFolder() throws IOException {
		GridView grid = Robolectric.buildActivity(FaceActivity.class).setup().get().findViewById(R.id.face_gridview);
		assertEquals(29, grid.getCount());
		for (int i = 0; i < grid.getCount(); i++) {
			// A null convertView makes each cell be inflated fresh for position i.
			View cell = grid.getAdapter().getView(i, null, grid);
			CatItem item = Model.Items.get(i);
			assertEquals(item.title, ((TextView) cell.findViewById(R.id.face_title)).getText().toString());
			assertEquals(assetColour(item.image), colour(cell.findViewById(R.id.face_image)));
		}
		Intent first = tap(grid, 0);
		assertEquals(List_Activity.class.getName(), first.getComponent().getClassName());
		assertEquals("newhome", first.getStringExtra("Folder"));
		// Position 28 is the last of the 29 categories.
		assertEquals("CAT25", tap(grid, 28).getStringExtra("Folder"));
	}

	@Test
	public void aboutButtonOpensTheAboutScreen() throws Exception {
		FaceActivity face = Robolectric.buildActivity(FaceActivity.class).setup().get();
		face.findViewById(R.id.about_button).performClick();
		Activity about = Start.open(shadowOf(face).getNextStartedActivity());
		assertTrue(about instanceof About_Activity);
		// The about text is expected in the second child of the layout's root view.
		ViewGroup layout = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_text), ((TextView) layout.getChildAt(1)).getText().toString());
	}

	@Test
	public void gridShowsEveryImageOfTheFolderAndATapOpensTheViewer() throws Exception {
		Activity list = Start.open(new Intent(RuntimeEnvironment.getApplication(), List_Activity.class).putExtra("Folder", "newhome"));
		GridView grid = list.findViewById(R.id.home_gridview);
		String[] files = list.getAssets().list("newhome");
		// There is one cell per file in the folder, and the cells follow the order of the asset
		// listing.
		assertEquals(files.length, grid.getCount());
		for (int i = 0; i < files.length; i++) {
			assertEquals(assetColour("newhome/" + files[i]), colour(grid.getAdapter().getView(i, null, grid).findViewById(R.id.list_image)));
		}
		// The stand-in interstitial never loads, so the viewer opens at once.
		Intent viewer = tap(grid, 2);
		assertEquals(ViewPager_Activity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(2, viewer.getIntExtra("position", -1));
		assertEquals("newhome", viewer.getStringExtra("Folder"));
	}
}
