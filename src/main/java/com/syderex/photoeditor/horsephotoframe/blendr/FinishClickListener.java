/*
 * Closes the Studyclass13 screen on click, returning to the activity below it in the back stack.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    FinishClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
