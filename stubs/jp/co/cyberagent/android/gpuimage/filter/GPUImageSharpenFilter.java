package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

/**
 * Stand-in for GPUImage's sharpen shader: each colour channel becomes (1 + 4k) times the pixel less
 * k times its four neighbours (edge pixels repeat), k being the sharpness (-4..4, 0 leaves the
 * picture as it is). Alpha is kept.
 */
public class GPUImageSharpenFilter extends GPUImageFilter {

	private float sharpness;

	public GPUImageSharpenFilter(float sharpness) {
		this.sharpness = sharpness;
	}

	public void setSharpness(float sharpness) {
		this.sharpness = sharpness;
	}

	@Override
	public Bitmap apply(Bitmap source) {
		int w = source.getWidth();
		int h = source.getHeight();
		int[] in = new int[w * h];
		int[] out = new int[w * h];
		source.getPixels(in, 0, w, 0, 0, w, h);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int pixel = in[y * w + x];
				int[] around = { in[Math.max(y - 1, 0) * w + x], in[Math.min(y + 1, h - 1) * w + x],
						in[y * w + Math.max(x - 1, 0)], in[y * w + Math.min(x + 1, w - 1)] };
				int result = pixel & 0xFF000000;
				for (int shift = 0; shift < 24; shift += 8) {
					int sum = 0;
					for (int p : around) {
						sum += p >> shift & 0xFF;
					}
					float value = (1 + 4 * sharpness) * (pixel >> shift & 0xFF) - sharpness * sum;
					result |= Math.max(0, Math.min(255, Math.round(value))) << shift;
				}
				out[y * w + x] = result;
			}
		}
		return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
	}
}
