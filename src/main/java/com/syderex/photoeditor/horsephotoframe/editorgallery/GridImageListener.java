/*
 * Callback passed with each grid thumbnail request in PhotoGridAdapter. When a load completes it
 * only defers to the base listener, so images appear as the loader delivers them.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageListener extends SimpleImageLoadingListener {
	@SuppressWarnings("unused")
	final PhotoGridAdapter adapter;

	GridImageListener(PhotoGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		super.onLoadingComplete(imageUri, view, bitmap);
	}
}
