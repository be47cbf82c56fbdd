/*
 * Share screen for a finished image. It previews the file picked by AppState.shareSource and wires
 * three buttons to listeners that each send that same file through a send intent. onCreate chooses
 * the layout and the banner setup from AppState.shouldShowAds, initialises the shared image loader
 * if needed, then resolves the path and displays the image. A back press opens a confirm dialog
 * whose buttons either cancel it or go to HomeNavigationClickListener. The banner follows the
 * activity lifecycle through pause, resume and destroy.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;

import java.io.File;

public class Studyclass39 extends Activity {

	private ImageView sharingImageView, facebookButton, whatsAppButton,
			shareAllButton;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private File imageFile;
	private String shareText;
	private AdView adView;
	private Bitmap photoBitmap;
	public static String tag = "a";

	/**
	 * Builds a dialog from the shared confirm layout and replaces its title and message. Both
	 * button listeners receive this activity and the dialog.
	 */
	public void showLeaveDialog() {
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.studioa30);
		dialog.setTitle("Goto Main Page!");
		Button no = dialog.findViewById(R.id.cancleview);

		Button yes = dialog.findViewById(R.id.btiview);
		TextView text = dialog.findViewById(R.id.textdetials);
		text.setText("Are you sure want to leave this activity ?");
		no.setOnClickListener(new DialogCancelListener(Studyclass39.this, dialog));
		yes.setOnClickListener(new HomeNavigationClickListener(
				Studyclass39.this, dialog));

		dialog.show();
	}

	/**
	 * Back does not finish the screen directly; the user has to go through the leave dialog.
	 */
	@Override
	public void onBackPressed() {
		showLeaveDialog();
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both layouts must contain a view with id mainLayout1 that is an AdView, because both
		// branches below look it up and assign it to adView.
		if (AppState.shouldShowAds(getApplicationContext())) {
			setContentView(R.layout.studioa36);

		} else {
			setContentView(R.layout.studioa37);
		}

		sharingImageView = findViewById(R.id.imgsharing);
		if (AppState.shouldShowAds(getApplicationContext())) {
			adView = findViewById(R.id.mainLayout1);
			// The request is tagged for child-directed treatment and registers one test device.
			final AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = findViewById(R.id.mainLayout1);
			// Without ads the banner stays in the layout but gets zero height. adView stays
			// non-null, so the lifecycle methods still pause, resume and destroy it.
			adView.getLayoutParams().height = 0;
		}
		shareText = "Developer By:"
				+ getResources().getString(R.string.accountname)
				+ "\nhttps://play.google.com/store/apps/details?id="
				+ getPackageName();
		// The loader is a process-wide singleton, so init runs only the first time any caller
		// reaches it uninitialised.
		imageLoader = ImageLoader.getInstance();
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		// Shows a placeholder while decoding and the gallery icon when the load fails or the URI
		// is empty.
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.phtoloders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
		facebookButton = findViewById(R.id.facbooksharing);
		whatsAppButton = findViewById(R.id.whatsupshreings);
		shareAllButton = findViewById(R.id.shareppallpthos);

		// shareSource 1 means the caller put a full path in AppState.imagePath; any other value
		// builds the path from imageName under the app's DCIM folder.
		if (AppState.shareSource == 1) {

			// The shareSource 1 branch uses the full path a viewer stored; the listeners repeat
			// this same choice when the user shares.
			imageFile = new File(AppState.imagePath);

			imageLoader.displayImage("file://" + imageFile, sharingImageView,
					displayOptions);
			// This is a separate full decode alongside the loader's display. BitmapFactory returns
			// null if the file is missing or cannot be decoded.
			photoBitmap = BitmapFactory.decodeFile(AppState.imagePath);

		} else {
			// Here the path is DCIM/<app_name>/<imageName>.png on external storage, built from
			// AppState.imageName.
			imageFile = new File(Environment.getExternalStorageDirectory()
					+ "/DCIM/"
					+ getApplicationContext().getResources().getString(
							R.string.app_name)
					+ "/" + AppState.imageName + ".png");

			imageLoader.displayImage("file://" + imageFile, sharingImageView,
					displayOptions);

			photoBitmap = BitmapFactory
					.decodeFile(Environment.getExternalStorageDirectory()
							+ "/DCIM/"
							+ getApplicationContext().getResources().getString(
									R.string.app_name) + "/" + AppState.imageName
							+ ".png");
		}

		// Each listener keeps this activity for resources, the package name and startActivity.
		facebookButton.setOnClickListener(new FacebookShareListener(this));

		whatsAppButton.setOnClickListener(new WhatsAppShareListener(this));

		shareAllButton.setOnClickListener(new ShareListener(this));

	}

	@Override
	public void onDestroy() {
		// adView is null only if onCreate never reached the lookup; otherwise it is released
		// before the superclass teardown.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// The banner resumes after super.onResume, the reverse of the order used in onPause.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
