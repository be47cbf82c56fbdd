/*
 * When the ad reports it has closed, control returns to the Studyclass13 activity through its
 * onAdDismissed method.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {

    final Studyclass13 activity;

    AdClosedListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.onAdDismissed();
    }
}
