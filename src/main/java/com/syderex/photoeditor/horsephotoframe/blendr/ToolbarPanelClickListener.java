package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;
import android.widget.Toast;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Opens or closes layerPanel, and only once a preview image exists.
 */
class ToolbarPanelClickListener implements View.OnClickListener {

    final Studyclass12 activity;

    ToolbarPanelClickListener(Studyclass12 editor) {
        activity = editor;
    }

    @Override
    public void onClick(View view) {
        // A missing preview gets a long toast, and the panel state is left unchanged.
        if (Studyclass12.previewImage == null) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strngviewfirst), Toast.LENGTH_LONG).show();

        } else if (Studyclass12.layerPanelHidden) {
            // Opening this panel closes the back panel, so only one of them is shown.
            Studyclass12.layerPanel.setVisibility(View.VISIBLE);
            Studyclass12.layerPanelHidden = false;
            Studyclass12.backgroundPanel.setVisibility(View.GONE);
            Studyclass12.backgroundPanelHidden = true;

        } else {
            Studyclass12.layerPanel.setVisibility(View.GONE);
            Studyclass12.layerPanelHidden = true;
        }
        // During step 2, every click shows the bars hint, whether or not a preview exists.
        if (Studyclass12.preferences.getInt("tut", 9) == 2) {
            Studyclass12.barsHintView.setVisibility(View.VISIBLE);
        }
    }
}
