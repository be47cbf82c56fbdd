/*
 * Lays out a 100 x 100 CustomView, adds a 20 x 20 red image at point (50, 60) and draws the view
 * into a bitmap. The expected pixels put the image at 40..59 x 50..69, centred on the point. (41,
 * 51) and (59, 69) are red, while (61, 60) and (50, 49), just outside, stay transparent.
 */
package com.syderex.photoeditor.horsephotoframe.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewTest {

	@Test
	public void drawsAnAddedImageCentredOnItsPoint() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CustomView view = new CustomView(activity, null);
		view.layout(0, 0, 100, 100);
		Bitmap image = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.RED);
		view.addImage(activity, new BitmapDrawable(activity.getResources(), image), 50, 60);

		Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(screen));
		assertEquals(Color.RED, screen.getPixel(41, 51));
		assertEquals(Color.RED, screen.getPixel(59, 69));
		assertEquals(0, screen.getPixel(61, 60));
		assertEquals(0, screen.getPixel(50, 49));
	}
}
