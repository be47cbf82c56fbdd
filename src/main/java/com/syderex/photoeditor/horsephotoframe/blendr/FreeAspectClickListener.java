/*
 * Frees the crop frame of Studyclass17's crop view from any fixed ratio a ratio button set, so it
 * can be dragged to any shape.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class FreeAspectClickListener implements View.OnClickListener {
    final Studyclass17 activity;

    FreeAspectClickListener(Studyclass17 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.cropView.setFixedAspectRatio(false);
    }
}
