package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The background-colour grid: ColorStickerAdapter's cells, whose clicks go to onSlotSelected.
 */
public class ColorSwatchAdapter extends ColorStickerAdapter {

	public ColorSwatchAdapter(Context context, int unitSize, int[] ids, StickerCallback callback) {
		super(context, unitSize, ids, callback);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) super.getView(position, convertView, parent);
		imageView.setOnClickListener(new ColorSwatchClickListener(this, imageView));
		return imageView;
	}
}
