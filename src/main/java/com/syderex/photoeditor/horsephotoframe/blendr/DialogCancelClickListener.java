/*
 * Cancels the dialog it was built with when its view is clicked; the owner reference is stored,
 * but the click never reads it.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final Studyclass13 owner;
    private final Dialog dialog;

    DialogCancelClickListener(Studyclass13 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
