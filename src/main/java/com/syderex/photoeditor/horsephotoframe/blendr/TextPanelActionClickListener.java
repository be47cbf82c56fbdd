package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Hands the click to the activity's onTextPanelAction.
 */
class TextPanelActionClickListener implements View.OnClickListener {

    final Studyclass13 activity;

    TextPanelActionClickListener(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onTextPanelAction();
    }
}
