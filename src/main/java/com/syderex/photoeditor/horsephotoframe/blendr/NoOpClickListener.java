/*
 * Click listener tied to Studyclass13 whose onClick is empty, so clicks on its view do nothing.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    NoOpClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
