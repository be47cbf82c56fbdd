package com.syderex.photoeditor.horsephotoframe.blendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The Studyclass16 sliders' rules, through the filters, the adjuster and the view's capture(), on a
 * 2x1 picture whose right pixel is 10 brighter in each channel than the left one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterAdjusterTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The picture is 2x1, so the left pixel's only neighbour is exactly 10 brighter, which makes
	 * the sharpen results easy to predict.
	 */
	private final Bitmap photo = Bitmap.createBitmap(
			new int[] {Color.rgb(100, 150, 200), Color.rgb(110, 160, 210)}, 2, 1, Bitmap.Config.ARGB_8888);

	private Bitmap render(GPUImageFilter filter) throws InterruptedException {
		GPUImageView view = new GPUImageView(context);
		view.setImage(photo);
		view.setFilter(filter);
		// capture() waits for the render, hence the InterruptedException.
		return view.capture();
	}

	/** Each channel of the left pixel within 1 of the expected colour. */
	private static void assertLeftPixel(String what, int expected, Bitmap result) {
		int actual = result.getPixel(0, 0);
		// Shifts 0, 8 and 16 cover blue, green and red; alpha is not compared. The tolerance of 1
		// absorbs rounding in the render.
		for (int shift = 0; shift < 24; shift += 8) {
			assertEquals(what, expected >> shift & 0xFF, actual >> shift & 0xFF, 1);
		}
	}

	@Test
	public void newFiltersLeaveThePictureAsItIs() throws InterruptedException {
		for (FilterType type : FilterType.values()) {
			// sameAs needs every pixel to be equal, so each filter must be neutral at its default
			// setting.
			assertTrue(type.name(), photo.sameAs(render(FilterFactory.createFilter(context, type))));
		}
	}

	@Test
	public void progressMapsOntoEachRange() throws InterruptedException {
		// Progress p maps to min + (max - min) * p / 100. For example, brightness 75 is 0.5, which
		// adds about 128 to 100 to give 228, and the other channels are capped at 255.
		Object[][] cases = {
				// brightness -1..1: adds brightness * 255
				{FilterType.BRIGHTNESS, 0, Color.rgb(0, 0, 0)},
				{FilterType.BRIGHTNESS, 75, Color.rgb(228, 255, 255)},
				{FilterType.BRIGHTNESS, 100, Color.rgb(255, 255, 255)},
				// contrast 0..2: 0 flattens to mid-grey, 1 leaves the picture, 2 doubles the distance from it
				{FilterType.CONTRAST, 0, Color.rgb(128, 128, 128)},
				{FilterType.CONTRAST, 50, Color.rgb(100, 150, 200)},
				{FilterType.CONTRAST, 100, Color.rgb(73, 173, 255)},
				// saturation 0..2: 0 is the grey of the pixel's luminance (143)
				{FilterType.SATURATION, 0, Color.rgb(143, 143, 143)},
				{FilterType.SATURATION, 100, Color.rgb(57, 157, 255)},
				// sharpness -4..4: the left pixel moves by -10 * k (its right neighbour is 10 brighter)
				{FilterType.SHARPEN, 0, Color.rgb(140, 190, 240)},
				{FilterType.SHARPEN, 50, Color.rgb(100, 150, 200)},
				{FilterType.SHARPEN, 100, Color.rgb(60, 110, 160)},
		};
		for (Object[] c : cases) {
			GPUImageFilter filter = FilterFactory.createFilter(context, (FilterType) c[0]);
			// The adjuster changes the filter in place, so the same filter is then rendered.
			new FilterAdjuster(filter).adjust((Integer) c[1]);
			assertLeftPixel(c[0] + " at " + c[1], (Integer) c[2], render(filter));
		}
	}
}
