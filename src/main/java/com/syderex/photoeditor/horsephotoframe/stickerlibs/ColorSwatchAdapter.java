/*
 * Keeps the parent's cells and only gives each one a new click listener.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The background-colour grid: ColorStickerAdapter's cells, whose clicks go to onBackgroundColorSelected.
 */
public class ColorSwatchAdapter extends ColorStickerAdapter {

	public ColorSwatchAdapter(Context context, int layoutId, int[] colors, StickerCallback callback) {
		super(context, layoutId, colors, callback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast assumes the parent's getView returns an ImageView; setting the listener on
		// every call replaces the one a recycled convertView carried from its earlier position.
		ImageView imageView = (ImageView) super.getView(position, convertView, parent);
		imageView.setOnClickListener(new ColorSwatchClickListener(this, imageView));
		return imageView;
	}
}
