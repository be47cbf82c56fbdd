/*
 * Starts the Studyclass16 adjust screen, where the brightness and contrast seek bar listeners act,
 * from the main editor on click.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

class OpenAdjustClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OpenAdjustClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, Studyclass16.class));
    }
}
