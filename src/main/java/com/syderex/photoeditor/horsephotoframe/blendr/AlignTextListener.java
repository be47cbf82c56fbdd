/*
 * Handles a tap on the text editor's alignment tool. It hides the given panel and marks the
 * alignment icon as the selected tool. It then moves the editor's shared alignMode to the next
 * step, applying the matching gravity to the text field and the matching icon image.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.syderex.photoeditor.horsephotoframe.R;

class AlignTextListener
  implements android.view.View.OnClickListener
{
  AlignTextListener(Studyclass12 editor, LinearLayout linearlayout)
  {
    owner = editor;
    panel = linearlayout;
  }

  @Override
  public void onClick(View view)
  {
    panel.setVisibility(View.GONE);
    owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    // Only the alignment icon gets the highlight color. The other six tool icons are reset to the
    // default selector, so one tool at a time looks selected.
    owner.lineTextIcon.setBackgroundResource(R.color.colornumber9);
    owner.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);
    // Cycle the text alignment: center -> left -> right -> center
    if(owner.alignMode == 1)
    {
      owner.alignMode = 2;
      owner.textEditView.setGravity(Gravity.LEFT);
      owner.lineTextIcon.setImageResource(R.drawable.textleft);
    } else
    if(owner.alignMode == 2)
    {
      owner.alignMode = 3;
      owner.textEditView.setGravity(Gravity.RIGHT);
      owner.lineTextIcon.setImageResource(R.drawable.textright);
    } else
    if(owner.alignMode == 3)
    {
      // Mode 3 wraps back to 1. A value outside 1 to 3 matches no branch, so that tap changes only
      // the icon backgrounds and the panel.
      owner.alignMode = 1;
      owner.textEditView.setGravity(Gravity.CENTER);
      owner.lineTextIcon.setImageResource(R.drawable.textmiddel);
    }
  }

  final Studyclass12 owner;
  private final LinearLayout panel;
}
