/*
 * Sticker that paints a drawable and then a text layout, both under the sticker's matrix, sized to
 * the drawable's intrinsic width and height.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class StickerDrawable extends Sticker {

	private Drawable icon;
	private Rect bounds;
	private Rect textBounds;
	private StaticLayout layout;

	public StickerDrawable(Drawable icon, StaticLayout layout) {
		this.icon = icon;
		this.layout = layout;
		// getWidth and getHeight read the icon, so the icon must be non-null when this constructor
		// runs.
		bounds = new Rect(0, 0, getWidth(), getHeight());
		textBounds = new Rect(bounds);
	}

	@Override
	public Drawable getDrawable() {
		return icon;
	}

	@Override
	public void draw(Canvas canvas) {
		// The icon and the text each get their own save, concat and restore, so the translate
		// applied for the text never shifts the icon.
		canvas.save();
		canvas.concat(matrix);

		if (icon != null) {
			icon.setBounds(bounds);
			icon.draw(canvas);
		}
		canvas.restore();

		canvas.save();
		canvas.concat(matrix);

		// textBounds starts equal to bounds, so this branch centres the text vertically; for
		// example, height 200 and layout height 40 give a translate of 80.
		if (textBounds.width() == getWidth()) {
			canvas.translate(0, getHeight() / 2 - layout.getHeight() / 2);
		} else {
			canvas.translate(textBounds.left, textBounds.top
					+ textBounds.height() / 2 - layout.getHeight() / 2);
		}
		layout.draw(canvas);
		canvas.restore();

	}

	@Override
	public int getWidth() {
		return icon.getIntrinsicWidth();
	}

	@Override
	public int getHeight() {
		return icon.getIntrinsicHeight();
	}

	@Override
	public void recycle() {
		super.recycle();

		if (icon != null) {
			this.icon = null;

		}

	}
}
