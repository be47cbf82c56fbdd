package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Dialog;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.views.CustomView;

/**
 * Removes every photo layer, leaving the layer area as onCreate set it up, and closes the dialog.
 */
class ConfirmRemoveClickListener implements View.OnClickListener {

    final Studyclass12 owner;
    private final Dialog dialog;

    ConfirmRemoveClickListener(Studyclass12 studyclass12, Dialog dialog) {
        owner = studyclass12;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        owner.stickerContainer.removeAllViews();
        owner.customView = new CustomView(owner, null);
        owner.stickerContainer.addView(owner.customView);
        Studyclass12.previewImage = null;
        Studyclass12.cachedBitmap = null;
        Studyclass12.saveButton.setVisibility(4);
        Studyclass12.relativeContainer.setVisibility(8);
        Studyclass12.visibleFlag = true;
        dialog.dismiss();
    }
}
