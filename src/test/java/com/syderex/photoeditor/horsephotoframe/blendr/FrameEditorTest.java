/*
 * Drives the frame editor Studyclass12 under Robolectric: each test reaches it through the home
 * screen's button, then clicks its buttons, taps dialog grid cells, dispatches touch events and
 * reads back backgrounds, layers and the composition it saves. Studyclass12, Studyclass30 and
 * AppState keep state in static fields, so @Before resets them before every test. Helpers build
 * solid-colour bitmaps, write PNG files with chosen modification times, sample centre pixels and
 * confirm colour pickers. Native graphics mode makes the sampled pixels come from real drawing.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;
import com.syderex.photoeditor.horsephotoframe.editorgallery.Studyclass22;
import com.syderex.photoeditor.horsephotoframe.erasers.Studyclass30;
import com.syderex.photoeditor.horsephotoframe.picereaser.Studyclass37;
import com.syderex.photoeditor.horsephotoframe.savemethods.ImageItem;
import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass39;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The frame editor as the user reaches it: from the home screen's Frame Editor button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {

	/**
	 * Set by open(); click(), centre() and the field reads in each test need open() to have run
	 * first.
	 */
	private Studyclass12 editor;

	/**
	 * Static fields outlive each activity instance and each test in the same JVM, so without this
	 * reset one test's page, selection, cached bitmap or panel state would leak into the next.
	 */
	@Before
	public void reset() {
		Studyclass12.pageIndex = 0;
		Studyclass12.previewImage = null;
		Studyclass12.cachedBitmap = null;
		Studyclass12.layerPanelHidden = true;
		Studyclass12.backgroundPanelHidden = true;
		// Studyclass30.finalBitmap and AppState.editMode together decide, when the editor opens,
		// whether a freshly cut photo becomes a layer, so both start cleared.
		Studyclass30.finalBitmap = null;
		AppState.editMode = 0;
	}

	/** Taps Frame Editor on the home screen and starts the screen it asks for. */
	private void open() {
		Studyclass3 home = Robolectric.buildActivity(Studyclass3.class).setup().get();
		home.findViewById(R.id.homeframeeditor).performClick();
		// The editor is later built from this very intent, so any extras the home screen put on it
		// reach the editor.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(Studyclass12.class.getName(), intent.getComponent().getClassName());
		// setup() runs the editor through create, start, resume and visible, so its views are
		// sized before any touch or capture.
		editor = Robolectric.buildActivity(Studyclass12.class, intent).setup().get();
	}

	private void click(int id) {
		editor.findViewById(id).performClick();
	}

	/**
	 * eraseColor fills every pixel, so any sampled pixel, the centre included, equals color.
	 */
	private static Bitmap picture(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/**
	 * setLastModified runs after the stream is closed, so the write does not replace the chosen
	 * time; the crop-files test relies on these times to fix the list order.
	 */
	private static File png(File file, Bitmap bitmap, long modified) throws Exception {
		// The result of mkdirs is ignored; it returns false when the folders already exist.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		file.setLastModified(modified);
		return file;
	}

	/** The pixel at the centre of the composition the frame editor saves. */
	private int centre() {
		// The pixel comes from the same capture the editor saves, so assertions check the composed
		// picture, not just one view's background.
		Bitmap bitmap = editor.captureStickerView();
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	private static int colorOf(int drawableId) {
		Bitmap bitmap = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId);
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	private static void touch(View view, int action, float x, float y) {
		// Coordinates are in the view's own space because the event is dispatched to the view
		// directly; down time, event time and meta state are all 0.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private static void okColourPicker() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps cell `position` of a grid of the dialog, as the adapter builds it. */
	private static void tapCell(Dialog dialog, int gridId, int position) {
		GridView grid = (GridView) dialog.findViewById(gridId);
		// The cell is made afresh by the adapter and clicked directly, so the click listener the
		// adapter gives it runs without the grid having laid out any children.
		grid.getAdapter().getView(position, null, grid).performClick();
	}

	@Test
	public void presetSetsBackgroundAndAllowsNext() {
		open();
		// With no background chosen yet, the next-step button only shows a toast and starts
		// nothing.
		click(R.id.frmaebuttons);
		assertEquals("Select Background First...!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());

		click(R.id.changerbtuootns);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.backralouters).getVisibility());
		// Preset 7 sets mainImageView's background from bgmainimages07, shows it at the
		// composition's centre and hides the preset panel again.
		click(R.id.buttonfoto7);
		assertEquals(R.drawable.bgmainimages07, shadowOf(editor.mainImageView.getBackground()).getCreatedFromResId());
		assertEquals(colorOf(R.drawable.bgmainimages07), centre());
		assertEquals(View.GONE, editor.findViewById(R.id.backralouters).getVisibility());

		// Once a background is set, the same button goes on to Studyclass8.
		click(R.id.frmaebuttons);
		assertEquals(Studyclass8.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void colourPickSetsPlainBackground() {
		open();
		click(R.id.tncolors);
		// Confirming the picker unchanged gives white, which becomes a plain ColorDrawable on
		// cropLayout and the centre of the composition.
		okColourPicker();
		assertEquals(Color.WHITE, ((ColorDrawable) editor.cropLayout.getBackground()).getColor());
		assertEquals(Color.WHITE, centre());
	}

	@Test
	public void galleryPhotoIsCroppedAndBecomesBackgroundAtItsPixelSize() throws Exception {
		open();
		click(R.id.buttongalleys);
		ShadowActivity.IntentForResult toGallery = shadowOf(editor).getNextStartedActivityForResult();
		// 108 is the editor's gallery request code; receiveResult below hands back this same
		// intent so the result is matched to that request.
		assertEquals(108, toGallery.requestCode);
		Studyclass22 gallery = Robolectric.buildActivity(Studyclass22.class, toGallery.intent).setup().get();
		File photo = png(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/p.png"),
				picture(60, 40, Color.GREEN), 1000);
		// The gallery starts the crop screen Studyclass18 for a result; its done button sets that
		// result, which the test forwards by hand first to the gallery and then from the gallery
		// to the editor.
		gallery.onPhotoSelected(photo.getPath());
		Intent toCrop = shadowOf(gallery).getNextStartedActivityForResult().intent;
		Studyclass18 crop = Robolectric.buildActivity(Studyclass18.class, toCrop).setup().get();
		crop.findViewById(R.id.buttondoners).performClick();
		shadowOf(gallery).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
		shadowOf(editor).receiveResult(toGallery.intent, shadowOf(gallery).getResultCode(),
				shadowOf(gallery).getResultIntent());

		// Studyclass18.croppedImage carries the crop to the editor, which must size cropLayout to
		// its pixel width and height and show that very bitmap instance.
		Bitmap cropped = Studyclass18.croppedImage;
		assertEquals(cropped.getWidth(), editor.cropLayout.getLayoutParams().width);
		assertEquals(cropped.getHeight(), editor.cropLayout.getLayoutParams().height);
		assertSame(cropped, ((BitmapDrawable) editor.mainImageView.getDrawable()).getBitmap());
	}

	@Test
	public void backgroundCropScreenTurnsAPhotoStoredSideways() throws Exception {
		File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/side.jpg");
		photo.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(photo)) {
			picture(60, 40, Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(photo.getPath());
		// A 60 x 40 JPEG tagged ROTATE_90 must load turned, so the crop screen's bitmap is taller
		// than it is wide.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		// The crop screen takes a plain file path from the "uri" extra.
		Studyclass18 crop = Robolectric.buildActivity(Studyclass18.class,
				new Intent().putExtra("uri", photo.getPath())).setup().get();
		assertTrue(crop.bitmap.getHeight() > crop.bitmap.getWidth());
	}

	@Test
	public void backgroundCropScreenClosesWhenThePhotoCannotBeRead() {
		File missing = new File(Environment.getExternalStorageDirectory(), "missing.jpg");
		// The file is never created, so the photo cannot be decoded and the crop screen is
		// expected to finish itself.
		Studyclass18 crop = Robolectric.buildActivity(Studyclass18.class,
				new Intent().putExtra("uri", missing.getPath())).setup().get();
		assertTrue(crop.isFinishing());
	}

	@Test
	public void cutOutButtonOpensCutOutPicker() {
		open();
		click(R.id.galerybtnas);
		ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(Studyclass37.class.getName(), started.intent.getComponent().getClassName());
	}

	@Test
	public void cutPhotoJustSavedBecomesLayerToSelectDragFadeFeatherAndRemove() {
		// With editMode 2 and finalBitmap set, opening the editor adds that bitmap as a layer and
		// sets editMode back to 0.
		Studyclass30.finalBitmap = picture(200, 300, Color.RED);
		AppState.editMode = 2;
		open();
		assertEquals(0, AppState.editMode);
		// Child 0 of layerContainer is customView, so the first added layer is child 1; inside the
		// layer, child 1 is the ImageView holding the feathered bitmap.
		ViewGroup layer = (ViewGroup) editor.layerContainer.getChildAt(1);
		Bitmap feathered = ((BitmapDrawable) ((ImageView) layer.getChildAt(1)).getDrawable()).getBitmap();
		// Feathering leaves the corner nearly transparent, alpha under 8, while the centre stays
		// fully red.
		assertTrue(Color.alpha(feathered.getPixel(0, 0)) < 8);
		assertEquals(Color.RED, feathered.getPixel(feathered.getWidth() / 2, feathered.getHeight() / 2));

		// The layer panel waits for a selected layer
		click(R.id.photoopocitys);
		assertEquals(View.GONE, Studyclass12.layerPanel.getVisibility());
		// A touch down on the layer selects it: its image becomes the static previewImage and the
		// remove button appears.
		touch(layer, MotionEvent.ACTION_DOWN, 10, 10);
		assertSame(layer.getChildAt(1), Studyclass12.previewImage);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.roavbutns).getVisibility());
		// The finger moves from (10, 10) to (60, 80), a step of 50 by 70, and the layer starting
		// at 0, 0 follows it exactly to x 50 and y 70.
		touch(layer, MotionEvent.ACTION_MOVE, 60, 80);
		assertEquals(50, layer.getX(), 0);
		assertEquals(70, layer.getY(), 0);
		click(R.id.photoopocitys);
		assertEquals(View.VISIBLE, Studyclass12.layerPanel.getVisibility());

		((SeekBar) editor.findViewById(R.id.skabrviewsnew)).setProgress(55);
		assertEquals(200, Studyclass12.previewImage.getImageAlpha());
		SeekBar feather = (SeekBar) editor.findViewById(R.id.moreskbarview);
		// The feather radius is kept as text in the image's content description; at radius 12 the
		// pixel at x 40 is fully red, where the feather applied on open had not left it red.
		feather.setProgress(12);
		assertEquals("12", Studyclass12.previewImage.getContentDescription());
		Bitmap refeathered = ((BitmapDrawable) Studyclass12.previewImage.getDrawable()).getBitmap();
		assertEquals(Color.RED, refeathered.getPixel(40, refeathered.getHeight() / 2));
		assertNotEquals(Color.RED, feathered.getPixel(40, feathered.getHeight() / 2));
		feather.setProgress(0); // BlurMaskFilter takes no radius 0
		assertEquals("1", Studyclass12.previewImage.getContentDescription());

		// Remove empties the layer, clears the static selection and hides the remove button as
		// INVISIBLE, not GONE.
		click(R.id.roavbutns);
		assertEquals(0, layer.getChildCount());
		assertNull(Studyclass12.previewImage);
		assertEquals(View.INVISIBLE, editor.findViewById(R.id.roavbutns).getVisibility());
	}

	@Test
	public void clearRemovesEveryLayerOnlyWhenConfirmed() {
		Studyclass30.finalBitmap = picture(50, 50, Color.RED);
		AppState.editMode = 2;
		open();
		// A second layer added directly makes three children: customView plus two layers.
		editor.addShadowedBitmap(picture(50, 50, Color.BLUE));
		click(R.id.overbutos);
		// Cancel in the confirmation dialog keeps every layer.
		ShadowDialog.getLatestDialog().findViewById(R.id.cancleview).performClick();
		assertEquals(3, editor.layerContainer.getChildCount());
		click(R.id.overbutos);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btiview).performClick();
		assertFalse(dialog.isShowing());
		// Confirming closes the dialog and leaves only customView, which the clear keeps.
		assertEquals(1, editor.layerContainer.getChildCount());
		assertSame(editor.customView, editor.layerContainer.getChildAt(0));
	}

	@Test
	public void frameEditorStartsWithoutLayerWhenNoCutWasJustSaved() {
		Studyclass30.finalBitmap = picture(50, 50, Color.RED);
		// editMode stays 0 from the reset, so the cut bitmap left from before is not added: only
		// customView is in the container and sourceMode stays 0.
		open();
		assertEquals(0, AppState.sourceMode);
		assertEquals(1, editor.layerContainer.getChildCount());
	}

	@Test
	public void cropFilesDialogListsNewestFirstAndAddsTappedOne() throws Exception {
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Cut Photos");
		// Files are written as old, new, mid with times of 1000000, 3000000 and 2000000 ms, so
		// only the times can give the order new, mid, old.
		png(new File(folder, "old.png"), picture(30, 30, Color.RED), 1000000);
		File newest = png(new File(folder, "new.png"), picture(40, 20, Color.BLUE), 3000000);
		png(new File(folder, "mid.png"), picture(30, 30, Color.RED), 2000000);
		open();
		click(R.id.fillbuttons);
		assertTrue(editor.cropDialog.isShowing());
		assertEquals(3, editor.cropFiles.size());
		assertEquals(newest.getPath(), ((ImageItem) editor.cropFiles.get(0)).getPath());
		assertTrue(((ImageItem) editor.cropFiles.get(1)).getPath().endsWith("mid.png"));

		GridView grid = (GridView) editor.cropDialog.findViewById(R.id.phtoogridview);
		// Item 0 is the newest file: its path goes into AppState.selectedImagePath, it is decoded
		// 40 wide, the dialog closes and customView draws it over the middle of a screen-sized
		// canvas.
		grid.performItemClick(null, 0, 0);
		assertEquals(newest.getPath(), AppState.selectedImagePath);
		assertEquals(40, editor.loadedBitmap.getWidth());
		assertFalse(editor.cropDialog.isShowing());
		Bitmap layers = Bitmap.createBitmap(Studyclass3.screenWidth, Studyclass3.screenHeight, Bitmap.Config.ARGB_8888);
		editor.customView.draw(new Canvas(layers));
		assertEquals(Color.BLUE, layers.getPixel(Studyclass3.screenWidth / 2, Studyclass3.screenHeight / 2));
	}

	@Test
	public void cropFilesDialogShowsEmptyMessageWhenTheFolderCannotBeListed() throws Exception {
		// A file where the folder should be: it exists, and listFiles gives null.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Cut Photos");
		folder.getParentFile().mkdirs();
		folder.createNewFile();
		open();
		click(R.id.fillbuttons);
		assertTrue(editor.cropDialog.isShowing());
		// mycretiovniew is the dialog's empty message, shown when listFiles gives null, with the
		// dialog still opening.
		assertEquals(View.VISIBLE, editor.cropDialog.findViewById(R.id.mycretiovniew).getVisibility());
	}

	@Test
	public void stickerFromEachPickerAndTabLandsOnTheStickerView() {
		open();
		// Nine sets paired index by index with the tab they sit under: the first six in the
		// sticker picker, the last three in the effect picker, which reuses the first three tab
		// ids.
		int[][] sets = { StickerData.stickers, StickerData.stickers1, StickerData.stickers2, StickerData.stickers3,
				StickerData.stickers4, StickerData.stickers5, StickerResources.firstCategory,
				StickerResources.secondCategory, StickerResources.thirdCategory };
		int[] tabs = { R.id.stikbutonsbird, R.id.stikbutons1, R.id.stikbutons2, R.id.stikbutons3, R.id.stikbutons4,
				R.id.stikbutons5, R.id.stikbutonsbird, R.id.stikbutons1, R.id.stikbutons2 };
		for (int i = 0; i < sets.length; i++) {
			click(i < 6 ? R.id.buttonsticker : R.id.effectbuttons);
			Dialog picker = ShadowDialog.getLatestDialog();
			picker.findViewById(tabs[i]).performClick();
			// Cell 1 of each set closes the picker and puts that sticker at the composition's
			// centre, whose pixel then equals the centre pixel of drawable sets[i][1].
			tapCell(picker, R.id.stikergridview, 1);
			assertFalse(picker.isShowing());
			assertEquals(colorOf(sets[i][1]), centre());
		}
		// The frame editor's listener hides the remove button once a sticker is dragged
		Studyclass12.removeButton.setVisibility(View.VISIBLE);
		View stickers = editor.stickerView;
		float x = stickers.getWidth() / 2f, y = stickers.getHeight() / 2f;
		// The drag starts at the sticker view's centre, where the last sticker sits, and moves 60
		// pixels right.
		touch(stickers, MotionEvent.ACTION_DOWN, x, y);
		touch(stickers, MotionEvent.ACTION_MOVE, x + 60, y);
		touch(stickers, MotionEvent.ACTION_UP, x + 60, y);
		assertEquals(View.GONE, Studyclass12.removeButton.getVisibility());
	}

	@Test
	public void textDialogTabsStyleTheTextAndOkAddsIt() {
		open();
		click(R.id.fontbuttons);
		Dialog dialog = editor.textDialog;
		TextView text = editor.textEditView;

		Typeface font = text.getTypeface();
		dialog.findViewById(R.id.txtstyles).performClick();
		// Font cell 4 must give the text a different Typeface object.
		tapCell(dialog, R.id.gridvietxts, 4);
		assertNotSame(font, text.getTypeface());
		dialog.findViewById(R.id.txtcolor).performClick();
		// Colour cell 3 sets StickerResources.colors[3] at once; cell 0 opens a colour picker,
		// confirmed here unchanged.
		tapCell(dialog, R.id.gridcoloes, 3);
		assertEquals(StickerResources.colors[3], text.getCurrentTextColor());
		tapCell(dialog, R.id.gridcoloes, 0);
		okColourPicker();
		assertEquals(Color.RED, text.getCurrentTextColor());

		dialog.findViewById(R.id.backtxtcolor).performClick();
		// In the background and shadow grids cell 1 opens the picker; each bar's progress then
		// becomes the alpha of the picked red, so progress 100 gives argb(100, 255, 0, 0).
		tapCell(dialog, R.id.gridbaclcolor, 1);
		okColourPicker();
		assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) dialog.findViewById(R.id.opocitycolors)).setProgress(100);
		assertEquals(Color.argb(100, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());

		dialog.findViewById(R.id.shocilors).performClick();
		tapCell(dialog, R.id.gridcolids, 1);
		okColourPicker();
		assertEquals(Color.RED, text.getShadowColor());
		((SeekBar) dialog.findViewById(R.id.shkbarids)).setProgress(50);
		assertEquals(Color.argb(50, 255, 0, 0), text.getShadowColor());
		// Shadow cell 0 sets the shadow colour to transparent.
		tapCell(dialog, R.id.gridcolids, 0); // no shadow
		assertEquals(Color.TRANSPARENT, text.getShadowColor());

		dialog.findViewById(R.id.lintxts).performClick();
		assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

		// With empty text, OK only shows a toast and keeps the dialog open; once text is set, OK
		// closes it and the text sticker changes the composition's centre pixel.
		int before = centre();
		dialog.findViewById(R.id.okaycolors).performClick();
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		text.setText("Hello");
		dialog.findViewById(R.id.okaycolors).performClick();
		assertFalse(dialog.isShowing());
		assertNotEquals(before, centre());
	}

	@Test
	public void saveWritesCompositionAndShareScreenSharesIt() {
		// AsyncTask work runs inline on the calling thread, so the save has finished once the main
		// looper is idled below.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		open();
		click(R.id.changerbtuootns);
		click(R.id.buttonfoto2);
		// Captured before saving so its size and centre pixel can be compared with the written
		// PNG.
		Bitmap composition = editor.captureStickerView();
		int background = centre();
		click(R.id.svabemainimgview);
		shadowOf(Looper.getMainLooper()).idle();

		// The save names the PNG after AppState.imageName and writes it to DCIM/Photo Frame under
		// external storage.
		File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Frame/" + AppState.imageName + ".png");
		Bitmap png = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(background, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
		assertEquals(composition.getWidth() + "x" + composition.getHeight(), png.getWidth() + "x" + png.getHeight());
		// After saving, the editor finishes and starts the share screen Studyclass39 in its place.
		assertTrue(editor.isFinishing());
		Intent toShare = shadowOf(editor).getNextStartedActivity();
		assertEquals(Studyclass39.class.getName(), toShare.getComponent().getClassName());
		Studyclass39 share = Robolectric.buildActivity(Studyclass39.class, toShare).setup().get();
		share.findViewById(R.id.shareppallpthos).performClick();
		// The share button starts a chooser; the intent it wraps carries the saved file's URI as
		// EXTRA_STREAM.
		assertEquals(Uri.fromFile(saved), shadowOf(share).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
				.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backAsksBeforeLeaving() {
		open();
		// Back opens a confirmation with the strngviewpremesgae text: cancel keeps the editor, yes
		// finishes it and starts the home screen again.
		editor.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(editor.getString(R.string.strngviewpremesgae),
				((TextView) dialog.findViewById(R.id.textdetials)).getText().toString());
		dialog.findViewById(R.id.cancleview).performClick();
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btiview).performClick();
		assertTrue(editor.isFinishing());
		assertEquals(Studyclass3.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}
}
