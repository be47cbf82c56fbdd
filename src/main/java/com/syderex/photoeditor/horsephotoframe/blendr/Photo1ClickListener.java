package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;
import android.widget.RelativeLayout;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Puts the first background preset behind the frame and closes both panels. Photo2 to Photo10
 * are the same with their own preset.
 */
class Photo1ClickListener implements View.OnClickListener {

    final Studyclass12 owner;
    private final int index;
    private final int drawableId;

    Photo1ClickListener(Studyclass12 editor) {
        // Index 1, not 0, since the first preset must also count as a pick.
        this(editor, 1, R.drawable.bgmainimages01);
    }

    /**
     * index must not be 0, or picking this preset would not count as a pick.
     */
    Photo1ClickListener(Studyclass12 editor, int index, int drawableId) {
        owner = editor;
        this.index = index;
        this.drawableId = drawableId;
    }

    @Override
    public void onClick(View view) {
        // The preset fills the whole area, in place of a photo picked earlier.
        owner.cropLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Cleared first, because an image bitmap would draw over the preset set as background.
        owner.mainImageView.setImageBitmap(null);
        owner.mainImageView.setBackgroundResource(drawableId);
        // A page index other than 0 lets "next" go on.
        Studyclass12.pageIndex = index;
        // Each visibility change comes with its hidden flag, so the two stay in step.
        Studyclass12.layerPanel.setVisibility(View.GONE);
        Studyclass12.layerPanelHidden = true;
        Studyclass12.backgroundPanel.setVisibility(View.GONE);
        Studyclass12.backgroundPanelHidden = true;
    }
}
