package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Toggles the back panel; enabledFlag true means the back panel is hidden, so each click flips
 * between the two states.
 */
class PanelToggleClickListener implements View.OnClickListener {

    final Studyclass12 activity;

    PanelToggleClickListener(Studyclass12 studyclass12) {
        activity = studyclass12;
    }

    @Override
    public void onClick(View view) {
        // Opening the back panel also hides relativeContainer (8 is GONE), so the two panels never
        // show together.
        if (Studyclass12.enabledFlag) {
            Studyclass12.backRelativeLayout.setVisibility(0);
            Studyclass12.enabledFlag = false;
            Studyclass12.relativeContainer.setVisibility(8);
            Studyclass12.visibleFlag = true;

        } else {
            Studyclass12.backRelativeLayout.setVisibility(8);
            Studyclass12.enabledFlag = true;
        }
        // 4 is INVISIBLE, so the hint keeps its layout space after either branch.
        Studyclass12.clickTextView.setVisibility(4);
    }
}
