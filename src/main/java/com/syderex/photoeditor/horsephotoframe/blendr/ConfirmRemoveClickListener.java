/*
 * Clears the frame editor's photo layers and the shared selection state, then dismisses the
 * confirm dialog it was built with.
 */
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

    ConfirmRemoveClickListener(Studyclass12 editor, Dialog dialog) {
        owner = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Removing every child also drops the drawing view, so a fresh CustomView is added back as
        // the only child.
        owner.layerContainer.removeAllViews();
        owner.customView = new CustomView(owner, null);
        owner.layerContainer.addView(owner.customView);
        // The selection pointed into the removed layers, so it is cleared with them.
        Studyclass12.previewImage = null;
        Studyclass12.cachedBitmap = null;
        Studyclass12.removeButton.setVisibility(View.INVISIBLE);
        Studyclass12.layerPanel.setVisibility(View.GONE);
        Studyclass12.layerPanelHidden = true;
        dialog.dismiss();
    }
}
