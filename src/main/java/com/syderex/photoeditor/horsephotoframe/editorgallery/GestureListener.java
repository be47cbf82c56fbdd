/*
 * Turns taps, double taps, long presses and flings on TouchImageView into clicks, zoom animations
 * and fling animations. An optional doubleTapListener gets the first say on taps.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {

	final TouchImageView touchView;

	GestureListener(TouchImageView touchView) {
		this.touchView = touchView;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (touchView.doubleTapListener != null) {
			consumed = touchView.doubleTapListener.onDoubleTap(e);
		}
		// The zoom toggles only from rest. At exactly minZoom it animates to maxZoom; from any
		// other zoom it animates back to minZoom, centred on the tap.
		if (touchView.state == TouchMode.NONE) {
			touchView.postOnAnimationCompat(new ZoomAnimation(touchView,
					touchView.currentZoom == touchView.minZoom ? touchView.maxZoom : touchView.minZoom, e.getX(), e.getY(), false));
			consumed = true;
		}
		return consumed;

	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return touchView.doubleTapListener != null ? touchView.doubleTapListener.onDoubleTapEvent(e) : false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		// Without a doubleTapListener, a confirmed single tap becomes a normal click on the view.
		return touchView.doubleTapListener != null ? touchView.doubleTapListener.onSingleTapConfirmed(e) : touchView.performClick();
	}

	@Override
	public void onLongPress(MotionEvent e) {
		touchView.performLongClick();
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityx, float velocityy) {
		// The running fling is cancelled before the new one is created, so the old runnable stops
		// moving the matrix.
		if (touchView.fling != null)
			touchView.fling.cancel();
		touchView.fling = new FlingRunnable(touchView, (int) velocityx, (int) velocityy);
		touchView.postOnAnimationCompat(touchView.fling);
		return super.onFling(e1, e2, velocityx, velocityy);
	}
}
