/*
 * Starts the Studyclass15 border screen; BorderDoneClickListener passes its result back through
 * Studyclass13.savedBitmap.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

class OpenBorderClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OpenBorderClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, Studyclass15.class));
    }
}
