/*
 * Removes the preview image, which is held in a static field of the editor. It clears the image
 * and its parent's children and touch handling, hides the remove button and layer panel, and
 * refreshes the custom view.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;
import android.widget.RelativeLayout;

class RemoveStickerListener  implements android.view.View.OnClickListener
{

    RemoveStickerListener(Studyclass12 editor)
    {
        owner = editor;
    }

    @Override
    public void onClick(View view)
    {
        // With no preview image, the tap only refreshes the custom view.
        if(Studyclass12.previewImage != null)
        {
            Studyclass12.previewImage.setImageBitmap(null);
            // The cast assumes the preview sits in a RelativeLayout. removeAllViews detaches the
            // preview together with any sibling views.
            RelativeLayout parent = (RelativeLayout)Studyclass12.previewImage.getParent();
            parent.removeAllViews();
            parent.setOnTouchListener(null);
            // Clearing the static reference means a second tap only refreshes.
            Studyclass12.previewImage = null;
            Studyclass12.removeButton.setVisibility(View.INVISIBLE);
            Studyclass12.layerPanel.setVisibility(View.GONE);
            Studyclass12.layerPanelHidden = true;
            owner.customView.refresh();
        }
        owner.customView.refresh();
    }

    final Studyclass12 owner;
}
