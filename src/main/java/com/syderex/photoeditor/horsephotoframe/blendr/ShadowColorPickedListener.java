package com.syderex.photoeditor.horsephotoframe.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Keeps the picked shadow colour, for the shadow opacity bar, and shadows the text with it.
 */
class ShadowColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Studyclass12 owner;

    ShadowColorPickedListener(Studyclass12 editor) {
        owner = editor;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.shadowColorValue = color;
        // Radius 0.01, not 0, since a zero radius removes the shadow. The offset is 3 px left and
        // 3 px down.
        owner.textEditView.setShadowLayer(0.01f, -3f, 3f, color);
    }
}
