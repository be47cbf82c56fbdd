package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One item a StickerView draws: content of getWidth() x getHeight() placed on the view by matrix.
 */
public abstract class Sticker {

	protected Matrix matrix = new Matrix();

	public abstract void draw(Canvas canvas);

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract Drawable getDrawable();

	public void recycle() {
	}

	/**
	 * The corners top-left, top-right, bottom-left, bottom-right as x, y pairs in view coordinates. A
	 * mirrored sticker's left corners are its content's right ones, so its handles stay on their side.
	 */
	float[] getMappedCorners() {
		float[] values = new float[9];
		matrix.getValues(values);
		// A negative determinant means the matrix mirrors. Example: x scale -1 and y scale 1 give
		// -1.
		boolean mirrored = values[Matrix.MSCALE_X] * values[Matrix.MSCALE_Y]
				- values[Matrix.MSKEW_X] * values[Matrix.MSKEW_Y] < 0;
		float left = mirrored ? getWidth() : 0;
		float right = getWidth() - left;
		float[] corners = { left, 0, right, 0, left, getHeight(), right, getHeight() };
		matrix.mapPoints(corners);
		return corners;
	}

	/**
	 * The centre as an x, y pair in view coordinates.
	 */
	float[] getMappedCenter() {
		// 2f keeps the half of an odd size exact: width 5 gives 2.5, not 2.
		float[] center = { getWidth() / 2f, getHeight() / 2f };
		matrix.mapPoints(center);
		return center;
	}

	boolean contains(float x, float y) {
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] point = { x, y };
		// The point is taken back into content space, so the bounds test holds for any rotation or
		// scale.
		inverse.mapPoints(point);
		return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
	}
}
