/*
 * Returns from the frame editor to the home screen, then finishes the editor.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.Studyclass3;

/**
 * Leaves the frame editor for the home screen.
 */
class AlertOkClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    AlertOkClickListener(Studyclass12 editor) {
        owner = editor;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, Studyclass3.class);
        // CLEAR_TOP closes any screens stacked above an existing home screen instead of adding a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(intent);
        owner.finish();
    }
}
