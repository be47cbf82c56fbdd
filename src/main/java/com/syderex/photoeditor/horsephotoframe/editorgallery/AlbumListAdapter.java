/*
 * Binds the rows of the album list, reusing row views and showing each album's thumbnail, name and
 * highlight. It keeps the same ArrayList that EditorGallery sorts and marks as selected, so a call
 * to notifyDataSetChanged is enough to show those changes.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderex.photoeditor.horsephotoframe.R;

import java.util.ArrayList;

public class AlbumListAdapter extends BaseAdapter {

	final EditorGallery gallery;
	Context context;
	LayoutInflater inflater;
	ArrayList albums;

	public AlbumListAdapter(EditorGallery gallery, Context context,	ArrayList albums) {
		super();
		this.gallery = gallery;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.albums = albums;
	}

	public AlbumItem getAlbum(int position) {
		return (AlbumItem) albums.get(position);
	}

	@Override
	public int getCount() {
		return albums.size();
	}

	@Override
	public Object getItem(int position) {
		return getAlbum(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.studioa24, null);
		}

		LinearLayout outsideLayout = convertView.findViewById(R.id.lioutsides);
		ImageView imageView = convertView.findViewById(R.id.phtooshpes);
		TextView albumDisplay = convertView.findViewById(R.id.napths);

		// Both branches set the background because a recycled row may still carry the highlight of
		// a different album.
		if (((AlbumItem) albums.get(position)).isSelected()) {
			outsideLayout.setBackgroundResource(R.drawable.photoninpicker);
		} else {
			outsideLayout.setBackgroundColor(Color.TRANSPARENT);
		}
		// Thumbnails load only while scrollIdle is true. After an album tap it stays false until
		// the list's scroll state next changes, so the rebind triggered by notifyDataSetChanged
		// leaves the images as they are.
		if (gallery.scrollIdle) {
			gallery.imageLoader.displayImage("file://" + ((AlbumItem) albums.get(position)).path, imageView,
					gallery.displayOptions, new AlbumImageListener(this));
		}
		albumDisplay.setText(((AlbumItem) albums.get(position)).displayName);
		return convertView;
	}
}
