/*
 * Forwards a tap to the frame editor's showDecorDialog; it holds only the editor reference.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Opens the decor sticker picker.
 */
class EffectClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    EffectClickListener(Studyclass12 editor) {
        owner = editor;
    }

    @Override
    public void onClick(View view) {
        owner.showDecorDialog();
    }
}
