/*
 * Builds the front screen from Model. Model.LoadModel() runs first, then the grid's adapter shows
 * each CatItem of Model.Items as its asset picture and title, and it reports the item's Id as the
 * row id. A tap passes that id to Model.GetbyId and opens List_Activity with the found category's
 * folder in the "Folder" extra, while the about button opens About_Activity.
 */
package com.welvaro.desainrumahminimalisidaman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Front screen: every category of Model with its picture and title; tapping one opens
 * List_Activity on its asset folder.
 */
public class FaceActivity extends Activity {

	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature is requested before setContentView, which Android requires for window
		// features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.face_activity);
		Model.LoadModel();

		gridView = (GridView) findViewById(R.id.face_gridview);
		gridView.setAdapter(new ArrayAdapter<CatItem>(this, R.layout.face_item, Model.Items) {
			@Override
			public long getItemId(int position) {
				// The click listener looks the category up by this Id through Model.GetbyId, not
				// by grid position, so each Id must be one that GetbyId finds.
				return getItem(position).Id;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.face_item, parent, false);
				}
				CatItem item = getItem(position);
				((ImageView) convertView.findViewById(R.id.face_image))
						.setImageDrawable(ListView_Adapter.loadAsset(FaceActivity.this, item.image));
				((TextView) convertView.findViewById(R.id.face_title)).setText(item.title);
				return convertView;
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(FaceActivity.this, List_Activity.class);
				// The "Folder" extra carries the asset folder that List_Activity lists; a tap on
				// the first category sends "newhome".
				intent.putExtra("Folder", Model.GetbyId((int) id).folder);
				startActivity(intent);
			}
		});
		findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(FaceActivity.this, About_Activity.class));
			}
		});
	}
}
