package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens a colour picker that starts from the current effectColor.
 */
class BlurColorClickListener implements View.OnClickListener {
    final Studyclass15 owner;

    BlurColorClickListener(Studyclass15 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(owner, owner.effectColor, new BlurColorPickedListener(this)).show();
    }
}
