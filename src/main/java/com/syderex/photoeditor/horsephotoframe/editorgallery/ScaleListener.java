/*
 * Applies pinch zoom to TouchImageView as it happens. When a pinch ends outside the min/max zoom
 * range, it animates back to the nearest limit.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final TouchImageView touchView;

    ScaleListener(TouchImageView touchView) {
        this.touchView = touchView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector sgd) {
        // The detector's factor is relative to the previous scale event, so each call scales by a
        // small step around the fingers' focus point.
        touchView.scaleImage(sgd.getScaleFactor(), sgd.getFocusX(), sgd.getFocusY(), true);
        if (touchView.matrixChangeListener != null)
            touchView.matrixChangeListener.onMatrixChanged();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector sgd) {
        touchView.setState(TouchMode.ZOOM);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector sgd) {
        super.onScaleEnd(sgd);
        touchView.setState(TouchMode.NONE);
        boolean animateZoom = false;
        float targetZoom = touchView.currentZoom;

        // Example: with maxZoom 3 and a pinch ending at 3.4, a zoom animation toward 3 starts
        // around the view centre. If the zoom is within range, nothing is animated.
        if (touchView.currentZoom > touchView.maxZoom) {
            animateZoom = true;
            targetZoom = touchView.maxZoom;
        } else if (touchView.currentZoom < touchView.minZoom) {
            animateZoom = true;
            targetZoom = touchView.minZoom;
        }

        if (animateZoom) {
            touchView.postOnAnimationCompat(new ZoomAnimation(touchView, targetZoom, touchView.viewWidth / 2, touchView.viewHeight / 2, true));
        }

    }

}
