/*
 * Locks the crop frame of Studyclass17's crop view to a 3:5 width-to-height ratio when clicked.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class CropRatio3x5ClickListener implements View.OnClickListener {
    final Studyclass17 activity;

    CropRatio3x5ClickListener(Studyclass17 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Fixed mode is switched on first because FreeAspectClickListener turns it off on this
        // same view.
        this.activity.cropView.setFixedAspectRatio(true);
        this.activity.cropView.setAspectRatio(3, 5);
    }
}
