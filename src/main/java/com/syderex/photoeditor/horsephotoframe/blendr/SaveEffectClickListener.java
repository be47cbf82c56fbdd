package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Hands over the last effect result; if no preset was chosen, this is the original picture.
 */
class SaveEffectClickListener implements View.OnClickListener {
    final Studyclass19 activity;

    SaveEffectClickListener(Studyclass19 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Studyclass13.savedBitmap = this.activity.filteredBitmap;
        this.activity.finish();
    }


}
