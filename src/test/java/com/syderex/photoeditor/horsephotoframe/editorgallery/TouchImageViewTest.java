/*
 * Tests the zoom and pan behaviour of TouchImageView by reading its package-visible matrix, zoom
 * and touch state directly. The helper fitted() builds a shared case: a 100 x 50 bitmap measured
 * into a 200 x 200 view. The helper translation() reads the matrix offset. The helper touch()
 * sends single-finger events. One test double-taps inside the Studyclass43 viewer and then drags.
 * The other tests call scaleImage, fixTranslation and getFixedDragDelta directly to check the zoom
 * limits and how the picture is kept in view.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass43;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

	/** A 100 x 50 picture in a 200 x 200 view: fitted at 200 x 100, 50 px from the top. */
	static TouchImageView fitted() {
		TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
		view.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
		int exactly = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
		view.measure(exactly, exactly);
		return view;
	}

	static float[] translation(TouchImageView view) {
		// getValues overwrites the view's own matrixValues array, so a later call replaces what an
		// earlier one read.
		view.matrix.getValues(view.matrixValues);
		return new float[] { view.matrixValues[Matrix.MTRANS_X], view.matrixValues[Matrix.MTRANS_Y] };
	}

	static void touch(View view, int action, float x, float y, long time) {
		// The time argument is an offset from now, so a test can space events out for tap and
		// double-tap detection.
		long at = SystemClock.uptimeMillis() + time;
		view.dispatchTouchEvent(MotionEvent.obtain(at, at, action, x, y, 0));
	}

	@Test
	public void doubleTapZoomsCreationAndDragStaysInside() throws Exception {
		// The path points to no file; the test supplies the bitmap itself afterwards.
		Intent intent = new Intent().putExtra("imgPath", "/none.png");
		Studyclass43 viewer = Robolectric.buildActivity(Studyclass43.class, intent).setup().get();
		TouchImageView view = (TouchImageView) viewer.findViewById(R.id.imgviers);
		view.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
		shadowOf(Looper.getMainLooper()).idle();
		// Two taps at the same point, 100 ms apart, each lasting 10 ms, form a double tap.
		for (int i = 0; i < 2; i++) {
			touch(view, MotionEvent.ACTION_DOWN, 50, 50, 100 * i);
			touch(view, MotionEvent.ACTION_UP, 50, 50, 100 * i + 10);
		}
		// Both real time and the looper's clock move forward before the zoom is read.
		Thread.sleep(600);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// 3 is the upper zoom limit, the same one scaleImage clamps to below.
		assertEquals(3, view.currentZoom, 0.001);
		assertEquals(TouchMode.NONE, view.state);
		touch(view, MotionEvent.ACTION_DOWN, 10, 10, 0);
		// A drag far past the edge must stop with the picture's right edge on the view's right
		// edge, so translation X is viewWidth minus the image width.
		touch(view, MotionEvent.ACTION_MOVE, -5000, -5000, 10);
		assertEquals(view.viewWidth - view.getImageWidth(), translation(view)[0], 0.001);
	}

	@Test
	public void zoomIsClampedAndPinchMayOvershoot() {
		TouchImageView view = fitted();
		assertArrayEquals(new float[] { 0, 50 }, translation(view), 0.001f);
		// The last flag allows overshoot. Without it the zoom clamps to 1..3; with it the range is
		// 0.75..3.75, which is a quarter beyond each limit.
		view.scaleImage(10, 100, 100, false);
		assertEquals(3, view.currentZoom, 0.001);
		view.scaleImage(10, 100, 100, true);
		assertEquals(3.75, view.currentZoom, 0.001);
		view.scaleImage(0.01, 100, 100, false);
		assertEquals(1, view.currentZoom, 0.001);
		view.scaleImage(0.01, 100, 100, true);
		// At 0.75 the fitted 200 x 100 picture becomes 150 x 75, smaller than the view, so it is
		// centred: (200-150)/2 = 25 and (200-75)/2 = 62.5.
		assertEquals(0.75, view.currentZoom, 0.001);
		// 150 x 75 now, centred
		assertArrayEquals(new float[] { 25, 62.5f }, translation(view), 0.001f);
	}

	@Test
	public void translationKeepsPictureInView() {
		TouchImageView view = fitted();
		view.scaleImage(3, 0, 0, false); // 600 x 300
		// A picture larger than the view may not leave a gap, so a shift far right or down is
		// pulled back to 0, 0.
		view.matrix.postTranslate(5000, 5000);
		view.fixTranslation();
		assertArrayEquals(new float[] { 0, 0 }, translation(view), 0.001f);
		view.matrix.postTranslate(-5000, -5000);
		// Far left or up stops at view minus content: 200-600 = -400 and 200-300 = -100.
		view.fixTranslation();
		assertArrayEquals(new float[] { -400, -100 }, translation(view), 0.001f);
		// The arguments are a delta, the view size and the content size. Content wider than the
		// view lets the 7 px drag through; content that fits gives 0.
		assertEquals(7, view.getFixedDragDelta(7, 200, 600), 0.001);
		assertEquals(0, view.getFixedDragDelta(7, 200, 100), 0.001);
	}
}
