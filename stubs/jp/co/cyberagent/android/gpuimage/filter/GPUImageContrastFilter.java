package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Stand-in for GPUImage's contrast shader: scales red, green and blue away from mid-grey by the
 * contrast (1 leaves the picture as it is).
 */
public class GPUImageContrastFilter extends GPUImageFilter {

	private float contrast;

	public GPUImageContrastFilter(float contrast) {
		this.contrast = contrast;
	}

	public void setContrast(float contrast) {
		this.contrast = contrast;
	}

	@Override
	public Bitmap apply(Bitmap source) {
		float c = contrast;
		float offset = 127.5f * (1 - c);
		return applyColorMatrix(source, new ColorMatrix(new float[] {
				c, 0, 0, 0, offset,
				0, c, 0, 0, offset,
				0, 0, c, 0, offset,
				0, 0, 0, 1, 0 }));
	}
}
