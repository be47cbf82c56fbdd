/*
 * Drives the photo editor Studyclass13 and its tool screens under Robolectric. Before each test
 * the home screen's photo editor button is clicked, the gallery request it starts is checked, a 40
 * x 30 picture that is red on the left and blue on the right is handed over through
 * AppState.croppedBitmap, and the editor is built from the intent home starts next. Tool tests
 * open a tool, pause and stop the editor, edit in the tool, press done, then restart the editor
 * and read Studyclass13.savedBitmap, which the editor must be showing. Pixel checks at known
 * points on either half show which edit was applied where.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;
import com.syderex.photoeditor.horsephotoframe.editorgallery.Studyclass22;
import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass39;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {

	/**
	 * Every channel of both colours lies between 0 and 255, so a brightened pixel can show a
	 * channel rising above its start.
	 */
	private static final int RED = Color.rgb(200, 40, 40), BLUE = Color.rgb(40, 40, 200);
	/** 40 x 30: left half red, right half blue. */
	private Bitmap photo;
	/**
	 * The controller is kept, not just the activity, so a test can pause, stop and later restart
	 * the same editor instance around a tool.
	 */
	private ActivityController<Studyclass13> hub;

	@Before
	public void openEditorFromHome() {
		photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(RED);
		// Columns 0 to 19 stay red and 20 to 39 turn blue, so x 5 is red and x 30 is blue on any
		// row.
		for (int x = 20; x < 40; x++) {
			for (int y = 0; y < 30; y++) {
				photo.setPixel(x, y, BLUE);
			}
		}
		Activity home = Robolectric.buildActivity(Studyclass3.class).setup().get();
		home.findViewById(R.id.homephotoeditor).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(Studyclass22.class.getName(), pick.intent.getComponent().getClassName());
		assertEquals(108, pick.requestCode);
		assertEquals("image/*", pick.intent.getType());
		assertTrue(pick.intent.getBooleanExtra("phtoocropdiog", false));
		assertEquals(2, pick.intent.getIntExtra("phooviwers", 0));
		// The result intent is empty, so the picture reaches the home screen only through this
		// static field when RESULT_OK comes back.
		AppState.croppedBitmap = photo;
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
		Intent editor = shadowOf(home).getNextStartedActivity();
		hub = Robolectric.buildActivity(Studyclass13.class, editor).setup();
	}

	@Test
	public void pickedPhotoShowsInTheEditor() {
		assertSame(photo, shown(hub.get().previewImageView));
	}

	@Test
	public void brightnessUpGivesBrighterPixels() {
		// drag() wraps setProgress in onStartTrackingTouch and onStopTrackingTouch, as a finger
		// drag does, so code tied to either callback runs too.
		Studyclass16 tool = openTool(R.id.photoeditadjust, Studyclass16.class);
		drag(tool, R.id.adjustbrightness, 80);
		Bitmap result = finishTool(tool, R.id.adjustdone);
		// Pixel (30, 15) lies in the blue half; red above 40 and blue above 200 there mean
		// brightness was added.
		assertTrue(Color.red(result.getPixel(30, 15)) > Color.red(BLUE));
		assertTrue(Color.blue(result.getPixel(30, 15)) > Color.blue(BLUE));
	}

	@Test
	public void saturationDragKeepsTheBrightnessEdit() {
		Studyclass16 tool = openTool(R.id.photoeditadjust, Studyclass16.class);
		drag(tool, R.id.adjustbrightness, 80);
		// The saturation drag must build on the brightened picture, so red at (30, 15) stays above
		// BLUE's red.
		drag(tool, R.id.adjustsaturation, 50);
		assertTrue(Color.red(finishTool(tool, R.id.adjustdone).getPixel(30, 15)) > Color.red(BLUE));
	}

	@Test
	public void borderAddsWidthPixelsOfTheChosenColourAndCompareShowsTheOriginal() {
		Studyclass15 tool = openTool(R.id.photoeditborder, Studyclass15.class);
		((SeekBar) tool.findViewById(R.id.borderwidth)).setProgress(5);
		tool.findViewById(R.id.bordercolor).performClick();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		find(picker.getWindow().getDecorView(), SeekBar.class, 2).setProgress(0); // value 0: black
		// The positive button's click is delivered through the main looper, so idle() applies the
		// picked colour before done is pressed.
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap result = finishTool(tool, R.id.borderdone);
		assertEquals(50, result.getWidth());
		assertEquals(40, result.getHeight());
		assertEquals(Color.BLACK, result.getPixel(4, 20));
		assertEquals(RED, result.getPixel(5, 20));
		assertEquals(BLUE, result.getPixel(44, 20));
		assertEquals(Color.BLACK, result.getPixel(45, 20));

		View compare = hub.get().findViewById(R.id.photoeditcompare);
		// While the compare button is held, the editor shows the original photo; releasing it
		// shows the tool's result again.
		touch(compare, MotionEvent.ACTION_DOWN);
		assertSame(photo, shown(hub.get().previewImageView));
		touch(compare, MotionEvent.ACTION_UP);
		assertSame(result, shown(hub.get().previewImageView));
	}

	@Test
	public void overlayAtZeroLeavesThePhotoAndAtFullShowsTheOverlay() {
		Studyclass19 tool = openTool(R.id.photoeditoverlay, Studyclass19.class);
		// Choosing overlay1 reveals the intensity controls; intensity 0 leaves filteredBitmap
		// equal to the photo, while 255 gives a result whose centre matches the centre of the
		// appicon drawable.
		tool.findViewById(R.id.overlay1).performClick();
		assertEquals(View.VISIBLE, tool.findViewById(R.id.overlaycontrols).getVisibility());
		SeekBar intensity = (SeekBar) tool.findViewById(R.id.overlayintensity);
		intensity.setProgress(0);
		assertTrue(photo.sameAs(tool.filteredBitmap));
		intensity.setProgress(255);
		Bitmap result = finishTool(tool, R.id.overlaydone);
		assertEquals(centre(BitmapFactory.decodeResource(tool.getResources(), R.drawable.appicon)), centre(result));
	}

	@Test
	public void oneToOneCropGivesASquare() {
		Studyclass17 tool = openTool(R.id.photoeditcrop, Studyclass17.class);
		tool.findViewById(R.id.crop1x1).performClick();
		Bitmap result = finishTool(tool, R.id.cropdone);
		assertTrue(result.getWidth() > 0);
		assertEquals(result.getWidth(), result.getHeight());
	}

	@Test
	public void rotateTurnsWidthIntoHeightAndAFlipAfterItKeepsTheTurn() {
		Studyclass11 tool = openTool(R.id.photoeditrotate, Studyclass11.class);
		// A right turn makes the 40 x 30 picture 30 wide and 40 high, and the vertical flip that
		// follows must keep that shape.
		tool.findViewById(R.id.rotateright).performClick();
		tool.findViewById(R.id.rotateflipv).performClick();
		Bitmap result = finishTool(tool, R.id.rotatedone);
		assertEquals(30, result.getWidth());
		assertEquals(40, result.getHeight());
		// Turned right the red half is on top; the flip then puts it at the bottom.
		assertEquals(BLUE, result.getPixel(15, 5));
		assertEquals(RED, result.getPixel(15, 35));
	}

	@Test
	public void stickerAndTextStickerLandOnThePicture() {
		Studyclass13 editor = hub.get();
		// Captured first so the final check can show the sticker changed the result at all.
		Bitmap before = editor.createResultBitmap();
		editor.findViewById(R.id.photoeditsticker).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		picker.findViewById(R.id.stikbutons1).performClick(); // the decor set
		GridView grid = (GridView) picker.findViewById(R.id.stikergridview);
		// Cell 0 of the decor set adds decorstickers_01, which then covers the result's centre
		// pixel.
		grid.getAdapter().getView(0, null, grid).performClick();
		assertFalse(picker.isShowing());
		Bitmap withSticker = editor.createResultBitmap();
		assertEquals(centre(BitmapFactory.decodeResource(editor.getResources(), R.drawable.decorstickers_01)), centre(withSticker));

		editor.findViewById(R.id.photoedittext).performClick();
		// Setting the text and confirming closes the dialog and adds a text sticker that changes
		// the result again.
		editor.stickerTextView.setText("Hello");
		editor.confirmTabButton.performClick();
		assertFalse(editor.textDialog.isShowing());
		assertFalse(withSticker.sameAs(editor.createResultBitmap()));
		assertFalse(before.sameAs(withSticker));
	}

	@Test
	public void textBackgroundAndShadowBarsKeepThePickedColours() {
		Studyclass13 editor = hub.get();
		// The editor's callbacks are called directly: onBackgroundColorSelected gives the text its
		// background, onColorSelected gives it the green shadow, and progress 100 on either bar
		// becomes that colour's alpha; colors[0] makes the shadow transparent.
		editor.onTextPanelAction();
		editor.onBackgroundColorSelected(Color.RED);
		((SeekBar) editor.textDialog.findViewById(R.id.opocitycolors)).setProgress(100);
		assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) editor.stickerTextView.getBackground()).getColor());
		editor.onColorSelected(Color.GREEN);
		((SeekBar) editor.textDialog.findViewById(R.id.shkbarids)).setProgress(100);
		assertEquals(Color.argb(100, 0, 255, 0), editor.stickerTextView.getShadowColor());
		editor.onColorSelected(StickerResources.colors[0]); // no shadow
		assertEquals(Color.TRANSPARENT, editor.stickerTextView.getShadowColor());
	}

	@Test
	public void saveWritesAPngAndTheShareScreenShowsIt() {
		// AsyncTask work runs inline, so the file is written once the main looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		hub.get().findViewById(R.id.photoeditsave).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		File png = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Frame/" + AppState.imageName + ".png");
		assertTrue(png.getName().startsWith("Photo Frame_"));
		Bitmap saved = BitmapFactory.decodeFile(png.getPath());
		// The saved size is the photo's size as shown: its bounds mapped through the image view's
		// matrix and rounded, so a 40 x 30 photo shown at scale 2 would save as 80 x 60.
		RectF shown = new RectF(0, 0, photo.getWidth(), photo.getHeight());
		hub.get().previewImageView.getImageMatrix().mapRect(shown);
		assertEquals(Math.round(shown.width()) + "x" + Math.round(shown.height()), saved.getWidth() + "x" + saved.getHeight());
		assertEquals(2, AppState.shareSource);
		// After saving, the editor finishes and starts the share screen Studyclass39, whose share
		// button wraps the file's URI as EXTRA_STREAM.
		assertTrue(hub.get().isFinishing());
		Intent share = shadowOf(hub.get()).getNextStartedActivity();
		assertEquals(Studyclass39.class.getName(), share.getComponent().getClassName());
		Studyclass39 screen = Robolectric.buildActivity(Studyclass39.class, share).setup().get();
		screen.findViewById(R.id.shareppallpthos).performClick();
		assertEquals(Uri.fromFile(png), shadowOf(screen).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
				.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void settingsAndMoreButtonsOpenTheirScreens() {
		assertEquals(Studyclass7.class.getName(), startedBy(R.id.photoeditsettings).getComponent().getClassName());
		assertEquals(Studyclass8.class.getName(), startedBy(R.id.photoeditmore).getComponent().getClassName());
	}

	@Test
	public void backAsksThenYesLeavesTheEditor() {
		hub.get().onBackPressed();
		// Pressing yes in the back confirmation finishes the editor.
		ShadowDialog.getLatestDialog().findViewById(R.id.btiview).performClick();
		assertTrue(hub.get().isFinishing());
	}

	private Intent startedBy(int buttonId) {
		hub.get().findViewById(buttonId).performClick();
		return shadowOf(hub.get()).getNextStartedActivity();
	}

	private <T extends Activity> T openTool(int buttonId, Class<T> tool) {
		Intent intent = startedBy(buttonId);
		assertEquals(tool.getName(), intent.getComponent().getClassName());
		// The editor is paused and stopped, as when a tool covers it, so finishTool can restart,
		// start and resume it afterwards.
		hub.pause().stop();
		return Robolectric.buildActivity(tool, intent).setup().get();
	}

	/** Presses done on the tool and returns to the editor, which must show the tool's result. */
	private Bitmap finishTool(Activity tool, int doneId) {
		tool.findViewById(doneId).performClick();
		assertTrue(tool.isFinishing());
		hub.restart().start().resume();
		// The very bitmap instance must be shown, not just one with equal pixels.
		assertSame(Studyclass13.savedBitmap, shown(hub.get().previewImageView));
		return Studyclass13.savedBitmap;
	}

	private static void drag(Activity tool, int seekBarId, int progress) {
		SeekBar bar = (SeekBar) tool.findViewById(seekBarId);
		// The shadow gives back the listener the tool registered on the bar, so its tracking
		// callbacks can be called.
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(bar);
		bar.setProgress(progress);
		listener.onStopTrackingTouch(bar);
	}

	private static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// Point (1, 1) is in the view's own coordinates, inside any view of nonzero size; down and
		// event time are both now.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
	}

	/**
	 * Integer division picks the centre, e.g. a 50 x 40 bitmap gives pixel (25, 20).
	 */
	private static int centre(Bitmap bitmap) {
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	private static Bitmap shown(ImageView view) {
		// A drawable that is not a BitmapDrawable throws ClassCastException here, which fails the
		// test.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** The index-th view of the given type under root, depth first. */
	private static <T extends View> T find(View root, Class<T> type, int index) {
		java.util.List<View> found = new java.util.ArrayList<>();
		// Matches are counted in pre-order: a matching parent comes before its children, and an
		// index past the last match throws IndexOutOfBoundsException.
		collect(root, type, found);
		return type.cast(found.get(index));
	}

	private static void collect(View view, Class<?> type, java.util.List<View> found) {
		if (type.isInstance(view)) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), type, found);
			}
		}
	}
}
