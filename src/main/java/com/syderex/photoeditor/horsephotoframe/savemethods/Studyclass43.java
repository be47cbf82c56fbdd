/*
 * Full-screen viewer for one saved image whose path arrives in the imgPath intent extra. It stores
 * that path in AppState.imagePath, decodes the file into a bitmap for the ImageView, and offers a
 * delete action behind a confirm dialog plus a share action. An interstitial ad is created and
 * requested in onCreate and requested again each time it closes. Back opens the Studyclass40
 * gallery, and onDestroy recycles the bitmap and releases the banner.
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

/**
 * 
 * This activity shows a created photo image in view.
 */
public class Studyclass43 extends Activity {

	private ImageView photoView;
	private AdView adView;
	private InterstitialAd interstitialAd;
	private Bitmap photoBitmap;

	/**
	 * Shows the interstitial only once it has loaded; otherwise it starts a new request.
	 */
	private void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Requires interstitialAd to be set, as onCreate does before the first call. No request is
	 * sent while a loaded ad is waiting.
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

	/**
	 * Only opens the confirm dialog; the delete itself is left to the dialog's yes listener.
	 */
	public void Delete_iamges(View view) {
		// showing delete dialog box to delete the photo.
		showDeleteDialog();
	}

	/**
	 * Reuses the share screen's confirm layout with delete wording. Both listeners receive this
	 * activity and the dialog.
	 */
	public void showDeleteDialog() {
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.studioa30);
		dialog.setTitle("Delete Photo!");
		Button no = dialog.findViewById(R.id.cancleview);
		Button yes = dialog.findViewById(R.id.btiview);
		TextView text = dialog.findViewById(R.id.textdetials);
		text.setText("Are you sure want to delete this Creation ?");
		no.setOnClickListener(new PhotoViewCancelListener(Studyclass43.this,
				dialog));
		yes.setOnClickListener(new PhotoViewDeleteListener(Studyclass43.this,
				dialog));

		dialog.show();
	}

	@Override
	public void onBackPressed() {
		// Back always opens the gallery rather than the previous screen, then finishes this
		// viewer.
		Intent newIntent = new Intent(Studyclass43.this, Studyclass40.class);
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Studyclass43.this.startActivity(newIntent);
		finish();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting one after the
		// content is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout choice and the banner setup test the same condition, so the collapsed-banner
		// branch goes with the no-ads layout.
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

		// The interstitial uses the ad unit id from resources. Its listener is given this
		// activity, whose handleAdClosed requests the next ad.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd
				.setAdListener(new PhotoViewAdClosedListener(Studyclass43.this));
		loadInterstitial();
		photoView = findViewById(R.id.imgviers);
		// The path goes into shared state, so the share screen started with shareSource 1 reads
		// the same file.
		AppState.imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null if the file cannot be decoded, and the view then shows no image.
		photoBitmap = BitmapFactory.decodeFile(AppState.imagePath);
		photoView.setImageBitmap(photoBitmap);
		photoView.invalidate();
	}

	@Override
	protected void onDestroy() {

		// Recycling frees the pixel memory. Clearing the field keeps a second call from touching
		// the recycled bitmap.
		if (photoBitmap != null) {
			photoBitmap.recycle();
			photoBitmap = null;
		}
		System.gc();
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
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}

	public void phtohsirings(View view) {
		try {
			// shareSource 1 makes Studyclass39 and its listeners use AppState.imagePath, which
			// onCreate set.
			AppState.shareSource = 1;
			startActivity(new Intent(Studyclass43.this, Studyclass39.class));
			// The ad is shown or requested after the share screen is launched, and then this
			// viewer finishes. Any exception in this block is swallowed.
			showInterstitial();
			finish();
		} catch (Exception e) {
		}

	}

}
