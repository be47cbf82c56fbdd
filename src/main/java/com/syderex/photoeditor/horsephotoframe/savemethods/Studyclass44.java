/*
 * Viewer for one image whose path arrives in the imgPath extra. It copies the path into both
 * AppState.imagePath and AppState.selectedImagePath and decodes it into the ImageView. Layout,
 * banner and interstitial setup follow the same steps as Studyclass43, and delete goes through a
 * confirm dialog wired to the SavedPhoto listeners. Unlike Studyclass43, back uses the default
 * behaviour and sharing leaves this viewer open underneath the share screen.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;

public class Studyclass44 extends Activity {
	private Bitmap photoBitmap;
	private ImageView photoView;
	private AdView adView;
	private InterstitialAd interstitialAd;

	/**
	 * Shows the interstitial if one has loaded; otherwise it starts a request for a later call.
	 */
	private void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Requires interstitialAd to be set first, as onCreate does. The request is skipped while a
	 * loaded ad is waiting.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest interstitialRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialRequest);
		}
	}

	/** The interstitial was closed: request the next one. */
	void handleAdClosed() {
		loadInterstitial();
	}

	public void Delete_iamges(View view) {
		showDeleteDialog();
	}

	/**
	 * Builds the same confirm layout with delete wording. Both listeners get this activity and the
	 * dialog.
	 */
	public void showDeleteDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.studioa30);
		dialog.setTitle("Delete Photo!");
		Button no = dialog.findViewById(R.id.cancleview);
		Button yes = dialog.findViewById(R.id.btiview);
		TextView text = dialog.findViewById(R.id.textdetials);
		text.setText("Are you sure want to delete this Creation ?");
		no.setOnClickListener(new SavedPhotoCancelListener(Studyclass44.this,
				dialog));
		yes.setOnClickListener(new SavedPhotoDeleteListener(Studyclass44.this,
				dialog));

		dialog.show();
	}

	@Override
	public void onBackPressed() {
		// Default back handling finishes this viewer and returns to whatever started it.
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call has to come before setContentView, which follows in both branches.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (AppState.shouldShowAds(getApplicationContext())) {
			setContentView(R.layout.studioa32);

		} else {
			setContentView(R.layout.studioa35);
		}
		if (AppState.shouldShowAds(getApplicationContext())) {
			adView = findViewById(R.id.mainLayout1);
			final AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// The listener receives this activity, and handleAdClosed then requests the next ad.
		interstitialAd.setAdListener(new SavedPhotoAdClosedListener(
				Studyclass44.this));
		loadInterstitial();
		photoView = findViewById(R.id.imgviers);
		AppState.imagePath = getIntent().getStringExtra("imgPath");
		// selectedImagePath receives the same path as imagePath; the delete listener gets this
		// activity and the dialog.
		AppState.selectedImagePath = AppState.imagePath;
		// A null result from an undecodable file leaves the view empty.
		photoBitmap = BitmapFactory.decodeFile(AppState.imagePath);
		photoView.setImageBitmap(photoBitmap);
		photoView.invalidate();
	}

	@Override
	protected void onDestroy() {

		// The bitmap is recycled and cleared before the banner is destroyed.
		if (photoBitmap != null) {
			photoBitmap.recycle();
			photoBitmap = null;
		}
		if (adView != null) {
			adView.destroy();
		}
		System.gc();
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
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}

	public void phtohsirings(View view) {
		try {
			// shareSource 1 makes the share screen use the path stored in onCreate.
			AppState.shareSource = 1;
			startActivity(new Intent(Studyclass44.this, Studyclass39.class));
			// No finish call follows, so this viewer stays on the back stack. Exceptions in this
			// block are swallowed.
			showInterstitial();
		} catch (Exception e) {
		}

	}
}
