/*
 * Receives the result of an AmbilWarna colour dialog for the Studyclass12 editor. OK sets the
 * chosen colour on its textEditView, and cancel leaves the text unchanged.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour to the text being edited.
 */
class TextColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Studyclass12 owner;

    TextColorPickedListener(Studyclass12 editor) {
        owner = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textEditView.setTextColor(color);
    }
}
