package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

/**
 * Toggles the back panel; backgroundPanelHidden true means the back panel is hidden, so each click flips
 * between the two states.
 */
class PanelToggleClickListener implements View.OnClickListener {

    final Studyclass12 activity;

    PanelToggleClickListener(Studyclass12 editor) {
        activity = editor;
    }

    @Override
    public void onClick(View view) {
        // Opening the back panel also hides layerPanel, so the two panels never
        // show together.
        if (Studyclass12.backgroundPanelHidden) {
            Studyclass12.backgroundPanel.setVisibility(View.VISIBLE);
            Studyclass12.backgroundPanelHidden = false;
            Studyclass12.layerPanel.setVisibility(View.GONE);
            Studyclass12.layerPanelHidden = true;

        } else {
            Studyclass12.backgroundPanel.setVisibility(View.GONE);
            Studyclass12.backgroundPanelHidden = true;
        }
        // Invisible rather than gone, so the hint keeps its layout space after either branch.
        Studyclass12.backgroundHintView.setVisibility(View.INVISIBLE);
    }
}
