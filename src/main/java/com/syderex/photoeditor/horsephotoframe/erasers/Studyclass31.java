/*
 * Edge-smoothing and background screen for the cut-out in Studyclass30.finalBitmap. onCreate
 * shares that bitmap as the mask and current image and posts ImageFitRunnable to size the canvas.
 * Releasing the seek bar calls processImage: a worker thread runs buildEraserBitmap and
 * ProcessDismissListener shows the result when the dialog closes. Color buttons and the picker set
 * the canvas background; save draws the canvas into a bitmap and passes it to SaveImageTask.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.picereaser.DimensionUtils;
import com.syderex.photoeditor.horsephotoframe.picereaser.LoadingDialog;
import com.syderex.photoeditor.horsephotoframe.picereaser.ZoomTouchListener;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Studyclass31 extends Activity implements View.OnClickListener {
	ImageView imageView;
	LinearLayout outerLayout;
	RelativeLayout toolsLayout, colorLayout, canvasLayout;
	private int screenWidth, canvasHeight;
	private SeekBar seekBar;
	Typeface typeface;
	LoadingDialog loadingDialog;
	private RelativeLayout containerLayout;
	private Animation slideInAnimation, slideOutAnimation;

	private boolean pending = false;

	public static Bitmap originalBitmap = null;
	/**
	 * Static so the listeners and runnables can read and replace the image shown.
	 */
	public static Bitmap currentBitmap = null;
	/**
	 * Starts as the cut-out and is replaced by a copy scaled to the source on each build.
	 */
	private Bitmap maskBitmap;
	public static String tag = "t";
	/**
	 * Shared with ColorPickListener; white until the user picks a color.
	 */
	int selectedColor = Color.WHITE;

	/**
	 * The snapshot includes the background color behind the image. View.draw does not apply the
	 * view's own 0.9 scale, so it is taken at full layout size.
	 */
	private Bitmap captureCanvas() {
		Bitmap bmp = Bitmap.createBitmap(canvasLayout.getWidth(),
				canvasLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		canvasLayout.draw(c);
		return bmp;
	}

	private void saveBitmap(Bitmap bitmap) {

		new SaveImageTask(this, this, bitmap).execute();
	}

	/**
	 * Each call attaches a new listener to the shared animation, replacing the previous one.
	 */
	private void showLayout(RelativeLayout layout) {
		layout.setVisibility(View.VISIBLE);
		layout.startAnimation(slideInAnimation);
		slideInAnimation.setAnimationListener(new HideAnimationListener(this));
	}

	private void hideLayout(RelativeLayout layout) {
		layout.startAnimation(slideOutAnimation);
		slideOutAnimation.setAnimationListener(new ShowAnimationListener(this));
	}

	// Smooths the cut-out edges using blurred, shrunk and expanded alpha copies of the source.
	final Bitmap buildEraserBitmap(Bitmap sourceBitmap, int radius) {
		Bitmap masked = null;
		try {
			masked = Bitmap.createBitmap(sourceBitmap.getWidth(),
					sourceBitmap.getHeight(), sourceBitmap.getConfig());
			// The mask is resized to the source so the SRC_IN passes below line up pixel for
			// pixel.
			maskBitmap = Bitmap.createScaledBitmap(maskBitmap,
					sourceBitmap.getWidth(), sourceBitmap.getHeight(), false);
			// images[0] is the blurred alpha shrunk inward by radius and images[1] the same alpha
			// enlarged outward by radius.
			Bitmap[] images = createBlurredPair(sourceBitmap, radius);

			Canvas canvas = new Canvas();
			canvas.setBitmap(masked);

			Paint mPaint = new Paint();
			mPaint.setAntiAlias(true);
			// With SRC_IN the mask is kept only where the enlarged blur has alpha, its alpha
			// scaled by the blur's.
			canvas.drawBitmap(images[1], 0, 0, mPaint);
			mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(maskBitmap, 0, 0, mPaint);

			Bitmap smoothed = Bitmap.createBitmap(sourceBitmap.getWidth(),
					sourceBitmap.getHeight(), sourceBitmap.getConfig());
			canvas = new Canvas();
			canvas.setBitmap(smoothed);

			mPaint = new Paint();
			mPaint.setAntiAlias(true);
			// The masked result is then clipped to the shrunk blur, which softens the outline
			// toward the inside.
			canvas.drawBitmap(images[0], 0, 0, mPaint);
			mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(masked, 0, 0, mPaint);
			// Redraws the outer band of the cut-out, 2*radius wide, over the smoothed result.
			Bitmap eroded = erodeBitmap(Studyclass30.finalBitmap, radius);
			if (eroded != null) {
				canvas.drawBitmap(eroded, 0, 0, null);
			}
			// The intermediates are freed at once to limit memory use across repeated builds.
			images[0].recycle();
			images[1].recycle();
			return smoothed;
		} catch (Exception ex) {
			// Errors, including running out of memory, give null, which ProcessDismissListener
			// treats as no change.
			ex.printStackTrace();
		} catch (OutOfMemoryError oom) {
			oom.printStackTrace();
		}
		return null;
	}

	@SuppressLint("InlinedApi")
	void processImage(final Bitmap image, final int radius) {

		ProgressDialog dialog = new ProgressDialog(Studyclass31.this,
				ProgressDialog.THEME_HOLO_DARK);
		dialog.setTitle("Please Wait");
		dialog.setMessage("Processing image...");
		dialog.setIndeterminate(false);
		dialog.setCancelable(false);

		dialog.show();

		dialog.setCancelable(false);
		dialog.setCancelable(false);
		// One-slot array shared by the worker thread, which fills it, and the dismiss listener,
		// which reads it.
		final Bitmap[] results = new Bitmap[1];
		new Thread(new ProcessImageRunnable(this, results, image, radius,
				dialog)).start();
		dialog.setOnDismissListener(new ProcessDismissListener(this,	results));
	}

	public Bitmap erodeBitmap(Bitmap sourceBitmap, int padding) {
		// Doubled, so radius 5 keeps a 10 px band: on 200x200 the rectangle (10,10)-(190,190) is
		// cleared by DST_OUT.
		padding *= 2;
		Bitmap eBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
				sourceBitmap.getHeight(), sourceBitmap.getConfig());
		Canvas eCanvas = new Canvas();
		eCanvas.setBitmap(eBitmap);

		eCanvas.drawBitmap(sourceBitmap, 0, 0, null);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		eCanvas.drawRect(padding, padding, sourceBitmap.getWidth() - padding,
				sourceBitmap.getHeight() - padding, paint);
		paint.setXfermode(null);
		return eBitmap;
	}

	/**
	 * Produces the two blurred alpha layers used by buildEraserBitmap, in the order {shrunk,
	 * enlarged}.
	 */
	public Bitmap[] createBlurredPair(Bitmap sourceBitmap, int radius) {
		Bitmap temp = Bitmap.createBitmap(sourceBitmap.getWidth(),
				sourceBitmap.getHeight(), sourceBitmap.getConfig());
		// extractAlpha keeps only the alpha channel, so the layers carry shape, not color.
		Bitmap mask = sourceBitmap.extractAlpha();
		Canvas canvas = new Canvas();
		canvas.setBitmap(temp);

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// BlurMaskFilter needs a positive radius; progress 0 never gets here because
		// BlurSeekListener skips processing.
		paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
		canvas.drawBitmap(mask, 0, 0, paint);
		return new Bitmap[] { shrinkBitmap(temp, radius),expandBitmap(temp, radius) };
	}

	/**
	 * Scales down by 2*radius and centers the result. Example: 100x100 with radius 5 becomes
	 * 90x90 drawn at (5,5). Sizes of 2*radius or less make createScaledBitmap throw.
	 */
	public Bitmap shrinkBitmap(Bitmap temp, int radius) {
		Bitmap result = Bitmap.createBitmap(temp.getWidth(), temp.getHeight(),
				temp.getConfig());
		Bitmap frame = Bitmap.createScaledBitmap(temp, temp.getWidth()
				- (radius * 2), temp.getHeight() - (radius * 2), true);
		Canvas frameCanvas = new Canvas();
		frameCanvas.setBitmap(result);
		frameCanvas.drawBitmap(frame, radius, radius, null);
		return result;
	}

	/**
	 * Enlarges by 2*padding and draws at (-padding, -padding), so the center stays put and the
	 * outer padding pixels are cut off. Example: 100x100 with padding 5 is scaled to 110x110 and
	 * drawn at (-5,-5).
	 */
	public Bitmap expandBitmap(Bitmap sourceBitmap, int padding) {
		Bitmap bmpWithBorder = Bitmap.createBitmap(sourceBitmap.getWidth(),
				sourceBitmap.getHeight(), sourceBitmap.getConfig());
		Bitmap frame = Bitmap.createScaledBitmap(sourceBitmap,
				sourceBitmap.getWidth() + (padding * 2),
				sourceBitmap.getHeight() + (padding * 2), true);
		Canvas frameCanvas = new Canvas();
		frameCanvas.setBitmap(bmpWithBorder);
		frameCanvas.drawBitmap(frame, -padding, -padding, null);
		return bmpWithBorder;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sabtnsd:
			// Slides the smoothing panel away; the color panel below works the same way.
			hideLayout(toolsLayout);
			break;
		case R.id.imgbuttomas:
			saveBitmap(captureCanvas());
			break;

		case R.id.raltiviwelutos:
			showLayout(colorLayout);
			break;

		case R.id.imcolropatsl:
			new AmbilWarnaDialog(this, selectedColor,
					new ColorPickListener(this)).show();
			break;

		case R.id.ralsmooths:
			showLayout(toolsLayout);
			break;

		case R.id.sabimgbttuons:
			hideLayout(colorLayout);
			break;
		case R.id.btncolrovw1:
		case R.id.btncolrovw2:
		case R.id.btncolrovw3:
		case R.id.btncolrovw4:
		case R.id.btncolrovw5:
		case R.id.btncolrovw6:
		case R.id.btncolrovw7:
		case R.id.btncolrovw8:
		case R.id.btncolrovw9:
		case R.id.btncolrovw10:
		case R.id.btncolrovw11:
		case R.id.btncolrovw12:
		case R.id.btncolrovw13:
		case R.id.btncolrovw14:
		case R.id.btncolrovw15:
			// Each color button's tag must hold a color string parseColor accepts, or it throws.
			selectedColor = Color.parseColor(v.getTag().toString());
			
			canvasLayout.setBackgroundColor(selectedColor);
			break;
		case R.id.imagtafks:
			finish();
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.studioa3);

		imageView = findViewById(R.id.imgviwesd);

		containerLayout = findViewById(R.id.timraltviiews);
		outerLayout = findViewById(R.id.linouterviews);
		toolsLayout = findViewById(R.id.relaitsmoths);

		colorLayout = findViewById(R.id.colosrealtivs);
		canvasLayout = findViewById(R.id.raltviiewmsd);
		try {
			// Mask and displayed image start as the same cut-out bitmap.
			maskBitmap = Studyclass30.finalBitmap;
			currentBitmap = Studyclass30.finalBitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		canvasHeight = screenHeight
				- DimensionUtils.dpToPx(this, 105);
		// Posting delays the sizing until the container is attached and ready for layout changes.
		containerLayout.post(new ImageFitRunnable(this));
		((RelativeLayout) imageView.getParent())
				.setOnTouchListener(new ZoomTouchListener().setEnabled(true));

		seekBar = findViewById(R.id.skabrsmmoths);
		// Starting at 0 matches the unsmoothed image shown first.
		seekBar.setProgress(0);

		seekBar.setOnSeekBarChangeListener(new BlurSeekListener(this));

		TextView titleText = findViewById(R.id.tittnames);
		titleText.setTypeface(typeface);

		TextView smoothText = findViewById(R.id.textsmothview);
		smoothText.setTypeface(typeface);
		// Both animations must be loaded before any panel button runs showLayout or hideLayout.
		slideInAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animationiup);
		slideOutAnimation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.animationdonsd);
	}

}
