package com.welvaro.desainrumahminimalisidaman;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid cells of List_Activity: each inflates the given layout and shows the image
 * assets/folder/name of its List_Item.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item> {
	int layout;
	String Foldername;

	public ListView_Adapter(Context context, int layout,
			ArrayList<List_Item> arritem, String Foldername) {
		super(context, layout, arritem);
		this.layout = layout;
		this.Foldername = Foldername;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell keeps its view and gets only its image replaced.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.list_image);
		// The path is relative to assets, e.g. folder newhome and image a.jpg give newhome/a.jpg.
		image.setImageDrawable(loadAsset(getContext(),
				Foldername + "/" + getItem(position).getimg()));
		return convertView;
	}

	/** Decodes an asset file into a drawable, or returns null when it cannot be opened. */
	static Drawable loadAsset(Context context, String path) {
		// The stream is closed even when decoding fails; an unopenable file gives null, which
		// leaves the cell blank.
		try (InputStream in = context.getAssets().open(path)) {
			return Drawable.createFromStream(in, null);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
