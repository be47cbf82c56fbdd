/*
 * Callback passed with each album thumbnail request in AlbumListAdapter. When a load completes it
 * only defers to the base listener, so thumbnails appear exactly as the image loader delivers
 * them.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageListener extends SimpleImageLoadingListener {
	@SuppressWarnings("unused")
	final AlbumListAdapter adapter;

	AlbumImageListener(AlbumListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		super.onLoadingComplete(imageUri, view, bitmap);
	}
}
