/*
 * On click, hides the Studyclass12 background panel first and then has the activity show its crop
 * dialog.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class PanelHideClickListener implements View.OnClickListener {

    final Studyclass12 activity;

    PanelHideClickListener(Studyclass12 editor) {
        activity = editor;
    }

    @Override
    public void onClick(View view) {
        Studyclass12.backgroundPanel.setVisibility(View.GONE);
        activity.showCropDialog();
    }
}
