package com.syderex.photoeditor.horsephotoframe.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Keeps the picked background colour, for the opacity bar, and puts it behind the text.
 */
class BackColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Studyclass12 owner;

    BackColorPickedListener(Studyclass12 editor) {
        owner = editor;
    }

    /**
     * Cancel leaves the stored colour and the text as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The colour is stored and applied with the alpha as picked.
        owner.backColorValue = color;
        owner.textEditView.setBackgroundColor(color);
    }
}
