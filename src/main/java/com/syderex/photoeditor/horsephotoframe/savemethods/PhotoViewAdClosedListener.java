/*
 * Forwards the close event of an AdMob ad to Studyclass43.handleAdClosed and keeps no state of its
 * own.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import com.google.android.gms.ads.AdListener;

//-------------
// Admob
//-------------
class PhotoViewAdClosedListener extends AdListener {
    final Studyclass43 activity;

    PhotoViewAdClosedListener(Studyclass43 viewer) {
        activity = viewer;
    }

    @Override
    public void onAdClosed() {
        activity.handleAdClosed();
    }
}
