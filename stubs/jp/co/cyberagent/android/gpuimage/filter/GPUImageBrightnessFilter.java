/*
 * Uses a CPU ColorMatrix where GPUImage's real filter runs a shader.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * Stand-in for GPUImage's brightness shader: adds brightness (-1..1) times 255 to red, green and
 * blue.
 */
public class GPUImageBrightnessFilter extends GPUImageFilter {

	private float brightness;

	public GPUImageBrightnessFilter(float brightness) {
		this.brightness = brightness;
	}

	public void setBrightness(float brightness) {
		this.brightness = brightness;
	}

	@Override
	public Bitmap apply(Bitmap source) {
		float add = brightness * 255;
		return applyColorMatrix(source, new ColorMatrix(new float[] {
				1, 0, 0, 0, add,
				0, 1, 0, 0, add,
				0, 0, 1, 0, add,
				0, 0, 0, 1, 0 }));
	}
}
