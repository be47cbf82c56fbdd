/*
 * Starts the Studyclass19 activity from the main editor on click, using the editor as the
 * launching context.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

class OpenOverlayClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OpenOverlayClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, Studyclass19.class));
    }
}
