package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the view it is set on with one finger and pinch-zooms it (0.5x to 8x) with two.
 */
public class ZoomTouchListener implements View.OnTouchListener {
	private boolean enabled = true;
	private boolean dragging;
	private float lastX, lastY;
	private float startSpan, startScale;

	public ZoomTouchListener setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returning false when disabled lets the touch go on to other handlers.
		if (!enabled) {
			return false;
		}
		switch (event.getActionMasked()) {
		// The pinch is measured from here, so only the change since the second finger came down
		// counts.
		case MotionEvent.ACTION_POINTER_DOWN:
			startSpan = span(view, event);
			startScale = view.getScaleX();
			break;
		case MotionEvent.ACTION_MOVE:
			if (event.getPointerCount() > 1) {
				// Example: scale 1 with fingers going from 100 to 300 px apart gives 3. The result
				// always stays within 0.5..8.
				float scale = Math.max(0.5f, Math.min(8f, startScale * span(view, event) / startSpan));
				view.setScaleX(scale);
				view.setScaleY(scale);
			} else if (dragging) {
				// Raw coordinates are used because the view itself moves, and local coordinates
				// would move with it.
				view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
				view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
			}
			break;
		}
		// A drag starts again after DOWN or once a pinch has left one finger, so the remaining
		// finger does not make the view jump.
		dragging = event.getPointerCount() == 1 && event.getActionMasked() != MotionEvent.ACTION_UP;
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}

	/** The fingers' distance on screen: local coordinates are unscaled, so the scale is applied. */
	private float span(View view, MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		return (float) Math.hypot(dx, dy) * view.getScaleX();
	}
}
