/*
 * Displays each entry of one asset folder as a full-screen page in a swipeable pager, starting at
 * the folder and position passed in by List_Activity. The prev and next buttons move one page at a
 * time and wrap at both ends using LAST_IMAGE_INDEX. The save and share buttons both go through
 * SaveBackground, which writes a PNG snapshot of the visible pager into an app-named folder on
 * external storage. Share then sends that file through a chooser. A banner ad loads when the
 * screen opens.
 */
package com.welvaro.desainrumahminimalisidaman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {
	ImageView imgdown;
	/**
	 * Index of the last asset, arrImagesStrings.length - 1; the prev and next buttons wrap around
	 * it.
	 */
	private static int LAST_IMAGE_INDEX;
	int pos;
	/**
	 * Static, so it is shared across instances of this activity; each onCreate refills it from the
	 * current folder.
	 */
	private static String[] arrImagesStrings;
	ExtendedViewPager mViewPager;
	TextView tv;
	ImageView imagprev, imagenext, imagesendmail;
	String Foldername;
	/**
	 * Output directory built from the external storage root, a separator and the app name;
	 * SaveBackground uses it for the file it writes and for the path it returns.
	 */
	StringBuilder sb;
	private AdView mAdView;
	static Dialog dialog;
	TouchImageView img;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
		.append(File.separator).append(getString(R.string.app_name));

		mAdView = (AdView) findViewById(R.id.adView);

		mAdView.loadAd(new AdRequest.Builder().build());
mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
		imagprev = (ImageView) findViewById(R.id.prev_image);
		imagesendmail = (ImageView) findViewById(R.id.share_image);
		imagenext = (ImageView) findViewById(R.id.next_image);
								imgdown = (ImageView) findViewById(R.id.setwall_down);

		Intent intentdraw = getIntent();
		// The position tapped in the grid, defaulting to 0, so the pager opens on that image.
		pos = intentdraw.getIntExtra("position", 0);
		Foldername = intentdraw.getStringExtra("Folder");
		arrImagesStrings = listAssetFiles(Foldername);

		// The adapter is set before setCurrentItem so that the position can be checked against the
		// adapter's count.
		mViewPager.setAdapter(new TouchImageAdapter());
		mViewPager.setCurrentItem(pos);
		// With 5 images this is 4.
		LAST_IMAGE_INDEX = arrImagesStrings.length-1;

		Picasso.with(getApplicationContext()).load(
				Uri.parse("file:///android_asset/" + Foldername + "/"
						+ mViewPager));

		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
			}
		});
		imagprev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				// Decrementing from item 0 gives -1, which moves to LAST_IMAGE_INDEX; with 5
				// images, 0 goes to 4 and 3 goes to 2.
				int positionToMoveTo = currentPosition;
				// wrap around to the last image
				if (--positionToMoveTo < 0) {
					positionToMoveTo = LAST_IMAGE_INDEX;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		imagenext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentPosition = mViewPager.getCurrentItem();
				// From the last index, for example 4 of 5 images, the target resets to 0; on any
				// other page it is the next index.
				int positionToMoveTo = currentPosition + 1;
				// wrap around to the first image
				if (currentPosition == LAST_IMAGE_INDEX) {
					positionToMoveTo = 0;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		imagesendmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Saves a snapshot of the current pager first; a null path means the save failed
				// and a toast was already shown, so nothing is shared.
				String pathofBmp = SaveBackground();
				if (pathofBmp == null) return;
				File imageFileToShare = new File(pathofBmp);
				// Sends the saved PNG as a file-URI stream through a system chooser.
				Intent email = new Intent(Intent.ACTION_SEND);
				email.setType("image/png");
				email.putExtra(Intent.EXTRA_STREAM,
						Uri.fromFile(imageFileToShare));
				startActivity(Intent.createChooser(email, "Share Image"));
			}

		});
		imgdown.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The success toast appears only when a path comes back; a failure shows its own
                // toast inside SaveBackground.
                if (SaveBackground() != null) {
                    Toast.makeText(ViewPager_Activity.this, "Image Save Sucessfull", Toast.LENGTH_SHORT).show();
                }

            }
        });
	}

	/**
	 * Last position read by the prev or next button; each click refreshes it from the pager before
	 * using it.
	 */
	private int currentPosition = 0;

	/**
	 * Returns the asset entries in path, or null for an empty folder or an IOException;
	 * List_Activity makes the same call, so grid positions line up with these pages.
	 */
	private String[] listAssetFiles(String path) {

		String[] list;

		try {

			list = getAssets().list(path);

			if (list.length > 0) {

				System.out.println(list.length);

				return list;
			}

		} catch (IOException e) {
		}

		return null;

	}

	/**
	 * Pages map one to one onto arrImagesStrings, and each page is a TouchImageView built from its
	 * asset file when the pager asks for it. isViewFromObject works by identity because
	 * instantiateItem returns the view itself as the page key.
	 */
	public class TouchImageAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			Context context = ViewPager_Activity.this;
			// Each page gets a new view, and the img field always points at the most recently
			// created one.
			img = new TouchImageView(container
					.getContext());
			InputStream ims = null;
			try {
				// The asset path is the folder name, a slash and the file name.
				ims = context.getAssets().open(
						(Foldername + "/" + arrImagesStrings[position]));
			} catch (IOException e) {
				e.printStackTrace();
			}

			// The drawable is fully decoded here, so the stream can be closed right afterwards.
			Drawable d = Drawable.createFromStream(ims, null);
			try {
				if (ims != null) ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			img.setImageDrawable(d);
			// The view is added to the container before it is returned, because the adapter is
			// responsible for attaching each page it creates.
			container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
			return img;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view that instantiateItem added when the pager drops this page.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Captures the pager's drawing cache and scales it to the screen's pixel size. It then writes
	 * the result as a PNG into the app directory, asks the media scanner to index it, and returns
	 * the file's full path, or null after telling the user when the file cannot be made.
	 */
	public String SaveBackground() {

		// Takes a snapshot of the pager's current drawing through its drawing cache.
		mViewPager.invalidate();
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int height = metrics.heightPixels;
		int width = metrics.widthPixels;
		// The copied cache is scaled to the full display size, for example 1080 by 1920 pixels,
		// whatever the pager's own size is.
		Bitmap bitmap = Bitmap.createScaledBitmap(
				Bitmap.createBitmap(mViewPager.getDrawingCache()), width,
				height, true);
		// The cache is switched off once the bitmap has been copied out of it.
		mViewPager.setDrawingCacheEnabled(false);
		File objFile = new File(sb.toString());
		// mkdir creates only the last directory level and does nothing if that directory already
		// exists; if the folder still cannot be used, the stream below fails with
		// FileNotFoundException.
		objFile.mkdir();

		FileOutputStream osImage = null;
		// A name such as Story_Images_12345.png, made unique by the current time in milliseconds.
		String strImageName = "Story" + "_Images_"
				+ System.currentTimeMillis() + ".png";
		try {
			osImage = new FileOutputStream(new File(objFile, strImageName));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(this, "Image Save Failed", Toast.LENGTH_SHORT).show();
			return null;
		}
		// PNG is lossless, so the quality value of 100 is only a hint.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, osImage);

		// Built from the same sb and name, so the path points at the file just written.
		StringBuilder strFilePath = new StringBuilder();
		strFilePath.append(sb.toString()).append(File.separator)
				.append(strImageName);
		try {
			osImage.flush();
			osImage.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String[] paths = new String[] { strFilePath + "" };

		// Asks the media scanner to index the new file so gallery apps can list it; the completion
		// callback does nothing.
		MediaScannerConnection.scanFile(ViewPager_Activity.this, paths, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {

					}
				});
		return strFilePath + "";

	}
	}
