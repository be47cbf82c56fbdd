/*
 * Animates TouchImageView from its current zoom to a target zoom over 500 ms, one frame per run.
 * Each frame scales around a fixed bitmap point and moves that point from its starting screen
 * position toward the view centre. The runnable reposts itself until the animation is done.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimation implements Runnable {

	final TouchImageView touchView;
	private long startTime;
	private float startZoom;
	private float targetZoom;
	private float focusX;
	private float focusY;
	private AccelerateDecelerateInterpolator interpolator;
	private boolean stretchImage;
	private PointF startPoint;
	private PointF endPoint;

	ZoomAnimation(TouchImageView touchView, float targetZoom, float focusX, float focusY, boolean stretchImage) {
		this.touchView = touchView;
		interpolator = new AccelerateDecelerateInterpolator();
		// ANIMATE_ZOOM makes TouchListener skip panning and GestureListener skip double-tap zooms
		// until the animation ends.
		touchView.setState(TouchMode.ANIMATE_ZOOM);
		startTime = System.currentTimeMillis();
		startZoom = touchView.currentZoom;
		this.targetZoom = targetZoom;
		this.stretchImage = stretchImage;
		// The focus is stored in bitmap coordinates, so the same image point is tracked while the
		// matrix changes.
		PointF bitmapPoint = touchView.touchToBitmap(focusX, focusY, false);
		this.focusX = bitmapPoint.x;
		this.focusY = bitmapPoint.y;
		this.startPoint = touchView.bitmapToTouch(this.focusX, this.focusY);
		this.endPoint = new PointF(touchView.viewWidth / 2, touchView.viewHeight / 2);
	}

	private float interpolatedProgress() {
		return this.interpolator.getInterpolation(Math
				.min(1.0f, (System.currentTimeMillis() - this.startTime) / 500.0f));
	}

	/**
	 * The zoom wanted at this progress is divided by currentZoom to give the factor passed to
	 * scaleImage. Start 1, target 3 and progress 0.5 want a zoom of 2; from a current zoom of 1.5
	 * that is a factor of about 1.33.
	 */
	private double computeZoom(float progress) {
		return ((double) (this.startZoom + ((this.targetZoom - this.startZoom) * progress))) / ((double) this.touchView.currentZoom);
	}

	private void moveTowardsTarget(float progress) {
		// The screen position of the focus moves linearly from startPoint to the view centre, and
		// the matrix shifts by whatever offset puts the tracked bitmap point there.
		float tx = this.startPoint.x + ((this.endPoint.x - this.startPoint.x) * progress);
		float ty = this.startPoint.y + ((this.endPoint.y - this.startPoint.y) * progress);
		PointF movedPoint = this.touchView.bitmapToTouch(this.focusX, this.focusY);
		this.touchView.matrix.postTranslate(tx - movedPoint.x, ty - movedPoint.y);
	}

	@Override
	public void run() {
		float progress = interpolatedProgress();
		this.touchView.scaleImage(computeZoom(progress), this.focusX, this.focusY, this.stretchImage);
		moveTowardsTarget(progress);
		this.touchView.fixScaleTranslation();
		this.touchView.setImageMatrix(this.touchView.matrix);

		if (this.touchView.matrixChangeListener != null)
			this.touchView.matrixChangeListener.onMatrixChanged();

		// Frames keep reposting while progress is below 1; after that the state returns to NONE.
		if (progress < 1.0f) {
			this.touchView.postOnAnimationCompat(this);
		} else {
			this.touchView.setState(TouchMode.NONE);
		}
	}
}
