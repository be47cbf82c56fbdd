package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Moves on to Studyclass8 only after a page has been chosen.
 */
class StartNextClickListener implements View.OnClickListener {

    final Studyclass12 activity;

    StartNextClickListener(Studyclass12 editor) {
        activity = editor;
    }

    @Override
    public void onClick(View view) {
        // A pageIndex of 0 means no background is chosen yet, so only a short toast is
        // shown.
        if (Studyclass12.pageIndex == 0) {
            Toast.makeText(activity.getApplicationContext(), "Select Background First...!", Toast.LENGTH_SHORT).show();

        } else {
            activity.startActivity(new Intent(activity, Studyclass8.class));
        }
    }
}
