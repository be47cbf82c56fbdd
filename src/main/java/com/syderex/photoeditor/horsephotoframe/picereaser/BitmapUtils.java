package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.syderex.photoeditor.horsephotoframe.erasers.BitmapScaler;

/**
 * Size and bitmap helpers of the eraser screen.
 */
public class BitmapUtils {

	/** Example: 120 dp at 3x density gives 360 px. */
	public static int dpToPx(Context context, int dp) {
		// The result is rounded, not truncated: 1 dp at 1.5x density gives 2 px, not 1.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/** Fits the bitmap into maxWidth x maxHeight the same way the editor image is fitted. */
	public static Bitmap adjustBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
		return BitmapScaler.scaleToFit(bitmap, maxWidth, maxHeight);
	}

	/** A width x height bitmap tiled with the drawable resId. */
	public static Bitmap loadBitmap(Context context, int resId, int width, int height) {
		Bitmap tile = BitmapFactory.decodeResource(context.getResources(), resId);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		// REPEAT tiles the resource from the top-left across the whole area. Any partial tiles end
		// at the right and bottom edges.
		paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
		new Canvas(bitmap).drawRect(0, 0, width, height, paint);
		return bitmap;
	}
}
