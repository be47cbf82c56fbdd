package com.syderex.photoeditor.horsephotoframe.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the images added to it, each at its intrinsic size and centred on the point it was added at.
 */
public class CustomView extends View {

	private final List<Drawable> images = new ArrayList<Drawable>();

	public CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addImage(Context context, Drawable drawable, float x, float y) {
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		// A 40x20 drawable added at (100, 100) gets the bounds 80,90 to 120,110.
		int left = Math.round(x - width / 2f);
		int top = Math.round(y - height / 2f);
		drawable.setBounds(left, top, left + width, top + height);
		// Images are drawn in the order they were added, so later ones cover earlier ones.
		images.add(drawable);
		invalidate();
	}

	/**
	 * This only redraws; use it after changing a drawable that was already added.
	 */
	public void refresh() {
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Drawable image : images) {
			image.draw(canvas);
		}
	}
}
