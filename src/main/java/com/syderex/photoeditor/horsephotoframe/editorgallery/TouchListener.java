/*
 * Handles every touch on TouchImageView. Each event first goes to the scale and gesture detectors;
 * then one-finger panning moves the image matrix; finally the matrix is applied and outside
 * listeners are notified. Panning runs only in NONE, DRAG or FLING, so it does not interfere with
 * a pinch or a zoom animation.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {

    final TouchImageView touchView;
    private PointF lastTouch;

    TouchListener(TouchImageView touchView) {
        this.touchView = touchView;
        lastTouch = new PointF();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View view, MotionEvent event) {
        touchView.scaleDetector.onTouchEvent(event);
        touchView.gestureDetector.onTouchEvent(event);
        PointF currentPoint = new PointF(event.getX(), event.getY());

        if (touchView.state == TouchMode.NONE ||
                touchView.state == TouchMode.DRAG ||
                touchView.state == TouchMode.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch stops any fling and starts a drag from this point.
                    lastTouch.set(currentPoint);
                    if (touchView.fling != null)
                        touchView.fling.cancel();
                    touchView.setState(TouchMode.DRAG);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    touchView.setState(TouchMode.NONE);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchView.state == TouchMode.DRAG) {
                        // Deltas are measured from the previous move, not the first touch. Last
                        // (100,200) and now (130,190) give 30 and -10, which getFixedDragDelta
                        // then adjusts using the view and image size.
                        float diffX = currentPoint.x - lastTouch.x;
                        float diffY = currentPoint.y - lastTouch.y;
                        float deltaX = touchView.getFixedDragDelta(diffX, touchView.viewWidth, touchView.getImageWidth());
                        float deltaY = touchView.getFixedDragDelta(diffY, touchView.viewHeight, touchView.getImageHeight());
                        touchView.matrix.postTranslate(deltaX, deltaY);
                        touchView.fixTranslation();
                        lastTouch.set(currentPoint.x, currentPoint.y);
                    }
                    break;
            }
        }
        touchView.setImageMatrix(touchView.matrix);
        if (touchView.userTouchListener != null)
            touchView.userTouchListener.onTouch(view, event);
        if (touchView.matrixChangeListener != null)
            touchView.matrixChangeListener.onMatrixChanged();
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
