/*
 * Hides the background panel, the layer panel and the remove button, which are static views on the
 * editor class, and then opens the editor's text dialog.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class HideStickerControlsListener
  implements android.view.View.OnClickListener
{
  HideStickerControlsListener(Studyclass12 editor)
  {
    owner = editor;
  }

  @Override
  public void onClick(View view)
  {
    Studyclass12.backgroundPanel.setVisibility(View.GONE);
    Studyclass12.layerPanel.setVisibility(View.GONE);
    Studyclass12.removeButton.setVisibility(View.GONE);
    owner.showTextDialog();
  }

  final Studyclass12 owner;
}
