/*
 * Handles the shadow-color tool. It shows the given panel, highlights shadowColorIcon, closes the
 * keyboard and leaves colorIdsGrid and outlineColorLayout visible. It then fills colorIdsGrid with
 * a new ColorStickerAdapter over the shared color list.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;
import android.widget.LinearLayout;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.ColorStickerAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerResources;

class ShowStickerGridListener
  implements android.view.View.OnClickListener
{
  ShowStickerGridListener(Studyclass12 editor, LinearLayout linearlayout)
  {
    owner = editor;
    panel = linearlayout;
  }

  @Override
  public void onClick(View view)
  {
    // The panel is shown rather than hidden, as the background tool also does.
    panel.setVisibility(View.VISIBLE);
    owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.shadowColorIcon.setBackgroundResource(R.color.colornumber9);
    owner.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.lineTextIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);
    Studyclass12.hideKeyboard(owner, owner.textEditView);
    owner.fontGrid.setVisibility(View.GONE);
    owner.colorGrid.setVisibility(View.GONE);
    owner.backColorGrid.setVisibility(View.GONE);
    // Two views stay visible here, colorIdsGrid and outlineColorLayout. The other grids and
    // linkLayout are hidden.
    owner.colorIdsGrid.setVisibility(View.VISIBLE);
    owner.linkLayout.setVisibility(View.GONE);
    owner.outlineColorLayout.setVisibility(View.VISIBLE);
    // A new adapter is built on each tap and stored on the editor. It uses the same studioa27
    // layout and color list as the other color tools.
    owner.colorStickerAdapter = new ColorStickerAdapter(owner, R.layout.studioa27, StickerResources.colors, owner);
    owner.colorIdsGrid.setAdapter(owner.colorStickerAdapter);
  }

  final Studyclass12 owner;
  private final LinearLayout panel;
}
