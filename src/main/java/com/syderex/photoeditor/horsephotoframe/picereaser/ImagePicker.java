/*
 * Builds a two-pane photo picker inside a given layout: a list of MediaStore albums (buckets) and
 * a grid of the chosen album's images. The constructor loads one entry per album name, sets up the
 * shared image loader, wires the listeners, sorts albums by name and opens a default album. A
 * bucket click runs selectBucket and then loadImages, which rebuilds imagePaths and the grid
 * adapter. Tapping a cell hands its path to the OnImageSelectedListener.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.syderex.photoeditor.horsephotoframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class ImagePicker {

	ListView bucketList;

	private GridView imageGrid;

	private TextView emptyText;

	/**
	 * BucketListAdapter checks this before requesting a row thumbnail.
	 */
	boolean loadThumbnails = true;

	boolean loaded;

	ArrayList buckets;

	ArrayList imagePaths;

	protected ImageLoader imageLoader;

	DisplayImageOptions displayOptions;

	OnImageSelectedListener callback;

    private LinearLayout root;
	private BucketListAdapter bucketAdapter;

	private ImageGridAdapter gridAdapter;

	public ImagePicker(Context context, LinearLayout root,
			OnImageSelectedListener listener) {
		this.root = root;
		this.callback = listener;

		// Runs first because the bucket adapter below takes the list it creates, and the query
		// needs root, which is assigned just above.
		loadBuckets();
		imageLoader = ImageLoader.getInstance();
		// The loader is a process-wide singleton, so it is initialised only once, with the
		// application context.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
		DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder()
				.showImageOnLoading(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        optionsBuilder.cacheOnDisk(true);

		displayOptions = optionsBuilder.build();

		bucketAdapter = new BucketListAdapter(this, root.getContext(), buckets);

		bucketList = root.findViewById(R.id.listphtoviews);
		imageGrid = root.findViewById(R.id.griphtoviwer);
		emptyText = root.findViewById(R.id.texfontviwer);

		bucketList.setAdapter(bucketAdapter);
		bucketList.setOnScrollListener(new ScrollListener(this));
		bucketList.setOnItemClickListener(new BucketClickListener(
				this));
		imageGrid
				.setOnItemClickListener(new ImageClickListener(this));

		// Sorting after setAdapter still reaches the list because the adapter holds the same list
		// object. The default selection uses the sorted indexes.
		if (buckets.size() > 0) {
			Collections.sort(buckets,
					new BucketNameComparator(this));
		}
		selectDefaultBucket();
	}

	// Collects one entry per bucket name, newest images first.
	private void loadBuckets() {
		loaded = true;
		buckets = new ArrayList();
		Cursor cursor = this.root
				.getContext()
				.getContentResolver()
				.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] {
								android.provider.MediaStore.Images.Media.DATA,
								android.provider.MediaStore.Images.Media._ID,
								"bucket_display_name", "bucket_id" }, null,
						null, android.provider.MediaStore.Images.Media.DATE_TAKEN
								+ " DESC");

        // Names already seen. Because rows arrive newest first, each kept entry holds its name's
        // newest image. Albums that share a name collapse into one entry with the first id seen.
        HashSet bucketset = new HashSet();
		for (int i = 0; i < cursor.getCount(); i++) {
			Bucket bucket = new Bucket(this);
			cursor.moveToPosition(i);
			int columnIndex = cursor
					.getColumnIndex(android.provider.MediaStore.Images.Media.DATA);
			int columnbucketname = cursor
					.getColumnIndex("bucket_display_name");
			int columnbucketId = cursor.getColumnIndex("bucket_id");
			String bucketName = cursor.getString(columnbucketname);
			bucket.setBucketName(bucketName);
			bucket.setImagePath(cursor.getString(columnIndex));
			bucket.bucketId = cursor.getString(columnbucketId);
            if(bucketset.add(bucketName)){
                buckets.add(bucket);
            }
		}
		cursor.close();
	}

	/**
	 * index must lie within buckets. Every bucket is cleared first so only one ends up selected.
	 */
	void selectBucket(int index) {
		if (buckets == null || buckets.size() <= 0) {
			return;
		}
		for (int i = 0; i < buckets.size(); i++) {
			Bucket bucket = (Bucket) buckets.get(i);
			bucket.setSelected(false);
		}
		Bucket bucket = (Bucket) buckets.get(index);
		bucket.setSelected(true);
		if (bucketAdapter != null && bucketList != null) {
			bucketAdapter.notifyDataSetChanged();
			// Posted to the list's queue, so the scroll runs after this call returns.
			bucketList.post(new SelectionScrollRunnable(this, index));
		}
	}

	// Skips empty files.
	private void addImagePath(Cursor cursor, int columnIndex) {
		// File.length returns 0 for missing files too, so those are skipped as well.
		File file = new File(cursor.getString(columnIndex));
		long filelength = file.length();
		if (filelength != 0)
			imagePaths.add(cursor.getString(columnIndex));

	}

	void loadImages(String bucketId) {
		Cursor cursor = root
				.getContext()
				.getContentResolver()
				.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] {
								android.provider.MediaStore.Images.Media.DATA,
								android.provider.MediaStore.Images.Media._ID },
						"bucket_id=?",
						new String[] { bucketId },
						android.provider.MediaStore.Images.Media.DATE_TAKEN + " DESC");
		imagePaths = new ArrayList();
		for (int i = 0; i < cursor.getCount(); i++) {
			cursor.moveToPosition(i);
			int columnIndex = cursor
					.getColumnIndex(android.provider.MediaStore.Images.Media.DATA);
			addImagePath(cursor, columnIndex);

		}
		cursor.close();

		// The grid is shown by default, then swapped for the empty message below when no usable
		// paths remain, for example when every file has 0 bytes.
		emptyText.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);

		gridAdapter = new ImageGridAdapter(this, root.getContext(), imagePaths);
		imageGrid.setAdapter(gridAdapter);

		if (imagePaths != null && imagePaths.size() > 0) {
		} else {
			emptyText.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);
		}
	}

	// Prefers the "camera" bucket, otherwise the bucket with the most images.
	private void selectDefaultBucket() {
		// Stays -1 when no bucket is named camera and none counts above zero. In that case nothing
		// is opened.
		int index = -1;
		int count = 0;
		if (buckets != null) {
			for (int i = 0; i < buckets.size(); i++) {
				if (((Bucket) buckets.get(i)).getBucketName().equalsIgnoreCase(
						"camera")) {
					index = i;
					break;
				} else {
					// Counts 3, 7, 5 pick the second bucket, and a tie keeps the earlier bucket. A
					// camera bucket found later still wins through the break.
					if (countImages(((Bucket) buckets.get(i)).bucketId) > count) {
						count = countImages(((Bucket) buckets.get(i)).bucketId);
						index = i;
					}
				}
			}
		}
		if (index == -1 || bucketList == null) {
			return;
		}
		selectBucket(index);
		loadImages(((Bucket) buckets.get(index)).bucketId);
		bucketList.post(new InitialScrollRunnable(this, index));
	}

	/**
	 * Counts every matching MediaStore row, including the empty files that loadImages skips.
	 * Returns -1 when the query yields no cursor.
	 */
	private int countImages(String bucketId) {
		Cursor cursor = root
				.getContext()
				.getContentResolver()
				.query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] {
								android.provider.MediaStore.Images.Media.DATA,
								android.provider.MediaStore.Images.Media._ID },
						"bucket_id=?",
						new String[] { bucketId },
						android.provider.MediaStore.Images.Media.DATE_TAKEN + " DESC");
		int count = -1;
		if (cursor != null) {
			count = cursor.getCount();
			cursor.close();
		}
		return count;
	}
}
