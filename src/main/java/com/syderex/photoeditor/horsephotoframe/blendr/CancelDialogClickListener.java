package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels the frame editor's confirm dialog, leaving everything as it was.
 */
class CancelDialogClickListener implements View.OnClickListener {

    final Studyclass12 owner;
    private final Dialog dialog;

    CancelDialogClickListener(Studyclass12 editor, Dialog dialog) {
        owner = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // cancel, not dismiss, so a cancel listener set on the dialog also runs.
        dialog.cancel();
    }
}
