package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens a colour picker that starts from the current borderColor.
 */
class BorderColorClickListener implements View.OnClickListener {
    final Studyclass15 owner;

    BorderColorClickListener(Studyclass15 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // A new dialog on each click, so it opens at the colour last confirmed. Cancel keeps
        // borderColor.
        new AmbilWarnaDialog(owner, owner.borderColor, new BorderColorPickedListener(this)).show();
    }
}
