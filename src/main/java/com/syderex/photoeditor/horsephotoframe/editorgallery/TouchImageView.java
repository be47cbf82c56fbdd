package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Image view that fits its picture centred, then zooms it with a pinch or a double tap and moves
 * it with a drag or a fling, never letting it leave the view.
 */
public class TouchImageView extends ImageView {

	Context context;
	Matrix matrix = new Matrix();
	float[] matrixValues = new float[9];
	int viewWidth;
	int viewHeight;
	/** 1 when the picture is fitted to the view. */
	float currentZoom = 1;
	float minZoom = 1;
	float maxZoom = 3;
	TouchMode state;
	FlingRunnable fling;
	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	MatrixChangeListener matrixChangeListener;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	View.OnTouchListener userTouchListener;
	/** Size of the picture when fitted (zoom 1). */
	private float fittedWidth;
	private float fittedHeight;

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		super.setOnTouchListener(new TouchListener(this));
		// Only the MATRIX scale type makes setImageMatrix take effect. The fitting and zooming
		// here rely on it.
		setScaleType(ScaleType.MATRIX);
		state = TouchMode.NONE;
	}

	void setState(TouchMode state) {
		this.state = state;
	}

	float getImageWidth() {
		return fittedWidth * currentZoom;
	}

	float getImageHeight() {
		return fittedHeight * currentZoom;
	}

	/** A drag moves the picture only along an axis where it is larger than the view. */
	float getFixedDragDelta(float delta, float viewSize, float contentSize) {
		return contentSize <= viewSize ? 0 : delta;
	}

	/** Moves the picture back so that it never leaves the view. */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float fixX = getFixTranslation(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = getFixTranslation(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		matrix.postTranslate(fixX, fixY);
	}

	/**
	 * The shift that brings a translation inside its allowed range: 0 to viewSize - contentSize
	 * for a picture smaller than the view, viewSize - contentSize to 0 for a larger one.
	 */
	private float getFixTranslation(float trans, float viewSize, float contentSize) {
		float min = Math.min(0, viewSize - contentSize);
		float max = Math.max(0, viewSize - contentSize);
		// Example: view 100 and picture 300 give a range of -200..0. A trans of 20 then shifts by
		// -20, and -250 shifts by 50.
		return trans < min ? min - trans : trans > max ? max - trans : 0;
	}

	/** fixTranslation, then centres the picture along each axis where it is smaller than the view. */
	void fixScaleTranslation() {
		// Order matters: the range is enforced first, then the centring below replaces the
		// translation on any axis where the picture is smaller.
		fixTranslation();
		matrix.getValues(matrixValues);
		if (getImageWidth() < viewWidth) {
			matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		}
		if (getImageHeight() < viewHeight) {
			matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		}
		matrix.setValues(matrixValues);
	}

	/**
	 * Multiplies the zoom by delta about the focus, kept within minZoom..maxZoom, or within
	 * 0.75 x minZoom..1.25 x maxZoom when stretch lets a pinch overshoot.
	 */
	void scaleImage(double delta, float focusX, float focusY, boolean stretch) {
		float lower = stretch ? minZoom * 0.75f : minZoom;
		float upper = stretch ? maxZoom * 1.25f : maxZoom;
		float startZoom = currentZoom;
		// Example: zoom 2, delta 2 and no stretch gives 4, which is held to maxZoom 3.
		currentZoom = (float) Math.max(lower, Math.min(upper, startZoom * delta));
		// postScale multiplies onto the current scale, so the matrix gets the ratio to the old
		// zoom. In the example above that ratio is 1.5.
		float factor = currentZoom / startZoom;
		matrix.postScale(factor, factor, focusX, focusY);
		fixScaleTranslation();
	}

	/** A view point as a point of the drawable, clipped to the drawable when clip is set. */
	PointF touchToBitmap(float x, float y, boolean clip) {
		matrix.getValues(matrixValues);
		Drawable drawable = getDrawable();
		// This reverses translate, then scale. It needs a drawable and a non-zero fitted size, so
		// it only works after onMeasure has fitted one.
		float bitmapX = (x - matrixValues[Matrix.MTRANS_X]) * drawable.getIntrinsicWidth() / getImageWidth();
		float bitmapY = (y - matrixValues[Matrix.MTRANS_Y]) * drawable.getIntrinsicHeight() / getImageHeight();
		if (clip) {
			bitmapX = Math.min(Math.max(bitmapX, 0), drawable.getIntrinsicWidth());
			bitmapY = Math.min(Math.max(bitmapY, 0), drawable.getIntrinsicHeight());
		}
		return new PointF(bitmapX, bitmapY);
	}

	/** A point of the drawable as a view point. */
	PointF bitmapToTouch(float bx, float by) {
		matrix.getValues(matrixValues);
		Drawable drawable = getDrawable();
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * bx / drawable.getIntrinsicWidth(),
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * by / drawable.getIntrinsicHeight());
	}

	void postOnAnimationCompat(Runnable runnable) {
		postOnAnimation(runnable);
	}

	/** Records the view size and fits the picture in it, centred, at zoom 1. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
		Drawable drawable = getDrawable();
		// With no drawable of positive size, the ratios below would be infinite or NaN. The matrix
		// and fitted size are then left as they were.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		// The smaller ratio fits the whole picture. Example: 1000 x 500 in a 500 x 500 view gives
		// 0.5, so 500 x 250, 125 from the top.
		float scale = Math.min((float) viewWidth / drawable.getIntrinsicWidth(),
				(float) viewHeight / drawable.getIntrinsicHeight());
		fittedWidth = scale * drawable.getIntrinsicWidth();
		fittedHeight = scale * drawable.getIntrinsicHeight();
		currentZoom = 1;
		// setScale replaces any earlier zoom and pan, so every measure starts again from the
		// fitted state.
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - fittedWidth) / 2, (viewHeight - fittedHeight) / 2);
		setImageMatrix(matrix);
	}
}
