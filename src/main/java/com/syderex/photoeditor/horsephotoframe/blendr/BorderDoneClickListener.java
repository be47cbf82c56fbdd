/*
 * Confirms the border edit by publishing the last bordered bitmap through Studyclass13's static
 * savedBitmap, then closes the border screen.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class BorderDoneClickListener implements View.OnClickListener {
    final Studyclass15 owner;

    BorderDoneClickListener(Studyclass15 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Studyclass13.savedBitmap = owner.resultBitmap;
        owner.finish();
    }
}
