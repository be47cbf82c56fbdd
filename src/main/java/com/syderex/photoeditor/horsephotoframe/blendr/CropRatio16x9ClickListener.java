/*
 * Locks the crop frame of Studyclass17's crop view to a 16:9 width-to-height ratio when clicked.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class CropRatio16x9ClickListener implements View.OnClickListener {
    final Studyclass17 activity;

    CropRatio16x9ClickListener(Studyclass17 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Fixed mode is switched on first because FreeAspectClickListener turns it off on this
        // same view.
        this.activity.cropView.setFixedAspectRatio(true);
        this.activity.cropView.setAspectRatio(16, 9);
    }
}
