/*
 * Handles the text-color tool. It hides the given panel, highlights textColorIcon, closes the
 * keyboard and leaves colorGrid as the only visible option view. It then fills colorGrid with a
 * new PlainStickerAdapter over the shared color list.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;
import android.widget.LinearLayout;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.PlainStickerAdapter;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.StickerResources;

class ShowShapeStickerListener
  implements android.view.View.OnClickListener
{
  ShowShapeStickerListener(Studyclass12 editor, LinearLayout linearlayout)
  {
    owner = editor;
    panel = linearlayout;
  }

  @Override
  public void onClick(View view)
  {
    // The panel is hidden here, as it is by the keyboard, style and alignment tools, while the
    // shadow and background tools show it.
    panel.setVisibility(View.GONE);
    owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textColorIcon.setBackgroundResource(R.color.colornumber9);
    owner.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.lineTextIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);
    Studyclass12.hideKeyboard(owner, owner.textEditView);
    // Of the four grids and two option layouts, only colorGrid stays visible. Each sibling tool
    // listener leaves its own set visible.
    owner.fontGrid.setVisibility(View.GONE);
    owner.colorGrid.setVisibility(View.VISIBLE);
    owner.backColorGrid.setVisibility(View.GONE);
    owner.colorIdsGrid.setVisibility(View.GONE);
    owner.linkLayout.setVisibility(View.GONE);
    owner.outlineColorLayout.setVisibility(View.GONE);
    // A new adapter is built on each tap and stored on the editor, replacing any earlier one. The
    // editor is passed as the context and again as the last argument.
    owner.plainAdapter = new PlainStickerAdapter(owner, R.layout.studioa27, StickerResources.colors, owner);
    owner.colorGrid.setAdapter(owner.plainAdapter);
  }

  final Studyclass12 owner;
  private final LinearLayout panel;
}
