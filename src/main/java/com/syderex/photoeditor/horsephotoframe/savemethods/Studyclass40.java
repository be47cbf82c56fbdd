/*
 * Gallery activity that lists the PNG files in the app's DCIM folder as a grid, sorted by
 * FileDateComparator. onCreate only sets the layout and the banner. The folder is rescanned in
 * every onResume, so files added or removed while the screen was away show up when it returns. The
 * first non-empty scan creates the adapter and the click listener, and later scans pass their new
 * list to that adapter. Back returns to Studyclass3 and finishes this screen.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * 
 *         Displays saved creation images in a grid gallery
 */
@SuppressLint("SimpleDateFormat")
public class Studyclass40 extends Activity {

	private ImageGridAdapter adapter;

	private GridView gridView;

	/**
	 * This formatter is shared across instances. The hh and aaa fields give 12-hour time, so 14:07
	 * prints as 02:07 PM.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MMM dd hh:mm aaa");

	/**
	 * A raw list of ImageItem entries. Each scan replaces it with a new list instead of clearing
	 * it.
	 */
	ArrayList items = new ArrayList();

	private AdView adView;

	/**
	 * Builds the list from DCIM/<app_name>/ on external storage, the folder where the share screen
	 * resolves image names. If the folder does not exist, the list stays empty.
	 */
	private void loadItems() {
		items = new ArrayList();

		File file = new File(Environment.getExternalStorageDirectory()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/");
		if (file.exists()) {
			// listFiles returns null if the folder cannot be read; the list then stays empty.
			File[] files = file.listFiles(new PngFileFilter(this));
			if (files == null) {
				return;
			}

			// The array is sorted before the loop, so the grid order is whatever
			// FileDateComparator defines.
			Arrays.sort(files, new FileDateComparator(this));
			// Adding images to items list
			for (int i = 0; i < files.length; i++) {
				// Each entry pairs the formatted last-modified time with the absolute path.
				items.add(new ImageItem(dateFormat.format(new Date(
						files[i].lastModified())), files[i]
						.getAbsolutePath()));
			}
		}
	}

	@Override
	public void onBackPressed() {
		Intent newIntent = new Intent(Studyclass40.this, Studyclass3.class);
		// setFlags replaces any existing flags and CLEAR_TOP is then added, so the intent carries
		// exactly these two flags.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Studyclass40.this.startActivity(newIntent);
		finish();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studioa38);

		if (AppState.shouldShowAds(getApplicationContext())) {
			adView = findViewById(R.id.mainLayout1);
			final AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}
	}

	@Override
	protected void onDestroy() {

		// The adapter exists only if at least one scan found images.
		if (adapter != null) {
			adapter.clearImageLoader();
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		// The scan runs on every resume rather than once in onCreate, so the grid reflects the
		// folder's current contents.
		loadItems();

		gridView = findViewById(R.id.phtoogridview);
		TextView emptyTextView = findViewById(R.id.mycretiovniew);
		if (items.size() > 0) {
			emptyTextView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and the click listener are attached once; the grid keeps them across
			// resumes.
			if (adapter == null) {
				adapter = new ImageGridAdapter(this, R.layout.studioa34, items);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new ImageItemClickListener(
						this));
			} else {
				// Later scans hand the new list to the existing adapter.
				adapter.setItems(items);
			}

		} else {
			// An empty scan only hides the grid; an existing adapter keeps its earlier items.
			gridView.setVisibility(View.GONE);
			emptyTextView.setVisibility(View.VISIBLE);
		}
	}
}
