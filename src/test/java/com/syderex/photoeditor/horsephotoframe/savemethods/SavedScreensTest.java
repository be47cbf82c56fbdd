/*
 * Tests the saved-picture screens against real PNG files on Robolectric's external storage. It
 * covers the home screen's two gallery buttons, the Studyclass40 grid of DCIM/Photo Frame, the
 * Studyclass45 grid of DCIM/Cut Photos, the Studyclass43 and Studyclass44 viewers with their
 * delete dialogs, and the Studyclass39 share screen. Helpers write sample files with chosen
 * modification times, read which activity a screen started, and click a view in the latest dialog.
 * Several tests set or read static AppState fields, which carry the picture path, share source and
 * image name between screens.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;
import com.syderex.photoeditor.horsephotoframe.editorgallery.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedScreensTest {

	/** Writes a 30 x 20 PNG (or any name) under DCIM/folder with the given last-modified time. */
	static File picture(String folder, String name, long time) throws Exception {
		// With an empty folder the file lands directly under DCIM, which lets a test put a plain
		// file where a gallery folder belongs.
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + folder + "/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The bitmap is blank, but its 30-pixel width is what the viewer test checks on the
			// shown drawable.
			Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The time is set after the stream is closed so the write does not replace it; the
		// newest-first test depends on these values.
		file.setLastModified(time);
		return file;
	}

	static String started(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so repeated calls see the started
		// activities in order. homeOpensBothGalleries relies on this.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	static void clickDialog(int id) {
		// Takes the most recently shown dialog, so the dialog must already be open when this is
		// called.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(id).performClick();
	}

	@Test
	public void homeOpensBothGalleries() {
		Activity home = Robolectric.buildActivity(Studyclass3.class).setup().get();
		home.findViewById(R.id.homecreations).performClick();
		assertEquals(Studyclass40.class.getName(), started(home));
		home.findViewById(R.id.homecutphotos).performClick();
		assertEquals(Studyclass45.class.getName(), started(home));
	}

	@Test
	public void myCreationsListsPngFilesNewestFirst() throws Exception {
		File old = picture("Photo Frame", "old.png", 1000000L);
		// The times are 1, 3 and 2 million ms, so the expected order is new, mid, old. The
		// upper-case .PNG name must still be listed, while other.jpg must not appear even though
		// it is the newest.
		File upper = picture("Photo Frame", "new.PNG", 3000000L);
		File middle = picture("Photo Frame", "mid.png", 2000000L);
		picture("Photo Frame", "other.jpg", 4000000L);
		Studyclass40 gallery = Robolectric.buildActivity(Studyclass40.class).setup().get();
		ArrayList<String> paths = new ArrayList<>();
		for (Object item : gallery.items) {
			paths.add(((ImageItem) item).getPath());
		}
		assertEquals(upper.getAbsolutePath() + middle.getAbsolutePath() + old.getAbsolutePath(), String.join("", paths));
		// The empty-state view is hidden once the grid has items.
		assertEquals(View.GONE, gallery.findViewById(R.id.mycretiovniew).getVisibility());
	}

	@Test
	public void myCreationsWithoutFilesShowsEmptyMessage() {
		Studyclass40 gallery = Robolectric.buildActivity(Studyclass40.class).setup().get();
		assertEquals(View.VISIBLE, gallery.findViewById(R.id.mycretiovniew).getVisibility());
	}

	@Test
	public void galleriesWhoseFolderCannotBeListedShowEmptyMessage() throws Exception {
		// A plain file where the folder should be exists, but lists as null.
		picture("", "Photo Frame", 1000000L);
		picture("", "Cut Photos", 1000000L);
		Activity creations = Robolectric.buildActivity(Studyclass40.class).setup().get();
		assertEquals(View.VISIBLE, creations.findViewById(R.id.mycretiovniew).getVisibility());
		Activity cutPhotos = Robolectric.buildActivity(Studyclass45.class).setup().get();
		assertEquals(View.VISIBLE, cutPhotos.findViewById(R.id.mycretiovniew).getVisibility());
	}

	@Test
	public void cutPhotoSavedAfterEmptyVisitShowsOnReturn() throws Exception {
		ActivityController<Studyclass45> controller = Robolectric.buildActivity(Studyclass45.class).setup();
		GridView grid = (GridView) controller.get().findViewById(R.id.phtoogridview);
		// On a first visit with no files the grid starts hidden.
		assertEquals(View.GONE, grid.getVisibility());
		picture("Cut Photos", "a.png", 1000000L);
		// A file added while the screen was away must show after resume, so the list is reloaded
		// there and not only when the screen is created.
		controller.pause().resume();
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(1, grid.getCount());
	}

	@Test
	public void tappingCreationOpensViewerOnIt() throws Exception {
		File file = picture("Photo Frame", "a.png", 1000000L);
		Studyclass40 gallery = Robolectric.buildActivity(Studyclass40.class).setup().get();
		((GridView) gallery.findViewById(R.id.phtoogridview)).performItemClick(null, 0, 0);
		Intent intent = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Studyclass43.class.getName(), intent.getComponent().getClassName());
		Studyclass43 viewer = Robolectric.buildActivity(Studyclass43.class, intent).setup().get();
		ImageView picture = (TouchImageView) viewer.findViewById(R.id.imgviers);
		assertEquals(30, picture.getDrawable().getIntrinsicWidth());
		// Opening the viewer also leaves the tapped file's path in AppState.imagePath.
		assertEquals(file.getPath(), AppState.imagePath);
	}

	static Studyclass43 viewer(File file) {
		// Sets both the static path and the imgPath extra to the same file, so the viewer gets one
		// path from either source.
		AppState.selectedImagePath = file.getPath();
		Intent intent = new Intent().putExtra("imgPath", file.getPath());
		return Robolectric.buildActivity(Studyclass43.class, intent).setup().get();
	}

	@Test
	public void viewerDeletesAfterYesAndKeepsAfterNo() throws Exception {
		File file = picture("Photo Frame", "a.png", 1000000L);
		Studyclass43 viewer = viewer(file);
		viewer.Delete_iamges(null);
		// Cancel must keep the file, and a second attempt confirmed with btiview must delete it.
		clickDialog(R.id.cancleview);
		assertTrue(file.exists());
		viewer.Delete_iamges(null);
		clickDialog(R.id.btiview);
		assertFalse(file.exists());
	}

	@Test
	public void secondViewerDeletesTheFileItShows() throws Exception {
		File shown = picture("Photo Frame", "a.png", 1000000L);
		File other = picture("Photo Frame", "b.png", 1000000L);
		// AppState names another file while the extra names the shown one. Only the shown file may
		// be deleted, and the viewer must finish afterwards.
		AppState.selectedImagePath = other.getPath();
		Intent intent = new Intent().putExtra("imgPath", shown.getPath());
		Studyclass44 viewer = Robolectric.buildActivity(Studyclass44.class, intent).setup().get();
		viewer.Delete_iamges(null);
		clickDialog(R.id.btiview);
		assertFalse(shown.exists());
		assertTrue(other.exists());
		assertTrue(viewer.isFinishing());
	}

	/** Clicks the share screen's three buttons and checks each chooser sends the file to its package. */
	static void assertSharesFile(Studyclass39 share, File file) {
		int[] buttons = { R.id.facbooksharing, R.id.whatsupshreings, R.id.shareppallpthos };
		// A null package means the third button's send intent is not tied to any app.
		String[] packages = { "com.facebook.orca", "com.whatsapp", null };
		for (int i = 0; i < 3; i++) {
			share.findViewById(buttons[i]).performClick();
			// Each click starts a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent,
			// and that intent is checked here.
			Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertEquals(Uri.fromFile(file), sent.getParcelableExtra(Intent.EXTRA_STREAM));
			assertEquals(packages[i], sent.getPackage());
		}
	}

	@Test
	public void viewerSharesTheFileItShows() throws Exception {
		File file = picture("Photo Frame", "a.png", 1000000L);
		Studyclass43 viewer = viewer(file);
		viewer.phtohsirings(null);
		assertEquals(Studyclass39.class.getName(), started(viewer));
		// The share screen is built without an intent, so it must find the file from the AppState
		// path that viewer() set.
		assertSharesFile(Robolectric.buildActivity(Studyclass39.class).setup().get(), file);
	}

	@Test
	public void shareScreenSharesJustSavedCreationByName() throws Exception {
		File file = picture("Photo Frame", "saved1.png", 1000000L);
		// With shareSource 2 and the bare name saved1, the expected stream is DCIM/Photo
		// Frame/saved1.png. The screen must therefore add the folder and the .png extension
		// itself.
		AppState.shareSource = 2;
		AppState.imageName = "saved1";
		assertSharesFile(Robolectric.buildActivity(Studyclass39.class).setup().get(), file);
	}

	@Test
	public void cutPhotoDeleteRemovesTheTappedFile() throws Exception {
		File older = picture("Cut Photos", "a.png", 1000000L);
		File newer = picture("Cut Photos", "b.png", 2000000L);
		// AppState names the newer file, but cell 1 is the older one when the newest comes first.
		// The tapped cell, not AppState, decides which file goes.
		AppState.selectedPhotoPath = newer.getPath();
		Studyclass45 gallery = Robolectric.buildActivity(Studyclass45.class).setup().get();
		((GridView) gallery.findViewById(R.id.phtoogridview)).performItemClick(null, 1, 0);
		// In this screen's dialog, cancleview is the button the test expects to delete the file
		// and then start the home screen.
		clickDialog(R.id.cancleview);
		assertFalse(older.exists());
		assertTrue(newer.exists());
		assertEquals(Studyclass3.class.getName(), started(gallery));
	}
}
