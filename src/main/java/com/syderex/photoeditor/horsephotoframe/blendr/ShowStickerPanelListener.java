/*
 * Handles the background-color tool. It shows the given panel, highlights backTextColorIcon,
 * closes the keyboard and leaves backColorGrid and linkLayout visible. It then fills backColorGrid
 * with a new ColorSwatchAdapter over the shared color list.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;
import android.widget.LinearLayout;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ColorSwatchAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerResources;

class ShowStickerPanelListener implements android.view.View.OnClickListener
{
  ShowStickerPanelListener(Studyclass12 editor, LinearLayout linearlayout)
  {
    owner = editor;
    panel = linearlayout;
  }

  @Override
  public void onClick(View view)
  {
    // The panel is shown rather than hidden, as the shadow tool also does.
    panel.setVisibility(View.VISIBLE);
    owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.backTextColorIcon.setBackgroundResource(R.color.colornumber9);
    owner.lineTextIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);
    Studyclass12.hideKeyboard(owner, owner.textEditView);
    // Exactly one grid is left visible.
    owner.fontGrid.setVisibility(View.GONE);
    owner.colorGrid.setVisibility(View.GONE);
    owner.backColorGrid.setVisibility(View.VISIBLE);
    owner.colorIdsGrid.setVisibility(View.GONE);
    // linkLayout goes with backColorGrid here, as outlineColorLayout goes with colorIdsGrid in the
    // shadow tool.
    owner.linkLayout.setVisibility(View.VISIBLE);
    owner.outlineColorLayout.setVisibility(View.GONE);
    // A new adapter is built on each tap and stored on the editor, replacing any earlier one.
    owner.colorSwatchAdapter = new ColorSwatchAdapter(owner, R.layout.studioa27, StickerResources.colors, owner);
    owner.backColorGrid.setAdapter(owner.colorSwatchAdapter);
  }

  final Studyclass12 owner;
  private final LinearLayout panel;
}
