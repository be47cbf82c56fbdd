/*
 * Launches the home screen Studyclass3 inside a Robolectric sandbox from a plain main method, by
 * running this class's single JUnit test through JUnitCore. The test builds the activity, walks
 * its decor view tree printing each view's class, id, text and size, then draws the whole tree
 * into a bitmap and saves it as a PNG. The process exit code reports whether that test passed.
 */
package com.syderex.photoeditor.horsephotoframe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app: the launcher activity in a Robolectric sandbox. Prints the screen's views and
 * writes a picture of it to target/home.png. Run with `mvn -q test-compile exec:java`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	public static void main(String[] args) {
		// The property is given a default only when it is unset, so a value passed with -D on the
		// command line is kept.
		if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
			System.setProperty("robolectric.usePreinstrumentedJars", "false");
		}
		boolean ok = JUnitCore.runClasses(AppStart.class).wasSuccessful();
		// Exit status 0 on success and 1 on any failure lets a script running exec:java check the
		// result.
		System.exit(ok ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Activity activity = Robolectric.buildActivity(Studyclass3.class).setup().get();
		View root = activity.getWindow().getDecorView();
		print(root, "");
		// Bitmap.createBitmap rejects a zero width or height, so this relies on setup() having
		// already laid out the window.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/home.png");
		// try-with-resources closes the stream even if compress throws; the quality of 100 has no
		// effect on the lossless PNG format.
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + png.getAbsolutePath());
	}

	private static void print(View view, String indent) {
		// Only positive ids are looked up; View.NO_ID is -1, so a view without an id prints an
		// empty name.
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + " "
				+ view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				// Each level of nesting adds two spaces, so the printout shows which view sits
				// inside which.
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
