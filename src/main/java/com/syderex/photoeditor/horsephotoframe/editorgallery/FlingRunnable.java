/*
 * Animates a fling of the image in TouchImageView. The constructor starts a scroller from the
 * current matrix translation within computed bounds. run then advances it one frame at a time,
 * applying the movement to the matrix and reposting itself while the scroll continues.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {

	final TouchImageView touchView;
	ScrollerCompat scroller;
	int lastX;
	int lastY;

	FlingRunnable(TouchImageView touchView, int velocityX, int velocityY) {
		this.touchView = touchView;
		touchView.setState(TouchMode.FLING);
		scroller = new ScrollerCompat(touchView, touchView.context);
		touchView.matrix.getValues(touchView.matrixValues);
		int startX = (int) touchView.matrixValues[Matrix.MTRANS_X];
		int startY = (int) touchView.matrixValues[Matrix.MTRANS_Y];
		int minX, maxX, minY, maxY;
		// When the scaled image is wider than the view, the translation may range from viewWidth -
		// imageWidth to 0: a 1000 view and a 1500 image give -500 to 0. Otherwise both limits
		// equal startX, so there is no horizontal fling.
		if (touchView.getImageWidth() > touchView.viewWidth) {
			minX = touchView.viewWidth - ((int) touchView.getImageWidth());
			maxX = 0;
		} else {
			maxX = startX;
			minX = startX;
		}
		if (touchView.getImageHeight() > touchView.viewHeight) {
			minY = touchView.viewHeight - ((int) touchView.getImageHeight());
			maxY = 0;
		} else {
			maxY = startY;
			minY = startY;
		}
		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		lastX = startX;
		lastY = startY;
	}

	public void cancel() {
		if (scroller != null) {
			touchView.setState(TouchMode.NONE);
			scroller.forceFinish(true);
		}
	}

	@Override
	public void run() {
		if (touchView.matrixChangeListener != null)
			touchView.matrixChangeListener.onMatrixChanged();

		if (scroller.isFinished()) {
			// Once the scroller has finished it is dropped, so a later cancel() leaves the touch
			// state alone.
			scroller = null;
		} else if (scroller.computeScrollOffset()) {
			int newX = scroller.getCurrX();
			int newY = scroller.getCurrY();
			// Scroller positions are absolute, so only the change since the previous frame is
			// added to the matrix.
			int transX = newX - lastX;
			int transY = newY - lastY;
			lastX = newX;
			lastY = newY;
			touchView.matrix.postTranslate(transX, transY);
			touchView.fixTranslation();
			touchView.setImageMatrix(touchView.matrix);
			touchView.postOnAnimationCompat(this);
		}
	}
}
