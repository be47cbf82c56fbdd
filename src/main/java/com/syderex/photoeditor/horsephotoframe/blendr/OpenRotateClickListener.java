/*
 * Starts the Studyclass11 rotate screen, whose RotateClickListener turns its bitmap, from the main
 * editor on click.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

class OpenRotateClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OpenRotateClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner, Studyclass11.class));
    }
}
