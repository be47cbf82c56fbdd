/*
 * Passes the close event of an AdMob ad on to Studyclass44.handleAdClosed and keeps no state of
 * its own.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import com.google.android.gms.ads.AdListener;

//-------------
// Admob
//-------------
class SavedPhotoAdClosedListener extends AdListener {
	final Studyclass44 activity;

	SavedPhotoAdClosedListener(Studyclass44 viewer) {
		activity = viewer;
	}

	@Override
	public void onAdClosed() {
		activity.handleAdClosed();
	}
}
