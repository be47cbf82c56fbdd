package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Stand-in for GPUImage's GPUImageView, an OpenGL ES view that renders a picture through a shader
 * filter and cannot run here: this plain View applies the filter on the CPU when it renders, draws
 * the result and gives it back from capture() at the picture's size.
 */
public class GPUImageView extends View {

	private float ratio;
	private Bitmap image;
	private Bitmap rendered;
	private GPUImageFilter filter = new GPUImageFilter();

	public GPUImageView(Context context) {
		super(context);
	}

	/** Width / height of the view; 0 fills what the parent offers. */
	public void setRatio(float ratio) {
		this.ratio = ratio;
		requestLayout();
	}

	public void setImage(Bitmap bitmap) {
		image = bitmap;
		requestRender();
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
		requestRender();
	}

	public void requestRender() {
		// This filters at once on the calling thread, unlike GPUImage, which renders on its GL
		// thread.
		rendered = image == null ? null : filter.apply(image);
		invalidate();
	}

	/** The picture with the current filter applied, at the picture's size. */
	public Bitmap capture() throws InterruptedException {
		requestRender();
		return rendered;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (ratio != 0) {
			if (width / ratio < height) {
				height = Math.round(width / ratio);
			} else {
				width = Math.round(height * ratio);
			}
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (rendered != null) {
			canvas.drawBitmap(rendered, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
	}
}
