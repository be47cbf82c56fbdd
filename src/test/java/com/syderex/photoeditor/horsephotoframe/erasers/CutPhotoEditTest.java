/*
 * Saves a two-colour PNG from CutOutFlowTest.halves into DCIM/Cut Photos and taps the first cell
 * of the Studyclass45 grid. It then presses the dialog's btiview button and follows the started
 * intent into Studyclass30. There, an erase stroke and then a restore stroke run along the same
 * middle row of the EditorView, and the final bitmap is read after each.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.GridView;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass45;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** My Cut Photos' Photo Cutter: the tapped cut photo opens in the eraser as a fresh crop does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutPhotoEditTest {

	@Test
	public void photoCutterOpensEraserWithRestoreOverlay() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Cut Photos/a.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			CutOutFlowTest.halves(100, 100, Color.RED, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The field is static, so it is reset before the screens run and no value from an earlier
		// test is used.
		Studyclass30.cropBitmap = null;
		Studyclass45 gallery = Robolectric.buildActivity(Studyclass45.class).setup().get();
		((GridView) gallery.findViewById(R.id.phtoogridview)).performItemClick(null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.btiview).performClick();
		Intent next = shadowOf(gallery).getNextStartedActivity();
		assertEquals(Studyclass30.class.getName(), next.getComponent().getClassName());

		Studyclass30 eraser = Robolectric.buildActivity(Studyclass30.class, next).setup().get();
		// Runs the work posted to the main looper during setup, so editView and its size are ready
		// before they are read.
		shadowOf(getMainLooper()).idle();
		EditorView view = eraser.editView;
		int cy = view.height / 2;
		eraser.findViewById(R.id.buttonearse).performClick();
		CutOutFlowTest.stroke(view, 10, cy, view.width - 10, cy);
		// A pixel value of 0 is fully transparent, so the erase stroke cleared x = 100 on that
		// row.
		assertEquals(0, view.getFinalBitmap().getPixel(100, cy));
		eraser.findViewById(R.id.buttonrestoreview).performClick();
		CutOutFlowTest.stroke(view, 10, cy, view.width - 10, cy);
		// After the restore stroke both colours are back: red at x = 100 and blue at x = 220.
		// Restore therefore brings back the picture itself, not a single colour.
		assertEquals(Color.RED, view.getFinalBitmap().getPixel(100, cy));
		assertEquals(Color.BLUE, view.getFinalBitmap().getPixel(220, cy));
	}
}
