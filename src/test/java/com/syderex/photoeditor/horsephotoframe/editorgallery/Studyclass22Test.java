/*
 * Tests the photo picker Studyclass22 under Robolectric. Before each test, a two-colour PNG is
 * written at the path that the fake MediaStore gave a new image row. Each test then opens the
 * picker the way the frame editor does and taps the first grid cell. With the crop extra on, the
 * picker starts the Studyclass18 crop screen for a result. The test drives that screen and feeds
 * its result back. With the extra off, the photo comes back uncropped. Both tests read the outcome
 * from the static AppState.croppedBitmap, so setup clears it first.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.blendr.Studyclass18;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives real pixel storage, PNG encoding and decoding, which the colour
 * checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Studyclass22Test {

	/**
	 * Path that the fake MediaStore assigned to the inserted row; the crop request's "uri" extra
	 * must equal it.
	 */
	private String photoPath;

	/** A 40x20 PNG, left half red, right half blue, in the MediaStore's Camera folder. */
	@Before
	public void writePhoto() throws Exception {
		Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		// Columns 20 to 39 turn blue and 0 to 19 stay red, so a horizontal flip shows as the two
		// edge colours swapping.
		for (int x = 20; x < 40; x++) {
			for (int y = 0; y < 20; y++) {
				photo.setPixel(x, y, Color.BLUE);
			}
		}
		// The MediaStore fake picks the file path (_data) itself: write the PNG where the row points.
		ContentValues row = new ContentValues();
		row.put("_display_name", "photo.png");
		row.put("relative_path", "DCIM/Camera/");
		row.put("bucket_id", "1");
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// The row leaves _data unset; the provider fills it in from the external storage, the
		// relative path and the name.
		Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
		// The path is read back from the row because the PNG must sit exactly where the picker's
		// query will point.
		try (Cursor cursor = resolver.query(uri, new String[] {"_data"}, null, null, null)) {
			cursor.moveToFirst();
			photoPath = cursor.getString(0);
		}
		File file = new File(photoPath);
		// The Camera folder may not exist yet, and FileOutputStream does not create parent
		// directories.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so pure red and blue survive; the quality argument has no effect
			// for PNG.
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Shared static state; clearing it keeps a bitmap from an earlier test from passing the
		// checks.
		AppState.croppedBitmap = null;
	}

	/** Starts the picker as the frame editor does and taps the first photo of the grid. */
	private Studyclass22 startAndTapPhoto(boolean crop) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Studyclass22.class)
				.putExtra("phtoocropdiog", crop).putExtra("phooviwers", 2);
		Studyclass22 gallery = Robolectric.buildActivity(Studyclass22.class, intent).setup().get();
		// Runs posted main-thread work so the grid has its first child before the tap.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = (GridView) gallery.findViewById(R.id.griphtoviwer);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		return gallery;
	}

	@Test
	public void croppedPhotoIsReturned() {
		Studyclass22 gallery = startAndTapPhoto(true);
		// The crop screen must be started for a result, not plainly, for the gallery to receive
		// its answer.
		ShadowActivity.IntentForResult cropRequest = shadowOf(gallery).getNextStartedActivityForResult();
		assertEquals(Studyclass18.class.getName(), cropRequest.intent.getComponent().getClassName());
		assertEquals(photoPath, cropRequest.intent.getStringExtra("uri"));

		// Backing out of the crop screen keeps the gallery open.
		shadowOf(gallery).receiveResult(cropRequest.intent, Activity.RESULT_CANCELED, null);
		assertFalse(gallery.isFinishing());

		// Built from the same intent, so the crop screen loads the file at photoPath.
		Studyclass18 crop = Robolectric.buildActivity(Studyclass18.class, cropRequest.intent).setup().get();
		crop.findViewById(R.id.horiflipers).performClick();
		crop.findViewById(R.id.buttondoners).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		assertTrue(crop.isFinishing());

		// Delivers the crop screen's own result intent as if it had returned to the gallery.
		shadowOf(gallery).receiveResult(cropRequest.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
		Bitmap result = AppState.croppedBitmap;
		// Identity, not equality: the gallery hands on the very object the crop screen published.
		assertTrue(result == Studyclass18.croppedImage);
		// Flipped left to right: blue on the left, red on the right.
		assertEquals(Color.BLUE, result.getPixel(0, result.getHeight() / 2));
		assertEquals(Color.RED, result.getPixel(result.getWidth() - 1, result.getHeight() / 2));
		assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
		assertNotNull(shadowOf(gallery).getResultIntent());
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void photoIsReturnedUncroppedWithoutCropExtra() {
		Studyclass22 gallery = startAndTapPhoto(false);
		// Without the crop step the whole decoded file comes back: 40 x 20 with red at the left
		// edge.
		Bitmap result = AppState.croppedBitmap;
		assertEquals(40, result.getWidth());
		assertEquals(20, result.getHeight());
		assertEquals(Color.RED, result.getPixel(0, 0));
		assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
		assertNotNull(shadowOf(gallery).getResultIntent());
		assertTrue(gallery.isFinishing());
	}
}
