/*
 * Walks the cut-out flow under Robolectric, screen by screen. The Studyclass37 picker leads to the
 * Studyclass28 crop screen, then to the Studyclass30 eraser with its EditorView, then to the
 * Studyclass31 save screen. The screens pass bitmaps through static fields such as
 * Studyclass30.cropBitmap and finalBitmap, Studyclass28.loadedBitmap and
 * Studyclass31.currentBitmap. Tests either reset these fields or set them before building the next
 * screen. Helpers build two-colour bitmaps, publish a crop and open the eraser, send touches in
 * brush coordinates, and wait out the undo and redo dialogs. AsyncTask work runs inline, so only
 * posted main-thread work needs idling.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;
import com.syderex.photoeditor.horsephotoframe.picereaser.Studyclass37;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The cut-out flow step by step: pick, crop, erase (manual, auto, lasso, restore), save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutFlowTest {

	@Before
	public void runTasksInline() {
		// Each AsyncTask's background step then runs synchronously inside execute; anything it
		// posts to the main looper still needs an idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Test
	public void pickingAPhotoOpensTheCropScreenWithItsPath() throws Exception {
		// The fake media provider makes _data itself: external storage / relative path / name.
		ContentValues row = new ContentValues();
		row.put(MediaStore.Images.Media.DISPLAY_NAME, "p.png");
		row.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera/");
		row.put("bucket_id", "1");
		Activity app = Robolectric.buildActivity(Activity.class).get();
		// The row gets no _data; the fake provider builds it, and the query below reads it back.
		Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		String path;
		try (Cursor cursor = app.getContentResolver().query(uri, new String[] { "_data" }, null, null, null)) {
			cursor.moveToFirst();
			path = cursor.getString(0);
		}
		// The photo must sit at the exact path stored in the row, because the picker passes that
		// path on.
		File photo = writePhoto(halves(60, 40, Color.RED, Color.BLUE), new File(path));

		Studyclass37 picker = Robolectric.buildActivity(Studyclass37.class).setup().get();
		GridView grid = picker.findViewById(R.id.griphtoviwer);
		// Only the position matters here; no item view is passed.
		grid.performItemClick(null, 0, 0);

		Intent next = shadowOf(picker).getNextStartedActivity();
		assertEquals(Studyclass28.class.getName(), next.getComponent().getClassName());
		assertEquals(photo.getPath(), next.getStringExtra("uri"));
		// The picker closes itself once the crop screen is started.
		assertTrue(picker.isFinishing());
	}

	/** A media provider with one photo, in a bucket not named Camera; it keeps each cursor it gives. */
	public static class OnePhotoProvider extends ContentProvider {
		/**
		 * Static so the test can inspect the cursors after the picker has finished with them; it
		 * must be cleared before use.
		 */
		static final List<Cursor> cursors = new ArrayList<Cursor>();
		public boolean onCreate() { return true; }
		/**
		 * Every query gets one row whatever it asks for: "_data" is a fixed path and every other
		 * column is "1", so no bucket is named Camera.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			Object[] row = new Object[projection.length];
			for (int i = 0; i < row.length; i++)
				row[i] = projection[i].equals("_data") ? "/sdcard/p.png" : "1";
			cursor.addRow(row);
			cursors.add(cursor);
			return cursor;
		}
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void pickerClosesEveryCursorItOpens() {
		OnePhotoProvider.cursors.clear();
		// Registered under the MediaStore authority, so the picker's media queries reach this
		// provider.
		Robolectric.setupContentProvider(OnePhotoProvider.class, MediaStore.AUTHORITY);
		Robolectric.buildActivity(Studyclass37.class).setup();
		// Four queries are expected, and each must have been closed by the picker itself.
		assertEquals(4, OnePhotoProvider.cursors.size()); // the buckets, the count twice, the images
		for (Cursor cursor : OnePhotoProvider.cursors)
			assertTrue(cursor.isClosed());
	}

	@Test
	public void flippedCropReachesTheEraserFramedByTheMargin() throws Exception {
		File photo = writePhoto(halves(200, 100, Color.RED, Color.BLUE),
				new File(Environment.getExternalStorageDirectory(), "crop.png"));
		// Cleared so the check below can only pass if this crop set the field.
		Studyclass30.cropBitmap = null;
		Studyclass28 crop = Robolectric.buildActivity(Studyclass28.class,
				new Intent().putExtra("uri", photo.getPath())).setup().get();
		crop.findViewById(R.id.horiflipers).performClick();
		crop.findViewById(R.id.buttondoners).performClick();

		Intent next = shadowOf(crop).getNextStartedActivity();
		assertEquals(Studyclass30.class.getName(), next.getComponent().getClassName());
		// After the flip the blue half is on the left and the red half on the right.
		Bitmap cut = Studyclass30.cropBitmap;
		int h = cut.getHeight() / 2;
		assertEquals(Color.BLUE, cut.getPixel(0, h));
		assertEquals(Color.RED, cut.getPixel(cut.getWidth() - 1, h));
		assertEquals(cut.getWidth(), Studyclass30.cropWidth);
		assertEquals(cut.getHeight(), Studyclass30.cropHeight);
		Bitmap framed = Studyclass28.loadedBitmap;
		// At mdpi 1 dp is 1 px, so 42 px of transparent border sit on each side of the cut.
		assertEquals(cut.getWidth() + 84, framed.getWidth()); // 42 dp on each side at mdpi
		// Column 41 is the last margin column and is fully transparent (0); column 42 is the first
		// picture column.
		assertEquals(0, framed.getPixel(41, 42 + h));
		assertEquals(Color.BLUE, framed.getPixel(42, 42 + h));
		assertTrue(crop.isFinishing());
	}

	@Test
	public void cropScreenClosesWhenThePhotoCannotBeRead() {
		File missing = new File(Environment.getExternalStorageDirectory(), "missing.png");
		Studyclass28 crop = Robolectric.buildActivity(Studyclass28.class,
				new Intent().putExtra("uri", missing.getPath())).setup().get();
		// An unreadable path makes the crop screen finish during setup instead of staying open
		// empty.
		assertTrue(crop.isFinishing());
	}

	@Test
	public void eraserClosedBeforeItsImageLoadsIsDestroyed() {
		// Only create runs, so the image load never happens; destroy must still complete.
		assertTrue(Robolectric.buildActivity(Studyclass30.class).create().destroy().get().isDestroyed());
	}

	@Test
	public void manualEraseClearsTheStrokeAndUndoRedoToggleIt() throws Exception {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.RED));
		EditorView view = eraser.editView;
		eraser.findViewById(R.id.buttonearse).performClick();
		// Middle of the view; the stroke passes through it.
		int cx = view.width / 2, cy = view.height / 2;
		stroke(view, 10, cy, view.width - 10, cy);
		assertEquals(0, view.getFinalBitmap().getPixel(cx, cy));
		// 30 px below the stroke is outside the brush, so it stays red.
		assertEquals(Color.RED, view.getFinalBitmap().getPixel(cx, cy + 30));
		assertTrue(eraser.undoButton.isEnabled());

		eraser.findViewById(R.id.undobuttons).performClick();
		waitForDialog();
		assertEquals(Color.RED, view.getFinalBitmap().getPixel(cx, cy));
		// After one undo, the undo counter reads 0 and the redo counter reads 1.
		assertEquals("0", ((TextView) eraser.findViewById(R.id.textundovs)).getText().toString());
		assertEquals("1", ((TextView) eraser.findViewById(R.id.rdundotxtview)).getText().toString());

		eraser.findViewById(R.id.redonbutons).performClick();
		waitForDialog();
		assertEquals(0, view.getFinalBitmap().getPixel(cx, cy));
	}

	@Test
	public void autoEraseClearsTheTappedColourOnly() throws Exception {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.GREEN));
		EditorView view = eraser.editView;
		eraser.findViewById(R.id.buttoauot).performClick();
		// The tap at x = 100 lands on the red half.
		int cy = view.height / 2;
		touch(view, MotionEvent.ACTION_DOWN, 100, cy);
		touch(view, MotionEvent.ACTION_UP, 100, cy);
		// The fill's result is posted, so the looper is idled before reading pixels.
		shadowOf(getMainLooper()).idle();

		Bitmap result = view.getFinalBitmap();
		// Both red points are cleared, including one 50 px lower, and the green half is untouched.
		assertEquals(0, result.getPixel(90, cy));
		assertEquals(0, result.getPixel(140, cy + 50));
		assertEquals(Color.GREEN, result.getPixel(200, cy));
		// One tap records one colour.
		assertEquals(1, view.colors.size());
	}

	@Test
	public void lassoCutOutsideKeepsOnlyTheInside() throws Exception {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.RED));
		EditorView view = eraser.editView;
		eraser.findViewById(R.id.lassobuton).performClick();
		// These four points trace a square from 120 to 200 on both axes.
		touch(view, MotionEvent.ACTION_DOWN, 120, 120);
		touch(view, MotionEvent.ACTION_MOVE, 200, 120);
		touch(view, MotionEvent.ACTION_MOVE, 200, 200);
		touch(view, MotionEvent.ACTION_UP, 120, 200);
		// While a lasso selection is pending, the bottom controls are hidden.
		assertEquals(View.GONE, eraser.controlLayout.getVisibility());

		// Keeps the inside of the lasso: (160, 160) lies inside and stays; (100, 160) lies outside
		// and is cleared.
		eraser.findViewById(R.id.oustviewraltview).performClick();
		Bitmap result = view.getFinalBitmap();
		assertEquals(Color.RED, result.getPixel(160, 160));
		assertEquals(0, result.getPixel(100, 160));
		assertEquals(View.VISIBLE, eraser.controlLayout.getVisibility());
	}

	@Test
	public void restorePaintsErasedPixelsBack() throws Exception {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.BLUE));
		EditorView view = eraser.editView;
		int cy = view.height / 2;
		eraser.findViewById(R.id.buttonearse).performClick();
		stroke(view, 10, cy, view.width - 10, cy);
		eraser.findViewById(R.id.buttonrestoreview).performClick();
		// The same stroke in restore mode brings back each half's own colour from the source.
		stroke(view, 10, cy, view.width - 10, cy);

		assertEquals(Color.RED, view.getFinalBitmap().getPixel(100, cy));
		assertEquals(Color.BLUE, view.getFinalBitmap().getPixel(220, cy));
		// x = 20 falls in the added margin, which had no picture to restore.
		assertEquals(0, view.getFinalBitmap().getPixel(20, cy)); // the margin stays transparent
	}

	@Test
	public void zoomToolPinchesTheCanvasWithinItsLimits() {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.RED));
		// The zoom tool makes the canvas take pinch gestures.
		eraser.findViewById(R.id.buttonrels).performClick();
		View canvas = eraser.findViewById(R.id.relatouysd);
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// Second pointer down, with index 1 packed into the action bits.
		canvas.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50));
		canvas.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 100));
		// The fingers move from 50 to 100 px apart, so the scale doubles to 2.
		assertEquals(2f, canvas.getScaleX(), 0.01f);
		canvas.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 1000));
		// 1000 px apart would be 20x, but the zoom is clamped at 8.
		assertEquals(8f, canvas.getScaleY(), 0.01f);
	}

	@Test
	public void optionsMenuStaysOpenUntilClosed() {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.RED));
		eraser.findViewById(R.id.oputos).performClick();
		// One second of looper time lets the panel's animation finish.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, eraser.slidePanel.getVisibility());
		eraser.findViewById(R.id.reladdons).performClick();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, eraser.slidePanel.getVisibility());
	}

	@Test
	public void closingTheBackgroundPickerBringsTheTabBarBack() {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.RED));
		eraser.findViewById(R.id.bgbuttonview).performClick();
		assertEquals(View.GONE, eraser.controlLayout.getVisibility());
		// A second tap on the same button closes the picker.
		eraser.findViewById(R.id.bgbuttonview).performClick();
		assertEquals(View.VISIBLE, eraser.controlLayout.getVisibility());
	}

	@Test
	public void backgroundPreviewTilesTheWholeCanvas() {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.RED));
		eraser.findViewById(R.id.fourbutons).performClick();
		ImageView backdrop = eraser.findViewById(R.id.imgtranprents);
		Bitmap tiled = ((BitmapDrawable) backdrop.getDrawable()).getBitmap();
		Bitmap tile = BitmapFactory.decodeResource(eraser.getResources(), R.drawable.bgchangetreanspertn1);
		// The tiled backdrop matches the canvas size exactly.
		assertEquals(eraser.findViewById(R.id.relatouysd).getWidth(), tiled.getWidth());
		assertEquals(eraser.findViewById(R.id.relatouysd).getHeight(), tiled.getHeight());
		// One pixel in the second tile column on the bottom row is compared with pixel (10, 10) of
		// the tile.
		assertEquals(tile.getPixel(10, 10), tiled.getPixel(tile.getWidth() + 10, tiled.getHeight() - 1));
	}

	@Test
	public void saveWritesATransparentPngAndOpensHome() throws Exception {
		Studyclass30 eraser = openEraser(halves(100, 100, Color.RED, Color.RED));
		EditorView view = eraser.editView;
		eraser.findViewById(R.id.buttonearse).performClick();
		stroke(view, 10, view.height / 2, view.width - 10, view.height / 2);
		eraser.findViewById(R.id.svaebuttons).performClick();
		Intent next = shadowOf(eraser).getNextStartedActivity();
		assertEquals(Studyclass31.class.getName(), next.getComponent().getClassName());
		// The very bitmap the view produced is handed on, not a copy.
		assertSame(view.getFinalBitmap(), Studyclass30.finalBitmap);

		Studyclass31 save = Robolectric.buildActivity(Studyclass31.class, next).setup().get();
		shadowOf(getMainLooper()).idle();
		save.findViewById(R.id.imgbuttomas).performClick();
		shadowOf(getMainLooper()).idle();

		// The save directory is DCIM under a folder named by a string resource.
		File dir = new File(Environment.getExternalStorageDirectory(),
				"DCIM/" + save.getString(R.string.cutpersts));
		File[] saved = dir.listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".png"));
		Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
		// Red at (2, 2) shows that the transparent margin was trimmed before saving.
		assertEquals(Color.RED, png.getPixel(2, 2));
		// The PNG is exactly the box around the cut's visible pixels.
		assertEquals(contentSize(Studyclass30.finalBitmap), png.getWidth() + "x" + png.getHeight());
		// The centre was erased by the stroke and stays transparent in the file.
		assertEquals(0, Color.alpha(png.getPixel(png.getWidth() / 2, png.getHeight() / 2)));
		Intent home = shadowOf(save).getNextStartedActivity();
		assertEquals(Studyclass3.class.getName(), home.getComponent().getClassName());
	}

	@Test
	public void failedSmoothingKeepsTheCutOut() throws Exception {
		Bitmap cut = halves(40, 40, Color.RED, Color.RED);
		// Set before building so the save screen has a bitmap to show.
		Studyclass30.finalBitmap = cut;
		Studyclass31 save = Robolectric.buildActivity(Studyclass31.class).setup().get();
		shadowOf(getMainLooper()).idle();
		save.processImage(cut, 20); // 40 px less 2 x 20 leaves no size to shrink to
		waitForDialog();
		assertSame(cut, Studyclass31.currentBitmap);
		// The failed pass leaves both the static field and the displayed image on the original
		// bitmap.
		assertSame(cut, ((BitmapDrawable) save.imageView.getDrawable()).getBitmap());
	}

	/** Width x height of the box around the pixels that are not fully transparent. */
	static String contentSize(Bitmap bitmap) {
		// Starting from these values, the first visible pixel sets all four bounds. A fully
		// transparent bitmap of width W and height H yields "-Wx-H".
		int left = bitmap.getWidth(), top = bitmap.getHeight(), right = -1, bottom = -1;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				if (bitmap.getPixel(x, y) != 0) {
					left = Math.min(left, x);
					top = Math.min(top, y);
					right = Math.max(right, x);
					bottom = Math.max(bottom, y);
				}
			}
		}
		// Example: visible pixels in columns 2 to 5 of row 3 only give "4x1".
		return (right - left + 1) + "x" + (bottom - top + 1);
	}

	/** Publishes the crop as the crop screen does and opens the eraser on it. */
	static Studyclass30 openEraser(Bitmap crop) {
		Activity context = Robolectric.buildActivity(Activity.class).get();
		// A bare activity is enough as the context for publishing the crop.
		Studyclass28.publishCrop(context, crop);
		Studyclass30 eraser = Robolectric.buildActivity(Studyclass30.class).setup().get();
		// Lets the eraser's posted image loading finish before the test touches it.
		shadowOf(getMainLooper()).idle();
		return eraser;
	}

	/** A touch whose brush point is (x, y): the finger is the offset below it. */
	static void touch(EditorView view, int action, float x, float y) {
		// The event times are 0, and the y coordinate is shifted down by the view's offset so the
		// brush lands on (x, y).
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y + view.getOffset(), 0));
	}

	static void stroke(EditorView view, float x1, float y1, float x2, float y2) {
		// One move jumps straight to the end point, so the stroke is a single straight segment.
		touch(view, MotionEvent.ACTION_DOWN, x1, y1);
		touch(view, MotionEvent.ACTION_MOVE, x2, y2);
		touch(view, MotionEvent.ACTION_UP, x2, y2);
	}

	/** Left half one colour, right half the other. */
	static Bitmap halves(int width, int height, int left, int right) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The whole bitmap is filled with the right colour first. Columns below width / 2 are then
		// painted with the left colour, so with width 5 it is 2 left columns and 3 right.
		bitmap.eraseColor(right);
		for (int x = 0; x < width / 2; x++) {
			for (int y = 0; y < height; y++) {
				bitmap.setPixel(x, y, left);
			}
		}
		return bitmap;
	}

	private static File writePhoto(Bitmap bitmap, File file) throws Exception {
		// FileOutputStream fails if the folder is missing.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private static MotionEvent twoFingers(int action, float apart) {
		MotionEvent.PointerProperties first = new MotionEvent.PointerProperties();
		MotionEvent.PointerProperties second = new MotionEvent.PointerProperties();
		// The first pointer keeps id 0, so the two fingers have ids 0 and 1.
		second.id = 1;
		MotionEvent.PointerCoords a = new MotionEvent.PointerCoords();
		MotionEvent.PointerCoords b = new MotionEvent.PointerCoords();
		a.x = a.y = b.y = 100;
		// Both fingers are at y = 100, so the distance between them is exactly apart.
		b.x = 100 + apart;
		// Pointer count is 2, and x and y precision are 1.
		return MotionEvent.obtain(0, 0, action, 2, new MotionEvent.PointerProperties[] { first, second },
				new MotionEvent.PointerCoords[] { a, b }, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** Undo and redo run on a thread that dismisses their dialog 500 ms after posting the step. */
	private static void waitForDialog() throws InterruptedException {
		// Real sleeps let the other thread run, and each idle runs what it posted; the wait stops
		// after 300 rounds, about 3 s.
		for (int i = 0; i < 300 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
	}
}
