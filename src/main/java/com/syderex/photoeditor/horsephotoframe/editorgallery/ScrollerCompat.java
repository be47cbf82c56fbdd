/*
 * Gives FlingRunnable one scroller interface: below Gingerbread it drives a Scroller, otherwise an
 * OverScroller, chosen once in the constructor. Every method checks useCompat and forwards to the
 * single instance that was created, and the other field stays null.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class ScrollerCompat {

	final TouchImageView touchView;
	Scroller scroller;
	OverScroller overScroller;
	/**
	 * Fixed at construction. When true, scroller is set and overScroller is null.
	 */
	boolean useCompat;

	public ScrollerCompat(TouchImageView touchView, Context context) {
		this.touchView = touchView;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			useCompat = true;
			scroller = new Scroller(context);
		} else {
			useCompat = false;
			overScroller = new OverScroller(context);
		}
	}

	public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
		if (useCompat)
			scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		else
			overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
	}

	public void forceFinish(boolean finished) {
		if (useCompat)
			scroller.forceFinished(finished);
		else
			overScroller.forceFinished(finished);
	}

	public boolean isFinished() {
		return useCompat ? scroller.isFinished() : overScroller.isFinished();
	}

	/**
	 * Returns true while the fling is still moving. FlingRunnable uses this to decide whether to
	 * post another frame.
	 */
	public boolean computeScrollOffset() {
		boolean offset = false;
		if (!useCompat) {
			overScroller.computeScrollOffset();
			offset = overScroller.computeScrollOffset();
		} else {
			offset = scroller.computeScrollOffset();
		}
		return offset;
	}

	public int getCurrX() {
		return useCompat ? scroller.getCurrX() : overScroller.getCurrX();
	}

	public int getCurrY() {
		return useCompat ? scroller.getCurrY() : overScroller.getCurrY();
	}

}
