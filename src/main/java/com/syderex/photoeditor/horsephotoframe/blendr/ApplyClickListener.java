package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Passes the click on to applyChanges.
 */
class ApplyClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    ApplyClickListener(Studyclass13 studyclass13) {
        this.owner = studyclass13;
    }

    @Override
    public void onClick(View v){
        owner.applyChanges();
    }
}
