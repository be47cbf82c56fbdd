/*
 * Builds a 200 x 200 StickerView holding one plain child view and one two-colour DrawableSticker.
 * It feeds the view synthetic gestures and renders it into bitmaps to check where the sticker and
 * its handles are drawn. A listener records each sticker event name in order, and the child's
 * touch listener counts the DOWN events passed on to it. Other tests draw a StickerDrawable, click
 * one cell of each grid adapter through a shared callback, and inflate dialog layouts to check the
 * views and starting states the editors look up.
 */
package com.syderex.photoeditor.horsephotoframe.stickerlibs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;
import com.syderex.photoeditor.horsephotoframe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * StickerView through its real touch handling, and the grid adapters' cells.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {

	/**
	 * Names of listener calls, in the order they arrive.
	 */
	private final List<String> events = new ArrayList<String>();
	private Activity activity;
	private StickerView view;
	private DrawableSticker sticker;
	/**
	 * DOWN events that reached the child; these are touches the StickerView did not keep.
	 */
	private int childDowns;
	/**
	 * Event clock for gesture(). Events within one gesture are 10 ms apart, and the next gesture
	 * starts 60 ms after the last UP, which is close enough for two taps to count as a double tap.
	 */
	private long time = 1000;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new StickerView(activity, null);
		View child = new View(activity);
		child.setOnTouchListener((v, ev) -> {
			childDowns += ev.getActionMasked() == MotionEvent.ACTION_DOWN ? 1 : 0;
			return true;
		});
		view.addView(child);
		view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
		// The view is laid out before addSticker is called, so the sticker is placed inside a
		// known 200 x 200 area.
		view.layout(0, 0, 200, 200);
		view.setOnStickerOperationListener(new OnStickerOperationListener() {
			public void onStickerClicked(Sticker s) { events.add("clicked"); }
			public void onStickerDeleted(Sticker s) { events.add("deleted"); }
			public void onStickerDragFinished(Sticker s) { events.add("dragged"); }
			public void onStickerZoomFinished(Sticker s) { events.add("zoomed"); }
			public void onStickerFlipped(Sticker s) { events.add("flipped"); }
			public void onDoubleTapped(Sticker s) { events.add("doubleTapped"); }
		});
		// 100 x 50: yellow left half, cyan right half; added at 50..150 x 75..125
		Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.YELLOW);
		Canvas canvas = new Canvas(bitmap);
		// The clip limits drawColor to x 50..100 of the bitmap, its right half.
		canvas.clipRect(50, 0, 100, 50);
		canvas.drawColor(Color.CYAN);
		sticker = new DrawableSticker(new BitmapDrawable(activity.getResources(), bitmap));
		view.addSticker(sticker);
	}

	@Test
	public void stickerIsDraggedTappedZoomedFlippedAndDeleted() {
		assertEquals(Color.YELLOW, pixel(60, 100));
		assertEquals(Color.CYAN, pixel(140, 100));
		// Before any touch, (155, 80) lies just outside the sticker's top-right corner at (150,
		// 75), where the blue flip handle is drawn.
		assertEquals(Color.BLUE, pixel(155, 80)); // flip handle at the top-right corner

		// The drag moves the centre from (100, 100) to (140, 110), shifting the sticker to 90..190
		// x 85..135. Yellow moves from x = 60 to x = 100, and the gesture counts as handled
		// because its DOWN hit the sticker.
		assertTrue(gesture(100, 100, 120, 100, 140, 110));
		assertEquals(Color.YELLOW, pixel(100, 100));
		assertEquals(0, pixel(60, 100));

		// The first tap reports clicked and the second, within the double-tap window, reports
		// doubleTapped.
		gesture(140, 110);
		gesture(140, 110);
		// The centre stays at (140, 110) while the corner moves from (190, 135) to (210, 145), a
		// 1.4 scale. The sticker becomes 70..210 x 75..145, which is where the later handle taps
		// aim.
		gesture(190, 135, 210, 145); // zoom handle, now at the bottom-right corner (190, 135)
		assertEquals(Color.CYAN, pixel(195, 100));

		gesture(200, 80); // flip handle, at the top-right corner (210, 75)
		// After the flip the halves swap, with cyan on the left and yellow on the right.
		assertEquals(Color.CYAN, pixel(100, 110));
		assertEquals(Color.YELLOW, pixel(180, 110));

		assertTrue(gesture(70, 75)); // delete handle, still at the top-left corner
		assertEquals(0, pixel(140, 110));
		assertEquals(List.of("dragged", "clicked", "doubleTapped", "zoomed", "flipped", "deleted"), events);
		// Every DOWN in this test landed on the sticker or a handle, so none reached the child.
		assertEquals(0, childDowns);
	}

	@Test
	public void stickerDrawableDrawsItsIconWithItsTextOnTop() {
		Bitmap icon = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		icon.eraseColor(Color.YELLOW);
		TextPaint paint = new TextPaint();
		paint.setColor(Color.BLUE);
		paint.setTextSize(40);
		StaticLayout text = StaticLayout.Builder.obtain("WW", 0, 2, paint, 100).build();
		Bitmap out = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		new StickerDrawable(new BitmapDrawable(activity.getResources(), icon), text).draw(new Canvas(out));
		int[] pixels = new int[100 * 50];
		out.getPixels(pixels, 0, 100, 0, 0, 100, 50);
		assertEquals(Color.YELLOW, pixels[0]);
		// The top-left pixel stays yellow while some pixel is pure blue, so the icon fills the
		// bounds and the text is drawn over it.
		assertTrue(Arrays.stream(pixels).anyMatch(p -> p == Color.BLUE));
	}

	@Test
	public void lockedViewIgnoresTouchesAndDrawsNoHandles() {
		gesture(10, 10); // on no sticker: the child gets it
		assertEquals(1, childDowns);

		view.setLocked(true);
		gesture(100, 100, 150, 100);
		gesture(150, 75); // the flip handle
		assertEquals(Color.YELLOW, pixel(60, 100));
		assertNotEquals(Color.BLUE, pixel(155, 80));
		assertTrue(events.isEmpty());
		// While locked, the drag and the handle tap are not kept by the StickerView; both DOWNs
		// reach the child, giving 1 + 2 = 3.
		assertEquals(3, childDowns);
	}

	@Test
	public void constrainedDragKeepsTheCentreInside() {
		view.setMode(StickerMode.DEFAULT);
		// In DEFAULT mode no flip handle is drawn.
		assertNotEquals(Color.BLUE, pixel(155, 80));
		view.setConstrained(true);
		gesture(100, 100, 400, -300);
		// The drag adds (300, -400) to the centre (100, 100), giving (400, -300). Constrained, the
		// centre is clamped to the view's edges at (200, 0).
		assertArrayEquals(new float[] { 200, 0 }, sticker.getMappedCenter(), 0.01f);
	}

	@Test
	public void adaptersInflateCellsThatReportTheirValue() {
		List<Object> picked = new ArrayList<Object>();
		StickerCallback callback = new StickerCallback() {
			public void onImageSelected(int id) { picked.add("image " + id); }
			public void onFontSelected(Object font) { picked.add("font " + font); }
			public void onPlainColorSelected(int c) { picked.add("plain " + c); }
			public void onBackgroundColorSelected(int c) { picked.add("slot " + c); }
			public void onColorSelected(int c) { picked.add("color " + c); }
		};
		int[] colors = StickerResources.colors;
		GridView grid = new GridView(activity);
		// The color-swatch cell at position 4 reports Color.RED through onBackgroundColorSelected.
		// The other adapters report their own array's entry at the clicked position, for example
		// image 2 reports stickers_03.
		new ColorSwatchAdapter(activity, 0, colors, callback).getView(4, null, grid).performClick();
		new ColorStickerAdapter(activity, 0, colors, callback).getView(1, null, grid).performClick();
		new PlainStickerAdapter(activity, 0, colors, callback).getView(0, null, grid).performClick();
		new ImageStickerAdapter(activity, 0, StickerData.stickers, callback).getView(2, null, grid).performClick();
		new FontStickerAdapter(activity, 0, new String[] { "fonts/fnttxts01.ttf" }, callback).getView(0, null, grid)
				.performClick();
		assertEquals(List.of("slot " + Color.RED, "color " + colors[1], "plain " + colors[0],
				"image " + R.drawable.stickers_03, "font fonts/fnttxts01.ttf"), picked);
	}

	@Test
	public void dialogLayoutsHoldTheViewsTheEditorsLookUp() {
		View text = activity.getLayoutInflater().inflate(R.layout.studioa18, null);
		assertTrue(text.findViewById(R.id.pictureedits) instanceof Studyclass57);
		// The opacity bar starts at 255, while the number row and the colour grid start hidden.
		assertEquals(255, ((SeekBar) text.findViewById(R.id.opocitycolors)).getProgress());
		assertEquals(View.GONE, ((LinearLayout) text.findViewById(R.id.numberlinyers)).getVisibility());
		assertEquals(View.GONE, ((GridView) text.findViewById(R.id.gridcolids)).getVisibility());
		// Both picker layouts must hold the same three ids with these view types.
		for (int layout : new int[] { R.layout.studioa19, R.layout.studioa22 }) {
			View picker = activity.getLayoutInflater().inflate(layout, null);
			assertTrue(picker.findViewById(R.id.mainLayout1) instanceof AdView);
			assertTrue(picker.findViewById(R.id.stikergridview) instanceof GridView);
			assertTrue(picker.findViewById(R.id.stikbutons2) instanceof ImageView);
		}
	}

	/** Sends DOWN at the first point, MOVE through the others and UP at the last one. */
	private boolean gesture(float... points) {
		long down = time;
		// Only the DOWN result is returned, since it shows whether the StickerView kept the
		// gesture. All events share the DOWN time as their down time.
		boolean handled = view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, points[0], points[1], 0));
		for (int i = 2; i < points.length; i += 2) {
			time += 10;
			view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, points[i], points[i + 1], 0));
		}
		time += 10;
		// A single point gives DOWN and UP at the same spot, which makes a tap.
		int last = points.length - 2;
		view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_UP, points[last], points[last + 1], 0));
		time += 50;
		return handled;
	}

	private int pixel(int x, int y) {
		// Each call renders the whole view into a fresh transparent bitmap, so 0 means nothing is
		// drawn at that point.
		Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}
}
