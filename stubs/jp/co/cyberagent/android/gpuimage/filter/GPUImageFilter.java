package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Stand-in for GPUImage's GPUImageFilter, the base of its OpenGL shader filters: here a filter does
 * its shader's pixel work on the CPU in apply(), which the GPUImageView stand-in calls. The base
 * filter leaves the picture as it is.
 */
public class GPUImageFilter {

	public Bitmap apply(Bitmap source) {
		return source;
	}

	/** A new bitmap of the source's size drawn through the colour matrix. */
	static Bitmap applyColorMatrix(Bitmap source, ColorMatrix matrix) {
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(result).drawBitmap(source, 0, 0, paint);
		return result;
	}
}
