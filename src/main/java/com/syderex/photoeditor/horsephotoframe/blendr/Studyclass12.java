/*
 * Builds a photo composition screen: a picture is scaled to the screen, given soft faded edges and
 * stacked as a layer, and the user can then add image stickers and styled text on a StickerView
 * before saving through SaveImageTask. The picture comes from Studyclass30.finalBitmap when
 * AppState.sourceMode is 1. onCreate binds the views and gives each button a listener object that
 * holds this activity; the sticker, decor, text, crop-gallery and alert dialogs are rebuilt each
 * time they open. Many views and the preferences live in static fields, so they outlive any single
 * instance and other classes in the package can reach them. A "tut" preference runs a tutorial
 * that enables one button per step, and the banner ads of the dialogs follow the activity's pause,
 * resume and destroy calls.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;
import com.syderex.photoeditor.horsephotoframe.erasers.Studyclass30;
import com.syderex.photoeditor.horsephotoframe.picereaser.DrawObject;
import com.syderex.photoeditor.horsephotoframe.picereaser.LoadingDialog;
import com.syderex.photoeditor.horsephotoframe.savemethods.ImageGridAdapter;
import com.syderex.photoeditor.horsephotoframe.savemethods.ImageItem;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ColorStickerAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ColorSwatchAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.DrawableSticker;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.FontStickerAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ImageStickerAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.PlainStickerAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerCallback;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerData;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerView;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.Studyclass57;
import com.syderex.photoeditor.horsephotoframe.views.CustomView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Studyclass12 extends Activity implements StickerCallback {

	static RelativeLayout layerPanel;

	static Button backgroundButton;

	private Button decorButton;
	static Button clearButton;
	public static Button removeButton;
	private Button cropsButton;
	private Button colorButton;
	static Button photoOpacityButton;
	static Button saveMainButton;
	private Button galleryPickButton;
	

	/**
	 * Starts with a drawable background; after request 108 returns, it shows
	 * AppState.croppedBitmap instead.
	 */
	ImageView mainImageView;

	static TextView backgroundHintView;
	static TextView cutHintView;
	static TextView closeTipsHintView;
	static TextView adjustHintView;
	static TextView dragHintView;
	static TextView continueHintView;
	static TextView saveHintView;
	static TextView barsHintView;
	static TextView seekBarTextView;

	static RelativeLayout tutorialLayout;
	static RelativeLayout closeTipsLayout;

	static SeekBar fadeSeekBar;
	static SeekBar featherSeekBar;

	RelativeLayout cropLayout;
	RelativeLayout layerContainer;
	static RelativeLayout backgroundPanel;

	StickerView stickerView;

	/**
	 * Set in onCreate only when AppState.sourceMode is 1; while it stays null, no picture layer is
	 * added.
	 */
	Bitmap loadedBitmap;
	static Bitmap cachedBitmap;
	static Bitmap tempBitmap;

	static SharedPreferences preferences;
	static final String TAG = Studyclass12.class.getSimpleName();
	private Button stickerButton;
	static ImageView previewImage = null;
	/**
	 * Filled once in onCreate from the default display through getScreenSize.
	 */
	private Point screenSize;
	/**
	 * Becomes the lowest child of layerContainer, because onCreate clears the container before
	 * adding it.
	 */
	CustomView customView;
	private Button textButton;

	private LinearLayout mainButtonLayout;

	static Boolean backgroundPanelHidden = true;
	static Boolean layerPanelHidden = true;

	private RelativeLayout bottomLayout;
	private Button nextButton;
	private Animation slideUpAnimation;
	static Button cutButton;
	private GridView photoGrid;
	private ImageGridAdapter cropAdapter;
	private Button photoButton1;
	private Button photoButton2;
	private Button photoButton3;
	private Button photoButton4;
	private Button photoButton5;
	private Button photoButton6;
	private Button photoButton7;
	private Button photoButton8;
	private Button photoButton9;
	private Button photoButton10;
	private Dialog stickerDialog;
	ImageStickerAdapter stickerAdapter;
	private GridView stickerGrid;
	private ImageView stickerBirdIcon;
	private ImageView stickerIcon1;
	private ImageView stickerIcon5;
	private ImageView stickerIcon2;
	private ImageView stickerIcon3;
	private ImageView stickerIcon4;

	private AdView stickerAdView;
	private OnSeekBarChangeListener seekListener;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	RelativeLayout contentLayout;
	DrawObject drawObject;
	LoadingDialog loadingDialog;
	private AdView cropAdView;
	private AdView decorAdView;

	Dialog cropDialog;
	/**
	 * Raw list of ImageItem entries, rebuilt from scratch by every call to showCropDialog.
	 */
	ArrayList cropFiles;
	private TextView emptyMessageView;
	private SimpleDateFormat dateFormat;
	
	/**
	 * Background and shadow colours last applied to the text, both Color.TRANSPARENT when the
	 * clear swatch was picked.
	 */
	int backColorValue;
	int shadowColorValue;
	int alignMode = 1;

	/**
	 * Has two paths. A view that has never been measured (height 0 or less) is measured with the
	 * WRAP_CONTENT constants, laid out at the origin at that size and drawn into a new ARGB_8888
	 * bitmap. A measured view keeps its current size and bounds. Bitmap.createBitmap throws if
	 * either side comes out 0, so the view needs some content.
	 */
	public static Bitmap captureView(View v) {
		if (v.getMeasuredHeight() <= 0) {
			v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
			return b;
		} else {
			Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Config.ARGB_8888);
			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
			return b;
		}
	}

	/**
	 * Asset-relative font paths, 39 in all, in the form Typeface.createFromAsset takes in
	 * onFontSelected; the extension case varies and must match the asset names exactly.
	 */
	static String[] fontPaths = new String[] { "fonts/fnttxts01.ttf",
			"fonts/fnttxts02.otf", "fonts/fnttxts03.TTF",
			"fonts/fnttxts04.otf", "fonts/fnttxts05.ttf",
			"fonts/fnttxts06.otf", "fonts/fnttxts07.TTF",
			"fonts/fnttxts08.ttf", "fonts/fnttxts09.ttf",
			"fonts/fnttxts10.ttf", "fonts/fnttxts11.otf",
			"fonts/fnttxts12.ttf", "fonts/fnttxts13.ttf",
			"fonts/fnttxts14.otf", "fonts/fnttxts15.ttf",
			"fonts/fnttxts16.ttf", "fonts/fnttxts17.ttf",
			"fonts/fnttxts18.otf", "fonts/fnttxts19.ttf",
			"fonts/fnttxts20.ttf", "fonts/fnttxts21.ttf",
			"fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf",
			"fonts/fnttxts24.ttf", "fonts/fnttxts25.otf",
			"fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf",
			"fonts/fnttxts28.ttf", "fonts/fnttxts29.otf",
			"fonts/fnttxts30.otf", "fonts/fnttxts31.ttf",
			"fonts/fnttxts32.ttf", "fonts/fnttxts33.otf",
			"fonts/fnttxts34.otf", "fonts/fnttxts35.ttf",
			"fonts/fnttxts36.ttf", "fonts/fnttxts37.ttf",
			"fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf", };
	/**
	 * -1 (white) until a colour has been picked.
	 */
	int pickedColor = -1;

	/**
	 * Display.getSize only exists from API 13 on, so older platforms throw NoSuchMethodError and
	 * the deprecated getWidth and getHeight fill the point instead.
	 */
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point size = new Point();
		try {
			display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size;
	}

	/**
	 * Takes the window token from the given view, so it acts on whichever window holds that view,
	 * such as a dialog.
	 */
	public static void hideKeyboard(Context c, View v) {
		InputMethodManager imm = (InputMethodManager) c
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	// handle back button event
	@Override
	public void onBackPressed() {

		// super.onBackPressed is not called, so Back never closes the activity by itself; it only
		// opens the confirmation from showAlertDialog, and the OK button decides what happens
		// next.
		showAlertDialog();
	}

	/**
	 * Views of the text dialog, looked up again on every call to showTextDialog, so they always
	 * point into the latest dialog.
	 */
	Dialog textDialog;
	ImageView keyboardIcon;
	ImageView textStyleIcon;
	ImageView textColorIcon;
	ImageView backTextColorIcon;
	ImageView shadowColorIcon;
	ImageView lineTextIcon;
	ImageView okayIcon;
	Studyclass57 textEditView;
	GridView fontGrid;
	FontStickerAdapter fontAdapter;

	PlainStickerAdapter plainAdapter;

	GridView colorGrid;

	ColorSwatchAdapter colorSwatchAdapter;

	ColorStickerAdapter colorStickerAdapter;

	GridView backColorGrid;
	GridView colorIdsGrid;
	LinearLayout linkLayout;
	LinearLayout outlineColorLayout;

	public static int pageIndex = 0;

	/**
	 * The parameter hides the static tempBitmap field, so the bitmap passed in is saved, not the
	 * static one.
	 */
	void processBitmap(Bitmap tempBitmap) {
		new SaveImageTask(this, this, tempBitmap).execute();
	}

	/**
	 * Creates a new fullscreen dialog on every call and stores it in stickerDialog, which
	 * onImageSelected later dismisses. When ads are off, the ad view stays in the layout but its
	 * height is set to 0, so it takes no space.
	 */
	final void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.studioa22);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		
		if (AppState.shouldShowAds(getApplicationContext())) {
			 stickerAdView = stickerDialog.findViewById(R.id.mainLayout1);
		        AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("YOUR_TEST_DEVICE_ID")
				.tagForChildDirectedTreatment(true)
		        .build();
		        stickerAdView.loadAd(adRequest);
		} else {
			 stickerAdView = stickerDialog.findViewById(R.id.mainLayout1);
			stickerAdView.getLayoutParams().height = 0;
		}

		// STICKER ADAPTER
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.stikergridview);
		// The activity is passed both as the context and as the listener, so a tapped sticker
		// arrives in onImageSelected.
		stickerAdapter = new ImageStickerAdapter(this,
				R.layout.studioa27, StickerData.stickers,
				this);
		stickerGrid.setAdapter(stickerAdapter);
		// STICKER ICONS
		stickerBirdIcon = (ImageView) stickerDialog
				.findViewById(R.id.stikbutonsbird);
		stickerIcon1 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons1);
		stickerIcon5 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons5);
		stickerIcon2 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons2);
		stickerIcon3 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons3);

		stickerIcon4 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons4);

		// Each category icon gets its own listener that holds this activity.
		stickerBirdIcon.setOnClickListener(new StickerBirdClickListener(this));
		stickerIcon1.setOnClickListener(new Sticker1ClickListener(this));
		stickerIcon5.setOnClickListener(new Sticker5ClickListener(this));
		stickerIcon2.setOnClickListener(new Sticker2ClickListener(this));
		stickerIcon3.setOnClickListener(new Sticker3ClickListener(this));
		stickerIcon4.setOnClickListener(new Sticker4ClickListener(this));
		stickerDialog.show();

	}

	/**
	 * Renders the sticker layer at its current pixel size. It must run after layout, because a
	 * width or height of 0 makes createBitmap throw.
	 */
	final Bitmap captureStickerView() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	/**
	 * Opens the fullscreen text editor. The option grids share the bottom menu, and each of the
	 * six toolbar icons gets a listener that holds optionsPanel so it can switch what the panel
	 * shows. For example, a screenHeight of 1920 gives a menu 640 pixels tall.
	 */
	@SuppressLint("NewApi")
	final void showTextDialog() {

		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.studioa18);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		final LinearLayout optionsPanel = (LinearLayout) textDialog
				.findViewById(R.id.numberlinyers);
		final LinearLayout bottomMenu = (LinearLayout) textDialog
				.findViewById(R.id.fnttxtcollers);
		
		bottomMenu.getLayoutParams().height = Studyclass3.screenHeight / 3;

		keyboardIcon = textDialog.findViewById(R.id.kyboards);
		textStyleIcon = textDialog.findViewById(R.id.txtstyles);
		textColorIcon = textDialog.findViewById(R.id.txtcolor);
		backTextColorIcon = (ImageView) textDialog
				.findViewById(R.id.backtxtcolor);
		shadowColorIcon = textDialog.findViewById(R.id.shocilors);
		lineTextIcon = textDialog.findViewById(R.id.lintxts);
		okayIcon = textDialog.findViewById(R.id.okaycolors);
		textEditView = (Studyclass57) textDialog
				.findViewById(R.id.pictureedits);

		fontGrid = textDialog.findViewById(R.id.gridvietxts);
		colorGrid = textDialog.findViewById(R.id.gridcoloes);
		backColorGrid = textDialog.findViewById(R.id.gridbaclcolor);
		colorIdsGrid = textDialog.findViewById(R.id.gridcolids);

		linkLayout = textDialog.findViewById(R.id.linkabkers);

		outlineColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.outlinbackcolors);

		opacitySeekBar = textDialog.findViewById(R.id.opocitycolors);
		shadowSeekBar = textDialog.findViewById(R.id.shkbarids);

		textEditView.setGravity(Gravity.CENTER);

		// These two bars set the alpha of the text background and of the shadow;
		// onBackgroundColorSelected and onColorSelected put them back to 255 before applying a new
		// colour.
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(
				this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));

		okayIcon.setOnClickListener(new TextConfirmClickListener(this));

		backTextColorIcon.setOnClickListener(new ShowStickerPanelListener(
				this, optionsPanel));

		shadowColorIcon.setOnClickListener(new ShowStickerGridListener(this,
				optionsPanel));

		lineTextIcon.setOnClickListener(new AlignTextListener(this,
				optionsPanel));

		textColorIcon.setOnClickListener(new ShowShapeStickerListener(this,
				optionsPanel));

		textStyleIcon.setOnClickListener(new ShowTextStyleListener(this,
				optionsPanel));

		keyboardIcon.setOnClickListener(new ShowKeyboardListener(this,
				optionsPanel));

		// SHOW_FORCED opens the keyboard as the dialog appears, without waiting for the text field
		// to be focused.
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
		return;

	}

	/**
	 * Same as showStickerDialog but with decorStickers and three category icons. Here stickerIcon5
	 * is bound to the stikbutons2 id of this layout. It reuses the stickerDialog field, so
	 * onImageSelected dismisses whichever of the two dialogs was opened last.
	 */
	final void showDecorDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.studioa19);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		if (AppState.shouldShowAds(getApplicationContext())) {
			 decorAdView = stickerDialog.findViewById(R.id.mainLayout1);
		        AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("YOUR_TEST_DEVICE_ID")
				.tagForChildDirectedTreatment(true)
		        .build();
				decorAdView.loadAd(adRequest);
		} else {
			 decorAdView = stickerDialog.findViewById(R.id.mainLayout1);
			 decorAdView.getLayoutParams().height = 0;
		}

		// STICKER ADAPTER
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.stikergridview);
		stickerAdapter = new ImageStickerAdapter(this,
				R.layout.studioa27, StickerData.decorStickers,
				this);
		stickerGrid.setAdapter(stickerAdapter);
		// STICKER ICONS
		stickerBirdIcon = (ImageView) stickerDialog
				.findViewById(R.id.stikbutonsbird);
		stickerIcon1 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons1);
		stickerIcon5 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons2);
		

		stickerBirdIcon.setOnClickListener(new FirstStickerCategoryListener(this));

		stickerIcon1.setOnClickListener(new SecondStickerCategoryListener(this));
		stickerIcon5.setOnClickListener(new ThirdStickerCategoryListener(this));
		stickerDialog.show();

	}
	
	/**
	 * Draws a rectangle inset by shadowRadius on every side through a blur of that radius, which
	 * gives a mask that is opaque in the middle and fades out at the borders. SRC_IN then keeps
	 * the picture's pixels only where the mask has alpha, so the result is the same picture with
	 * feathered edges. For example, 600x400 with radius 66 blurs the rectangle from (66,66) to
	 * (534,334). The output has the input's size and config.
	 */
	Bitmap addBlurShadow(Bitmap bitmap, int shadowRadius) {
	    Bitmap shadowBitmap = Bitmap.createBitmap(   bitmap.getWidth() , bitmap.getHeight(), bitmap.getConfig());
	    Canvas c = new Canvas(shadowBitmap);
	    Paint paint = new Paint();
	    paint.setAntiAlias(true);
	    paint.setMaskFilter(new BlurMaskFilter(shadowRadius, Blur.NORMAL));
	    Path path = new Path();
	    path.moveTo(shadowRadius, shadowRadius);
	    path.lineTo(c.getWidth()-shadowRadius , shadowRadius);
	    path.lineTo(c.getWidth()-shadowRadius , c.getHeight()- shadowRadius);
	    path.lineTo(shadowRadius, c.getHeight()-shadowRadius);
	    path.lineTo(shadowRadius,shadowRadius);
	    path.close();
	    c.drawPath(path, paint);
	    
	    //COLOR / IMAGE
	    paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
	    c.drawBitmap(bitmap, 0, 0, paint);
	    return shadowBitmap;
	}

	/**
	 * Radius of the most recent layer built by addShadowedBitmap, one sixth of its shorter side.
	 */
	int blurRadius = 0;

	/**
	 * Uses the same layout as showAlertDialog but with the remove title and message. The confirm
	 * listener receives the dialog, so it can close it after removing.
	 */
	public void showRemoveDialog() {
		Dialog removeAlertDialog = new Dialog(Studyclass12.this);
		removeAlertDialog.setContentView(R.layout.studioa30);
		removeAlertDialog.setTitle(R.string.strngviewrmeove);
		Button cancelButton = (Button) removeAlertDialog
				.findViewById(R.id.cancleview);
		Button confirmButton = (Button) removeAlertDialog
				.findViewById(R.id.btiview);
		TextView alertDetailsText = (TextView) removeAlertDialog
				.findViewById(R.id.textdetials);
		cancelButton.setTextColor(Color.WHITE);
		confirmButton.setTextColor(Color.WHITE);
		alertDetailsText.setText(R.string.strngviewoverstmegs);
		cancelButton.setOnClickListener(new CancelDialogClickListener(
				this, removeAlertDialog));
		confirmButton.setOnClickListener(new ConfirmRemoveClickListener(
				this, removeAlertDialog));
		removeAlertDialog.show();
	}

	@Override
	public void onImageSelected(int drawableId) {
		// Loads the drawable by resource id and wraps it as a new sticker. stickerDialog must
		// already have been created by showStickerDialog or showDecorDialog, because it is
		// dereferenced here without a null check.
		Drawable drawable = ContextCompat.getDrawable(
				getApplicationContext(), drawableId);
		stickerView.addSticker(new DrawableSticker(drawable));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}

	}

	/**
	 * Scales the bitmap to the screen and wraps two image views in one RelativeLayout: an
	 * invisible full copy that gives the layout its size, with the feathered copy on top. The
	 * touch listener goes on the wrapper, so both move together. Each call appends a new layer
	 * above the earlier ones in layerContainer.
	 */
	@SuppressLint("NewApi")
	public void addShadowedBitmap(Bitmap bitmap) {
		bitmap = scaleToScreen(bitmap);
		final RelativeLayout view = new RelativeLayout(getApplicationContext());

		ImageView backgroundImage = new ImageView(getApplicationContext());
		backgroundImage.setImageBitmap(bitmap);
		backgroundImage.setVisibility(View.INVISIBLE);
		
		view.addView(backgroundImage);
		
		ImageView shadowImage = new ImageView(getApplicationContext());

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// All three branches take one sixth of the shorter side, rounded down in two integer
		// steps; for 600x400, 400/3 = 133 and 133/2 = 66.
		if (height < width) {
			blurRadius = height / 3 / 2;
		} else if (width < height) {
			blurRadius = width / 3 / 2;
		} else {
			blurRadius = width / 3 / 2;
		}

		shadowImage.setImageBitmap(addBlurShadow(bitmap, blurRadius));
		// The radius is kept as text on the shadow view, so it travels with the view.
		shadowImage.setContentDescription("" + blurRadius);
		
		

		view.addView(shadowImage);
		view.setOnTouchListener(new ImageTouchListener());

		layerContainer.addView(view);
	}

	@Override
	public void onFontSelected(Object fontPath) {

		// Typeface.createFromAsset throws a RuntimeException when no asset matches the path, so
		// the path must name a font that exists.
		Typeface font = Typeface.createFromAsset(getAssets(),
				fontPath.toString());
		textEditView.setTypeface(font);

	}

	@Override
	public void onPlainColorSelected(int colorCode) {
		// #123123 stands for the custom colour slot and opens the picker
		if (Color.parseColor("#123123") == colorCode) {
			// The picker opens on red with an alpha slider enabled; the picked colour goes to
			// TextColorPickedListener.
			new AmbilWarnaDialog(Studyclass12.this, Color.RED, true,
					new TextColorPickedListener(this)).show();

		} else {
			textEditView.setTextColor(colorCode);
		}
	}

	@Override
	public void onColorSelected(int colorCode) {
		// Resets the shadow opacity bar to fully opaque before every pick, including when the
		// picker is opened, so its repaint does not cover the picked colour.
		shadowSeekBar.setProgress(255);
		// #f2f1f0 opens the picker and #123123 clears the shadow. Any other swatch becomes a
		// nearly sharp shadow set 3 pixels left and 3 pixels down.
		if (Color.parseColor("#f2f1f0") == colorCode) {
			new AmbilWarnaDialog(Studyclass12.this, Color.RED, true,
					new ShadowColorPickedListener(this)).show();
		} else {
			if (Color.parseColor("#123123") == colorCode) {
				shadowColorValue = Color.TRANSPARENT;
				textEditView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
			} else {
				shadowColorValue = colorCode;
				textEditView.setShadowLayer(0.01f, -3, 3, colorCode);
			}

		}
	}

	/**
	 * The available height is the screen height minus bottomLayout; before the first layout pass,
	 * as in onCreate, getHeight returns 0 and the whole screen height is used. Oversized images
	 * are fitted by width first, then by height. An image that already fits is stretched to the
	 * screen width when width/height is over 0.75, and to the screen height when height/width is
	 * over 1.5. Each branch fixes one side and derives the other from the ratio: on a 1080x1920
	 * screen, 800x600 becomes 1080x810, 300x600 becomes 960x1920, and 2000x4000 becomes 1080x2160.
	 */
	Bitmap scaleToScreen(Bitmap bitmap) {


		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float screenWidth = metrics.widthPixels;
		float screenHeight = metrics.heightPixels - bottomLayout.getHeight();

		float bitmapWidth = bitmap.getWidth();
		float bitmapHeight = bitmap.getHeight();

		float widthRatio = bitmapWidth / bitmapHeight;
		float heightRatio = bitmapHeight / bitmapWidth;

		if (bitmapWidth > screenWidth) {
			bitmapWidth = screenWidth;
			bitmapHeight = bitmapWidth * heightRatio;
		} else if (bitmapHeight > screenHeight) {
			bitmapHeight = screenHeight;
			bitmapWidth = bitmapHeight * widthRatio;
		} else {
			if (widthRatio > 0.75f) {
				bitmapWidth = screenWidth;
				bitmapHeight = bitmapWidth * heightRatio;
			} else if (heightRatio > 1.5f) {
				bitmapHeight = screenHeight;
				bitmapWidth = bitmapHeight * widthRatio;
			} else {
				bitmapWidth = screenWidth;
				bitmapHeight = bitmapWidth * heightRatio;
			}
		}

		// Sizes are truncated to int, and filtering is off, so scaling picks the nearest pixels.
		bitmap = Bitmap.createScaledBitmap(bitmap, (int) bitmapWidth,
				(int) bitmapHeight, false);
		return bitmap;

	}

	/**
	 * Shares the studioa30 layout with showRemoveDialog. The OK listener is not given the dialog,
	 * while Cancel closes it through CancelDialogClickListener.
	 */
	public void showAlertDialog() {
		Dialog removeAlertDialog = new Dialog(Studyclass12.this);
		removeAlertDialog.setContentView(R.layout.studioa30);
		removeAlertDialog.setTitle(R.string.strngviewalerts);
		Button cancelButton = (Button) removeAlertDialog
				.findViewById(R.id.cancleview);
		Button confirmButton = (Button) removeAlertDialog
				.findViewById(R.id.btiview);
		TextView alertDetailsText = (TextView) removeAlertDialog
				.findViewById(R.id.textdetials);
		cancelButton.setTextColor(Color.WHITE);
		confirmButton.setTextColor(Color.WHITE);
		alertDetailsText.setText(R.string.strngviewpremesgae);
		cancelButton.setOnClickListener(new CancelDialogClickListener(
				this, removeAlertDialog));
		confirmButton.setOnClickListener(new AlertOkClickListener(this));
		removeAlertDialog.show();
	}

	/**
	 * Acts only on request 108 with a non-null intent, and ignores resultCode. The bitmap comes
	 * from AppState.croppedBitmap, not from the intent, and cropLayout is resized to its pixel
	 * size. Any exception, such as a null bitmap, is printed and the screen stays as it was.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 108) {
			if (data != null) {
				try {


					cropLayout.setLayoutParams(new RelativeLayout.LayoutParams(AppState.croppedBitmap
							.getWidth(), AppState.croppedBitmap.getHeight()));
					mainImageView.setImageBitmap(AppState.croppedBitmap);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	@SuppressLint({"SimpleDateFormat", "CutPasteId"})
	protected void showCropDialog() {


		// A new dialog each time, so the file list below always reflects the folder at the moment
		// it opens.
		cropDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// A transparent colour leaves the dialog window no background of its own.
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		cropDialog.setContentView(R.layout.studioa38);
		
		// Any failure while setting up the ad is swallowed, so the gallery still opens.
		try {
			if (AppState.shouldShowAds(getApplicationContext())) {
				 cropAdView = cropDialog.findViewById(R.id.mainLayout1);
			        AdRequest adRequest = new AdRequest.Builder()
			        .addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true)
			        .build();
			        cropAdView.loadAd(adRequest);
			} else {
				 cropAdView = cropDialog.findViewById(R.id.mainLayout1);
				 cropAdView.getLayoutParams().height = 0;
			}
			
		
		} catch (Exception e) {
		}


		// The time label uses a 12-hour clock with an AM/PM marker, formatted from each file's
		// lastModified.
		cropFiles = new ArrayList();
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

		emptyMessageView = (TextView) cropDialog
				.findViewById(R.id.mycretiovniew);
		emptyMessageView.setText("Sorry You dont have any Crop Photo Here..!");
		// Reads the folder DCIM/<cutpersts string> on external storage; if it is missing, the list
		// stays empty and the empty message is shown.
		File imageDirectory = new File(Environment
				.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.cutpersts) + "/");
		if (imageDirectory.exists()) {
			// listFiles returns null if the folder cannot be read, even though it exists; it then
			// lists as empty.
			File files[] = imageDirectory.listFiles(new PngFileFilter(this));
			if (files == null)
				files = new File[0];
			// Files are ordered by CropFileSortComparator before they are wrapped, so the grid
			// shows them in that order.
			Arrays.sort(files, new CropFileSortComparator(this));
			for (int i = 0; i < files.length; i++) {
				cropFiles
						.add(new ImageItem(dateFormat.format(new Date(files[i].lastModified())), files[i]
								.getAbsolutePath()));
			}
		}
		photoGrid = cropDialog.findViewById(R.id.phtoogridview);
		// Looks up the same view as emptyMessageView, hence the CutPasteId suppression.
		TextView emptyView = (TextView) cropDialog
				.findViewById(R.id.mycretiovniew);

		// With at least one file, the message is hidden and the grid gets an adapter and a click
		// listener; otherwise the grid is hidden and only the message remains.
		if (cropFiles.size() > 0) {
			emptyView.setVisibility(View.GONE);
			cropAdapter = new ImageGridAdapter(this,
					R.layout.studioa34, cropFiles);
			photoGrid.setAdapter(cropAdapter);
			photoGrid.setOnItemClickListener(new CropFileItemClickListener(this));
			cropAdapter.setItems(cropFiles);
		} else {
			photoGrid.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}

		cropDialog.show();

	}

	@Override
	public void onBackgroundColorSelected(int colorCode) {
		// Puts the background opacity bar back to fully opaque before every pick, just as
		// onColorSelected does for the shadow.
		opacitySeekBar.setProgress(255);
		// #f2f1f0 opens the picker, #123123 clears the background
		if (Color.parseColor("#f2f1f0") == colorCode) {
			new AmbilWarnaDialog(Studyclass12.this, Color.RED, true,
					new BackColorPickedListener(this))
					.show();
		} else {
			if (Color.parseColor("#123123") == colorCode) {
				backColorValue = Color.TRANSPARENT;
				textEditView.setBackgroundColor(Color.TRANSPARENT);
			} else {
				backColorValue = colorCode;
				textEditView.setBackgroundColor(colorCode);
			}

		}
	}

	/**
	 * Sets up the main screen. requestWindowFeature must run before setContentView, or Android
	 * throws. Views are bound next, listeners attached, and the tutorial state applied; the
	 * picture layer is added last, because scaleToScreen reads bottomLayout.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.studioa11);

		screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());


		mainImageView = findViewById(R.id.imgvieros);


		mainImageView.setBackgroundResource(R.drawable.bgmainimages01);

		contentLayout = findViewById(R.id.minraltiver);
		nextButton = findViewById(R.id.frmaebuttons);

		nextButton.setOnClickListener(new StartNextClickListener(this));

		decorButton = findViewById(R.id.effectbuttons);

		cutButton = findViewById(R.id.galerybtnas);

		backgroundButton = findViewById(R.id.changerbtuootns);

		photoOpacityButton = findViewById(R.id.photoopocitys);


		saveMainButton = findViewById(R.id.svabemainimgview);
		removeButton = findViewById(R.id.roavbutns);


		clearButton = findViewById(R.id.overbutos);

		colorButton = findViewById(R.id.tncolors);

		galleryPickButton = findViewById(R.id.buttongalleys);


		bottomLayout = findViewById(R.id.ralviesls);
		mainButtonLayout = findViewById(R.id.mainbutraltivew);
		// Hidden first and made visible again just before the slide-up animation starts, so the
		// bar appears by sliding in.
		mainButtonLayout.setVisibility(View.INVISIBLE);


		fadeSeekBar = findViewById(R.id.skabrviewsnew);
		fadeSeekBar.setMax(255);
		fadeSeekBar.setProgress(0);
		featherSeekBar = findViewById(R.id.moreskbarview);
		featherSeekBar.setMax(255);
		featherSeekBar.setProgress(0);

		cropLayout = findViewById(R.id.ralviers);
		layerContainer = findViewById(R.id.sikereviraltiw);
		backgroundPanel = findViewById(R.id.backralouters);
		layerPanel = findViewById(R.id.relativiers);

		photoButton1 = findViewById(R.id.buttonfoto1);
		photoButton2 = findViewById(R.id.buttonfoto2);
		photoButton3 = findViewById(R.id.buttonfoto3);
		photoButton4 = findViewById(R.id.buttonfoto4);
		photoButton5 = findViewById(R.id.buttonfoto5);
		photoButton6 = findViewById(R.id.buttonfoto6);
		photoButton7 = findViewById(R.id.buttonfoto7);
		photoButton8 = findViewById(R.id.buttonfoto8);
		photoButton9 = findViewById(R.id.buttonfoto9);
		photoButton10 = findViewById(R.id.buttonfoto10);


		stickerView = findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);

		// Unlocked so stickers can be moved, and constrained so they stay within the view's
		// bounds.
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		customView = new CustomView(this, null);

		// Removes any children defined in the layout, so customView sits at the bottom and every
		// picture layer from addShadowedBitmap stacks above it.
		layerContainer.removeAllViews();

		layerContainer.addView(customView);


		cropsButton = findViewById(R.id.fillbuttons);
		cropsButton.setOnClickListener(new PanelHideClickListener(this));

		stickerButton = findViewById(R.id.buttonsticker);


		textButton = findViewById(R.id.fontbuttons);

		stickerButton.setOnClickListener(new StickerPanelClickListener(this));

		textButton.setOnClickListener(new HideStickerControlsListener(this));

		// lister for on seleciton of items
		stickerView
				.setOnStickerOperationListener(new StickerEventListener(this));

		tutorialLayout = findViewById(R.id.relativetyurotila);
		closeTipsLayout = findViewById(R.id.rlasecontview);
		backgroundHintView = findViewById(R.id.textclikeview);
		cutHintView = findViewById(R.id.viewphtoso);
		closeTipsHintView = findViewById(R.id.onfioorweltivew);
		adjustHintView = findViewById(R.id.adjestlistners);
		dragHintView = findViewById(R.id.obervutoons);
		continueHintView = findViewById(R.id.clikertextview);
		saveHintView = findViewById(R.id.textviewliks);
		barsHintView = findViewById(R.id.oncfiterl);
		seekBarTextView = findViewById(R.id.textsekbarview);

		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slideup);
		mainButtonLayout.setVisibility(View.VISIBLE);
		mainButtonLayout.startAnimation(slideUpAnimation);

		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// "tut" is the tutorial step. The default of 9 matches neither branch, so a fresh install
		// leaves every button enabled. Step 0 enables only backgroundButton, and step 1 enables only
		// cutButton.
		if (preferences.getInt("tut", 9) == 0) {
			backgroundHintView.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(true);
			cutButton.setEnabled(false);
			photoOpacityButton.setEnabled(false);
			clearButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveMainButton.setEnabled(false);
		} else if (preferences.getInt("tut", 9) == 1) {
			cutHintView.setVisibility(View.VISIBLE);
			backgroundButton.setEnabled(false);
			cutButton.setEnabled(true);
			photoOpacityButton.setEnabled(false);
			clearButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveMainButton.setEnabled(false);
		}

		// Each toolbar button gets a listener object that holds this activity; the tutorial checks
		// above only set which buttons are enabled.
		cutButton.setOnClickListener(new OpenCropActivityListener(this));

		backgroundButton.setOnClickListener(new PanelToggleClickListener(this));

		photoOpacityButton.setOnClickListener(new ToolbarPanelClickListener(this));

		fadeSeekBar.setOnSeekBarChangeListener(new TutorialSeekBarListener(this));

		// The feather bar's listener is also kept in seekListener so it can be reached later.
		featherSeekBar
				.setOnSeekBarChangeListener(seekListener = new ImageSeekBarListener(this));

		colorButton.setOnClickListener(new ColorPickerOpenListener(this));

		galleryPickButton.setOnClickListener(new OpenGalleryListener(this));


		clearButton.setOnClickListener(new RunEditorActionListener(this));


		removeButton.setOnClickListener(new RemoveStickerListener(this));


		saveMainButton.setOnClickListener(new SaveMainClickListener(this));

		photoButton1.setOnClickListener(new Photo1ClickListener(this));
		photoButton2.setOnClickListener(new Photo2ClickListener(this));
		photoButton3.setOnClickListener(new Photo3ClickListener(this));
		photoButton4.setOnClickListener(new Photo4ClickListener(this));
		photoButton5.setOnClickListener(new Photo5ClickListener(this));
		photoButton6.setOnClickListener(new Photo6ClickListener(this));
		photoButton7.setOnClickListener(new Photo7ClickListener(this));
		photoButton8.setOnClickListener(new Photo8ClickListener(this));
		photoButton9.setOnClickListener(new Photo9ClickListener(this));
		photoButton10.setOnClickListener(new Photo10ClickListener(this));


		// Any exception while scaling or adding the picture is printed, and the activity carries
		// on without a layer.
		try {
			if (AppState.sourceMode == 1) {
				loadedBitmap = Studyclass30.finalBitmap;
			}
			if (loadedBitmap != null) {
				addShadowedBitmap(loadedBitmap);
				// At tutorial step 1, a loaded picture moves the tutorial to step 2, which enables
				// only photoOpacityButton and overrides the step 1 setup from above; commit writes
				// the new step at once.
				if (preferences.getInt("tut", 9) == 1) {
					backgroundHintView.setVisibility(View.GONE);
					cutHintView.setVisibility(View.GONE);
					adjustHintView.setVisibility(View.VISIBLE);
					backgroundButton.setEnabled(false);
					cutButton.setEnabled(false);
					photoOpacityButton.setEnabled(true);
					clearButton.setEnabled(false);
					removeButton.setEnabled(false);
					saveMainButton.setEnabled(false);
					Editor editor = preferences.edit();
					editor.putInt("tut", 2);
					editor.commit();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Attached after the try block, so the decor button works even when loading the picture
		// fails.
		decorButton.setOnClickListener(new EffectClickListener(
				this));

	}


	/**
	 * Each ad view is null until its dialog has opened once, hence the checks; only the ad of the
	 * most recently built dialog of each kind is destroyed.
	 */
	@Override
	public void onDestroy() {
		if (stickerAdView != null) {
			stickerAdView.destroy();
		}
		if (cropAdView != null) {
			cropAdView.destroy();
		}
		if (decorAdView != null) {
			decorAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Ads are paused before super.onPause, while onResume resumes them after super.onResume.
		if (stickerAdView != null) {
			stickerAdView.pause();
		}
		if (cropAdView != null) {
			cropAdView.pause();
		}
		if (decorAdView != null) {
			decorAdView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Unlocks the sticker view again when the user returns to this activity, so stickers can
		// be edited.
		if(stickerView!=null)
		{
		stickerView.setLocked(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (stickerAdView != null) {
			stickerAdView.resume();
		}
		if (cropAdView != null) {
			cropAdView.resume();
		}
		if (decorAdView != null) {
			decorAdView.resume();
		}
	}

}
