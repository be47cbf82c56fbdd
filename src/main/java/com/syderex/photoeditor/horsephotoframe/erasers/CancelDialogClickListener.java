/*
 * Click handler that cancels the dialog it was built with. Cancelling, unlike dismissing, also
 * fires the dialog's cancel listener if one is set.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final Studyclass30 activity;
    private final Dialog dialog;

    CancelDialogClickListener(Studyclass30 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
