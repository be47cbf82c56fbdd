/*
 * Drives EditorView directly, with AsyncTask work run inline on the calling thread. The tests pin
 * down which pixels the flood auto-erase picks, how the undo history moves, and what getPixelIndex
 * returns at the bitmap's edges. Each test builds a view through editor() with a mode number, taps
 * or strokes it, and then reads pixels from getFinalBitmap(), historyIndex, and the sizes of
 * colors and pointLists.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The rules the eraser's steps rest on: colour threshold, history ends, the flood's pixel index. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorViewTest {

	@Test
	public void thresholdBoundsTheAutoEraseAndARerunReplacesTheStep() {
		EditorView view = editor(CutOutFlowTest.halves(40, 20, Color.rgb(100, 100, 100), Color.rgb(140, 140, 140)), 2);
		FloodEraseTask task = new FloodEraseTask(view, 0);
		// With the default threshold each channel may differ by up to 30. Here 130 and 70 are
		// exactly 30 away from 100 and count as similar, while 131 is 31 away and does not.
		assertTrue(task.isSimilarColor(Color.rgb(100, 100, 100), Color.rgb(130, 70, 130)));
		assertFalse(task.isSimilarColor(Color.rgb(100, 100, 100), Color.rgb(131, 100, 100)));
		// Two colours of 0 do not count as similar, even though they are equal.
		assertFalse(task.isSimilarColor(0, 0));

		// The tap lands on the grey-100 part, which is erased; the grey-140 part differs by 40 and
		// survives.
		tap(view, 5, 10);
		assertEquals(0, view.getFinalBitmap().getPixel(5, 10));
		assertEquals(Color.rgb(140, 140, 140), view.getFinalBitmap().getPixel(35, 10));
		// A threshold of 40 lets 140 match 100. The rerun also clears x = 35, yet colors and
		// pointLists still hold one entry each, so the rerun replaced the first step instead of
		// adding a second one.
		view.setThreshold(40);
		view.runAutoErase();
		shadowOf(getMainLooper()).idle();
		assertEquals(0, view.getFinalBitmap().getPixel(35, 10));
		assertEquals(1, view.colors.size());
		assertEquals(1, view.pointLists.size());

		view.undo();
		view.redo();
		assertEquals(0, view.getFinalBitmap().getPixel(35, 10));
	}

	@Test
	public void historyStopsAtBothEndsAndANewStepDropsTheRedoSteps() {
		EditorView view = editor(CutOutFlowTest.halves(40, 40, Color.RED, Color.RED), 1);
		final int[] counts = new int[2];
		view.setUndoRedoListener(new UndoRedoCallback() {
			public void onRedoStateChanged(boolean enabled, int count) {
				counts[0] = count;
			}

			public void onUndoStateChanged(boolean enabled, int count) {
				counts[1] = count;
			}
		});
		// Undo on an empty history leaves the index at -1.
		view.undo();
		assertEquals(-1, view.historyIndex);

		view.setRadius(4);
		CutOutFlowTest.stroke(view, 0, 5, 39, 5);
		CutOutFlowTest.stroke(view, 0, 20, 39, 20);
		// Two strokes put the index at 1, and redo at the newest step does not move it.
		view.redo();
		assertEquals(1, view.historyIndex);
		// Undo removes only the second stroke (row 20); row 5 stays erased, and the undo callback
		// last reports a count of 1.
		view.undo();
		assertEquals(Color.RED, view.getFinalBitmap().getPixel(20, 20));
		assertEquals(0, view.getFinalBitmap().getPixel(20, 5));
		assertEquals(1, counts[1]);

		// A stroke after an undo leaves two steps, not three, so the undone stroke was dropped.
		// Redo then has nothing to bring back and the index stays at 1.
		CutOutFlowTest.stroke(view, 0, 35, 39, 35);
		assertEquals(2, view.colors.size());
		view.redo();
		assertEquals(1, view.historyIndex);
		assertEquals(2, counts[0]);
		assertEquals(0, counts[1]);
	}

	@Test
	public void pixelIndexKeepsTheFloodInsideTheBitmapAtItsEdges() {
		Bitmap blue = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		blue.eraseColor(Color.BLUE);
		EditorView view = editor(blue, 2);
		// All four expected values fit (y - 1) * width + x, with a y below 1 taken as 1. For
		// example, (9, 10) gives 9 * 10 + 9 = 99, and (10, 9) gives 8 * 10 + 10 = 90.
		assertEquals(5, view.getPixelIndex(5, 0, 10));
		assertEquals(5, view.getPixelIndex(5, 1, 10));
		assertEquals(99, view.getPixelIndex(9, 10, 10)); // the row below the last a flood reads
		assertEquals(90, view.getPixelIndex(10, 9, 10)); // the column right of the last it writes

		// A flood from one corner of an all-blue bitmap, replayed through undo and redo, must
		// clear all four corners.
		tap(view, 9, 9);
		view.undo();
		view.redo();
		for (int[] corner : new int[][] { { 0, 0 }, { 9, 0 }, { 0, 9 }, { 9, 9 } }) {
			assertEquals(0, view.getFinalBitmap().getPixel(corner[0], corner[1]));
		}
	}

	private static EditorView editor(Bitmap bitmap, int mode) {
		// Makes AsyncTasks such as FloodEraseTask run on the calling thread, so their result is
		// ready once the main looper idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		EditorView view = new EditorView(Robolectric.buildActivity(Activity.class).setup().get());
		view.setImageBitmap(bitmap);
		view.setTouchEnabled(true);
		view.setMODE(mode);
		return view;
	}

	private static void tap(EditorView view, float x, float y) {
		CutOutFlowTest.touch(view, MotionEvent.ACTION_DOWN, x, y);
		CutOutFlowTest.touch(view, MotionEvent.ACTION_UP, x, y);
		shadowOf(getMainLooper()).idle();
	}
}
