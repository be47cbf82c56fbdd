/*
 * Starts the Studyclass8 activity from the main editor on click, using the editor as the launching
 * context.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

class OpenMoreClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OpenMoreClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, Studyclass8.class));
    }
}
