/*
 * Receives the result of an AmbilWarna color dialog and uses the chosen color as the sticker
 * text's shadow; cancel changes nothing.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass13 owner;

    ShadowColorPickerListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color)
    {
        owner.textShadowColor = color;
        // A radius of 0.01 with offsets -3 and 3 gives an almost hard shadow three pixels left of
        // and below the text.
        owner.stickerTextView.setShadowLayer(0.01f, -3.0f, 3.0f, owner.textShadowColor);
    }
}
