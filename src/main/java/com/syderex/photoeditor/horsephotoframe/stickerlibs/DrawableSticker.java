package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable (an image sticker, or a text rendered to a bitmap) at its intrinsic size.
 */
public class DrawableSticker extends Sticker {

	private Drawable drawable;
	private Rect bounds;

	public DrawableSticker(Drawable drawable) {
		this.drawable = drawable;
		// Bounds are taken once, from the intrinsic size at construction. They are not updated
		// later.
		bounds = new Rect(0, 0, getWidth(), getHeight());
	}

	@Override
	public Drawable getDrawable() {
		return drawable;
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		// concat puts the sticker's matrix on top of the canvas's. Save and restore keep it off
		// later drawing.
		canvas.concat(matrix);
		drawable.setBounds(bounds);
		drawable.draw(canvas);
		canvas.restore();
	}

	@Override
	public int getWidth() {
		return drawable.getIntrinsicWidth();
	}

	@Override
	public int getHeight() {
		return drawable.getIntrinsicHeight();
	}
}
