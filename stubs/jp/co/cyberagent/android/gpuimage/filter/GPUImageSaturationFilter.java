package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Stand-in for GPUImage's saturation shader: 0 gives grey, 1 leaves the picture as it is, 2 doubles
 * the colour.
 */
public class GPUImageSaturationFilter extends GPUImageFilter {

	private float saturation;

	public GPUImageSaturationFilter(float saturation) {
		this.saturation = saturation;
	}

	public void setSaturation(float saturation) {
		this.saturation = saturation;
	}

	@Override
	public Bitmap apply(Bitmap source) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(saturation);
		return applyColorMatrix(source, matrix);
	}
}
