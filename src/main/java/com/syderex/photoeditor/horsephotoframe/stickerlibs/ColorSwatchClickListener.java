package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards the id stored on the tapped ImageView, the color value, to onBackgroundColorSelected.
 */
class ColorSwatchClickListener implements View.OnClickListener {
	private final ImageView imageView;
	final ColorSwatchAdapter adapter;

	ColorSwatchClickListener(ColorSwatchAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	public void onClick(View v) {
		// The view id is the colour value, so the id must hold the colour, not a resource id.
		adapter.callback.onBackgroundColorSelected(imageView.getId());
	}
}
