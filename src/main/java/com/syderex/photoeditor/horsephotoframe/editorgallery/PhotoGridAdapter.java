/*
 * Binds the photo grid from EditorGallery.photoPaths. Each cell's image is loaded from its file
 * path through the shared image loader and display options. loadPhotos builds a new adapter for
 * every album it loads.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.syderex.photoeditor.horsephotoframe.R;

import java.util.ArrayList;

public class PhotoGridAdapter extends BaseAdapter {

	final EditorGallery gallery;
	Context context;
	LayoutInflater inflater;
	/**
	 * Checked flags by position, written by CheckChangeListener.
	 */
	SparseBooleanArray checkedStates;
	CompoundButton.OnCheckedChangeListener checkListener = new CheckChangeListener(this);

	ArrayList paths;

	public PhotoGridAdapter(EditorGallery editorGallery, Context context, ArrayList paths) {
		super();
		this.gallery = editorGallery;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.checkedStates = new SparseBooleanArray();
		this.paths = paths;
	}

	@Override
	public int getCount() {
		// Counts the gallery's current photoPaths, the same list loadPhotos passes in as paths.
		return this.gallery.photoPaths.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns no item. PhotoClickListener reads the path from photoPaths by position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.studioa26, null);
		}

		// Unlike album rows, grid cells request their image on every bind.
		this.gallery.imageLoader.displayImage("file://" + this.gallery.photoPaths.get(position),
				(ImageView) convertView.findViewById(R.id.imgpaks), this.gallery.displayOptions, new GridImageListener(this));

		return convertView;
	}
}
