/*
 * Photo editor hub built around the static savedBitmap: the home screen or a tool screen stores a
 * picture there, and onResume shows it each time the screen comes back. Stickers and text go into
 * stickerView through two dialogs built on demand, whose picks come back through the
 * StickerCallback methods. Saving draws stickerView into a new bitmap and hands it to
 * SaveImageTask2; onSaveFinished then shows the interstitial if it loaded or finishes, and
 * onAdDismissed finishes as well.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.Studyclass3;
import com.syderex.photoeditor.horsephotoframe.picereaser.SaveProgressDialog;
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

import java.io.FileNotFoundException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Photo editor hub: shows the working picture (savedBitmap), opens the tool screens, which write
 * their result back into savedBitmap, adds image and text stickers, and saves the composition.
 */
public class Studyclass13 extends Activity implements StickerCallback {

	/** The working picture; the tool screens read it and write their result into it. */
	public static Bitmap savedBitmap;

	static final String TAG = Studyclass13.class.getSimpleName();

	ImageView previewImageView;
	/**
	 * Holds the reference savedBitmap had in onCreate; a tool that later stores a new bitmap
	 * object in savedBitmap does not change this field.
	 */
	Bitmap originalBitmap;
	LinearLayout buttonBar;
	StickerView stickerView;
	/**
	 * Adapter of the picker grid, rebuilt by each showStickerPicker call and first filled with the
	 * border set.
	 */
	ImageStickerAdapter stickerMenu;
	SaveProgressDialog progressDialog;

	/**
	 * Created and loaded once, in onCreate; onSaveFinished shows it only if it has finished
	 * loading by then.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Replaced by each showStickerPicker call; onImageSelected dismisses it after adding a
	 * sticker.
	 */
	private Dialog stickerDialog;
	private AdView stickerAdView;
	/**
	 * Both run 0..255, set in onTextPanelAction; each new background or shadow colour pick resets
	 * its bar to 255.
	 */
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;

	/** Text dialog: the seven tabs, the four grids and the panels holding the two alpha bars. */
	Dialog textDialog;
	ImageView keyboardTabButton;
	ImageView fontTabButton;
	ImageView textColorTabButton;
	ImageView backgroundColorTabButton;
	ImageView shadowColorTabButton;
	ImageView alignTabButton;
	ImageView confirmTabButton;
	GridView fontGrid;
	GridView textColorGrid;
	GridView backgroundColorGrid;
	GridView shadowColorGrid;
	LinearLayout opacityBarPanel;
	LinearLayout shadowBarPanel;
	/**
	 * The text being edited in the text dialog; font, colour, background, shadow and gravity are
	 * applied straight to it.
	 */
	Studyclass57 stickerTextView;

	/** 1 centre, 2 left, 3 right. */
	int alignMode = 1;
	/**
	 * Last background colour chosen from the grid, TRANSPARENT after the clear cell.
	 */
	int textBackgroundColor;
	/**
	 * Last shadow colour chosen from the grid, TRANSPARENT after the clear cell.
	 */
	int textShadowColor;
	FontStickerAdapter fontAdapter;
	PlainStickerAdapter textColorAdapter;
	ColorSwatchAdapter backgroundColorAdapter;
	ColorStickerAdapter shadowColorAdapter;

	/** The frame editor's font asset paths. */
	String[] fontItems = Studyclass12.fontPaths;

	/**
	 * Delegates to the frame editor's helper, so both screens hide the keyboard the same way.
	 */
	static void hideKeyboard(Context c, View v) {
		Studyclass12.hideKeyboard(c, v);
	}

	/** The text view rendered into a bitmap its size, as the frame editor does it. */
	static Bitmap renderTextBitmap(View v) {
		return Studyclass12.captureView(v);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature and the fullscreen flags are set before setContentView, because
		// requesting a window feature after content is added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.studioa41);

		previewImageView = findViewById(R.id.photoeditpreview);
		// onResume runs right after onCreate and sets the preview again from savedBitmap, so on
		// first start both calls show the same picture.
		originalBitmap = savedBitmap;
		previewImageView.setImageBitmap(originalBitmap);

		stickerView = findViewById(R.id.photoeditstickers);
		// A transparent sticker layer lets saving trim to the picture and the stickers.
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		// Unlocked so stickers can be edited on screen; saving locks them so their border and
		// handles stay out of the saved picture.
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventListener2(this));
		findViewById(R.id.photoeditcontainer).setOnClickListener(new StickerModeClickListener(this));

		buttonBar = findViewById(R.id.photoeditbar);
		// Setting a click listener makes the bar clickable, so taps on its empty parts are
		// consumed by it instead of reaching views underneath.
		buttonBar.setOnClickListener(new NoOpClickListener(this));
		findViewById(R.id.photoeditcompare).setOnTouchListener(new PressToShowOriginalListener(this));
		findViewById(R.id.photoeditsave).setOnClickListener(new LockAndSaveClickListener(this));
		findViewById(R.id.photoeditadjust).setOnClickListener(new OpenAdjustClickListener(this));
		findViewById(R.id.photoeditborder).setOnClickListener(new OpenBorderClickListener(this));
		findViewById(R.id.photoeditoverlay).setOnClickListener(new OpenOverlayClickListener(this));
		findViewById(R.id.photoeditcrop).setOnClickListener(new OpenCropClickListener(this));
		findViewById(R.id.photoeditrotate).setOnClickListener(new OpenRotateClickListener(this));
		findViewById(R.id.photoedittext).setOnClickListener(new TextPanelActionClickListener(this));
		findViewById(R.id.photoeditsticker).setOnClickListener(new ApplyClickListener(this));
		findViewById(R.id.photoeditsettings).setOnClickListener(new OpenSettingsClickListener(this));
		findViewById(R.id.photoeditmore).setOnClickListener(new OpenMoreClickListener(this));

		// The interstitial starts loading here so it can be ready when a save ends;
		// tagForChildDirectedTreatment(true) marks the request as child-directed.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener(this));
		interstitialAd.loadAd(new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A tool screen that just finished left its result in savedBitmap.
		previewImageView.setImageBitmap(savedBitmap);
		// The banner exists only once the sticker picker has been opened, hence this null check
		// and the same ones in onPause and onDestroy.
		if (stickerAdView != null) {
			stickerAdView.resume();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Saving locked the stickers; coming back from the share screen unlocks them.
		stickerView.setLocked(false);
	}

	@Override
	public void onPause() {
		if (stickerAdView != null) {
			stickerAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (stickerAdView != null) {
			stickerAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back never calls super.onBackPressed; it opens a confirm dialog and the screen stays
		// until a button acts. The cancel listener gets the dialog, the confirm listener only the
		// activity.
		Dialog alertDialog = new Dialog(this);
		alertDialog.setContentView(R.layout.studioa30);
		alertDialog.setTitle(R.string.strngviewalerts);
		Button cancelButton = alertDialog.findViewById(R.id.cancleview);
		Button confirmButton = alertDialog.findViewById(R.id.btiview);
		TextView alertDetailsText = alertDialog.findViewById(R.id.textdetials);
		cancelButton.setTextColor(Color.WHITE);
		confirmButton.setTextColor(Color.WHITE);
		alertDetailsText.setText(R.string.strngviewpremesgae);
		cancelButton.setOnClickListener(new DialogCancelClickListener(this, alertDialog));
		confirmButton.setOnClickListener(new FinishClickListener(this));
		alertDialog.show();
	}

	/**
	 * Captures what stickerView draws (the picture and the stickers) at its on-screen size.
	 */
	Bitmap createResultBitmap() {
		// Uses the view's laid-out size, in screen pixels rather than the picture's own
		// resolution; before layout the size is 0 and createBitmap throws.
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	void startSave(Bitmap bitmap) throws FileNotFoundException {
		// Void[0], not a bare execute(): SaveImageTask2 casts the parameters to Void[].
		new SaveImageTask2(this, this, bitmap).execute(new Void[0]);
	}

	/**
	 * If the interstitial has loaded it is shown and the screen stays open until onAdDismissed;
	 * otherwise the screen closes at once, so both paths end in finish.
	 */
	void onSaveFinished() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			finish();
		}
	}

	void onAdDismissed() {
		finish();
	}

	/**
	 * Opens the full-screen sticker picker on the border set.
	 */
	void showStickerPicker() {
		// Each call builds a new dialog, banner and adapter, and the fields are pointed at the new
		// ones.
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.studioa19);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerAdView = stickerDialog.findViewById(R.id.mainLayout1);
		// Without a connected network no banner is requested and its height is set to 0, so it
		// takes no room once the dialog is laid out.
		if (AppState.shouldShowAds(getApplicationContext())) {
			stickerAdView.loadAd(new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build());
		} else {
			stickerAdView.getLayoutParams().height = 0;
		}
		// This activity is passed as the StickerCallback the adapter reports picks to.
		stickerMenu = new ImageStickerAdapter(this, R.layout.studioa27,
				StickerData.borderStickers, this);
		((GridView) stickerDialog.findViewById(R.id.stikergridview)).setAdapter(stickerMenu);
		stickerDialog.findViewById(R.id.stikbutonsbird).setOnClickListener(new StickerBorderClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons1).setOnClickListener(new StickerDecorClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons2).setOnClickListener(new StickerFrameClickListener(this));
		stickerDialog.show();
	}

	/**
	 * Opens the full-screen text dialog with the keyboard up.
	 */
	void onTextPanelAction() {
		// Each call builds a new dialog and repoints every text field at its views, which are
		// looked up after show.
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.studioa18);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		textDialog.findViewById(R.id.numberlinyers).setVisibility(View.VISIBLE);
		// The tool area gets a third of the screen height Studyclass3 stored; for a
		// 1920-pixel-high screen that is 640 pixels.
		textDialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = Studyclass3.screenHeight / 3;

		keyboardTabButton = textDialog.findViewById(R.id.kyboards);
		fontTabButton = textDialog.findViewById(R.id.txtstyles);
		textColorTabButton = textDialog.findViewById(R.id.txtcolor);
		backgroundColorTabButton = textDialog.findViewById(R.id.backtxtcolor);
		shadowColorTabButton = textDialog.findViewById(R.id.shocilors);
		alignTabButton = textDialog.findViewById(R.id.lintxts);
		confirmTabButton = textDialog.findViewById(R.id.okaycolors);
		stickerTextView = textDialog.findViewById(R.id.pictureedits);
		fontGrid = textDialog.findViewById(R.id.gridvietxts);
		textColorGrid = textDialog.findViewById(R.id.gridcoloes);
		backgroundColorGrid = textDialog.findViewById(R.id.gridbaclcolor);
		shadowColorGrid = textDialog.findViewById(R.id.gridcolids);
		opacityBarPanel = textDialog.findViewById(R.id.linkabkers);
		shadowBarPanel = textDialog.findViewById(R.id.outlinbackcolors);

		opacitySeekBar = textDialog.findViewById(R.id.opocitycolors);
		shadowSeekBar = textDialog.findViewById(R.id.shkbarids);
		// Max 255 is the range of a colour's alpha byte.
		opacitySeekBar.setMax(255);
		shadowSeekBar.setMax(255);
		opacitySeekBar.setOnSeekBarChangeListener(new TextBackgroundSeekListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new TextShadowSeekListener(this));

		keyboardTabButton.setOnClickListener(new KeyboardToggleClickListener(this));
		fontTabButton.setOnClickListener(new StickerTabClickListener(this));
		textColorTabButton.setOnClickListener(new TextSizeTabClickListener(this));
		backgroundColorTabButton.setOnClickListener(new TextFontTabClickListener(this));
		shadowColorTabButton.setOnClickListener(new TextStyleTabClickListener(this));
		alignTabButton.setOnClickListener(new TextAlignToggleClickListener(this));
		confirmTabButton.setOnClickListener(new TextConfirmClickListener2(this));

		// Text starts centred, matching the initial alignMode of 1; SHOW_FORCED then raises the
		// soft keyboard without the user tapping the field.
		stickerTextView.setGravity(Gravity.CENTER);
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	@Override
	public void onImageSelected(int id) {
		// The id is a drawable resource turned into a new DrawableSticker each time, so picking
		// the same id twice adds two stickers; the picker then closes if still showing.
		stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(
				getApplicationContext(), id)));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onFontSelected(Object object) {
		// The object's string form is used as an asset path, like the entries of fontItems;
		// createFromAsset throws if no such asset exists.
		stickerTextView.setTypeface(Typeface.createFromAsset(getAssets(), object.toString()));
	}

	@Override
	public void onPlainColorSelected(int colorCode) {
		// #123123 is the palette cell: it opens the picker.
		if (Color.parseColor("#123123") == colorCode) {
			// The picker opens on red with alpha support on, the boolean argument; its listener
			// receives the chosen colour.
			new AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickerListener(this)).show();
		} else {
			stickerTextView.setTextColor(colorCode);
		}
	}

	@Override
	public void onBackgroundColorSelected(int colorCode) {
		// The opacity bar returns to full before every background pick, including the picker and
		// clear cells.
		opacitySeekBar.setProgress(255);
		// #f2f1f0 opens the picker, #123123 clears the background.
		if (Color.parseColor("#f2f1f0") == colorCode) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorPickerListener(this)).show();
		} else {
			// Any other cell is used as is; for example #ff0000 gives a red background, while
			// #123123 gives TRANSPARENT.
			textBackgroundColor = Color.parseColor("#123123") == colorCode
					? Color.TRANSPARENT : colorCode;
			stickerTextView.setBackgroundColor(textBackgroundColor);
		}
	}

	@Override
	public void onColorSelected(int colorCode) {
		// The shadow bar returns to full before every shadow pick, including the picker and clear
		// cells.
		shadowSeekBar.setProgress(255);
		// #f2f1f0 opens the picker, #123123 clears the shadow.
		if (Color.parseColor("#f2f1f0") == colorCode) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorPickerListener(this)).show();
		} else {
			textShadowColor = Color.parseColor("#123123") == colorCode
					? Color.TRANSPARENT : colorCode;
			// Radius 0.01 at offset (-3, 3) puts a hard shadow down and to the left, the values
			// ShadowColorPickedListener uses in the frame editor; TRANSPARENT hides it.
			stickerTextView.setShadowLayer(0.01f, -3, 3, textShadowColor);
		}
	}
}
