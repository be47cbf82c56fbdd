/*
 * Receives the result of an AmbilWarna color dialog and applies the chosen color as the background
 * of the owner's sticker text view.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass13 owner;

    BackgroundColorPickerListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // The color is stored on the owner as well as applied, so the field and the view stay in
        // step; cancelling leaves both unchanged.
        owner.textBackgroundColor = color;
        owner.stickerTextView.setBackgroundColor(owner.textBackgroundColor);
    }
}
