/*
 * Starts the Studyclass7 activity from the main editor on click, using the editor as the launching
 * context.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

class OpenSettingsClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OpenSettingsClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, Studyclass7.class));
    }
}
