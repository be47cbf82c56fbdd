/*
 * Locks the crop frame of Studyclass17's crop view to a 9:16 width-to-height ratio when clicked.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class CropRatio9x16ClickListener implements View.OnClickListener {
    final Studyclass17 activity;

    CropRatio9x16ClickListener(Studyclass17 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Fixed mode is switched on first because FreeAspectClickListener turns it off on this
        // same view.
        this.activity.cropView.setFixedAspectRatio(true);
        this.activity.cropView.setAspectRatio(9, 16);
    }
}
