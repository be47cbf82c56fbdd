/*
 * Handles the font tool. It hides the given panel, highlights textStyleIcon, closes the keyboard
 * and leaves fontGrid as the only visible option view. It then fills fontGrid with a new
 * FontStickerAdapter.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;
import android.widget.LinearLayout;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.FontStickerAdapter;

class ShowTextStyleListener
  implements android.view.View.OnClickListener
{
  ShowTextStyleListener(Studyclass12 editor, LinearLayout linearlayout)
  {
    owner = editor;
    panel = linearlayout;
  }

  @Override
  public void onClick(View view)
  {
    panel.setVisibility(View.GONE);
    owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textStyleIcon.setBackgroundResource(R.color.colornumber9);
    owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.lineTextIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);
    Studyclass12.hideKeyboard(owner, owner.textEditView);
    owner.fontGrid.setVisibility(View.VISIBLE);
    owner.colorGrid.setVisibility(View.GONE);
    owner.backColorGrid.setVisibility(View.GONE);
    owner.colorIdsGrid.setVisibility(View.GONE);
    owner.linkLayout.setVisibility(View.GONE);
    owner.outlineColorLayout.setVisibility(View.GONE);
    // The font adapter uses the studioa25 layout and the editor's fontPaths, whereas the color
    // tools use studioa27 and StickerResources.colors. fontPaths is read at tap time, so whatever
    // it holds then is shown.
    owner.fontAdapter = new FontStickerAdapter(owner, R.layout.studioa25, owner.fontPaths, owner);
    owner.fontGrid.setAdapter(owner.fontAdapter);
  }

  final Studyclass12 owner;
  private final LinearLayout panel;
}
