/*
 * Applies the color chosen in an AmbilWarna dialog to the sticker text; cancel does nothing.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass13 owner;

    TextColorPickerListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        // Unlike the background and shadow listeners, this does not store the color on the owner,
        // so only the view holds it.
        owner.stickerTextView.setTextColor(color);
    }
}
