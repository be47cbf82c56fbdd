/*
 * Handles the keyboard tool. It hides the given panel, highlights keyboardIcon, resets the other
 * six tool icons to the default selector and toggles the soft keyboard through the input method
 * service. Because it toggles, a second tap while the keyboard is showing hides it again.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.syderex.photoeditor.horsephotoframe.R;

class ShowKeyboardListener implements android.view.View.OnClickListener
{
  ShowKeyboardListener(Studyclass12 editor, LinearLayout linearlayout)
  {
    owner = editor;
    panel = linearlayout;
  }

  @Override
  public void onClick(View view)
  {
    panel.setVisibility(View.GONE);
    // colornumber9 marks the selected tool and nobtnselctors is the unselected look, the same
    // scheme the other tool listeners use.
    owner.keyboardIcon.setBackgroundResource(R.color.colornumber9);
    owner.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.lineTextIcon.setBackgroundResource(R.drawable.nobtnselctors);
    owner.okayIcon.setBackgroundResource(R.drawable.nobtnselctors);
    ((InputMethodManager)owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }

  final Studyclass12 owner;
  private final LinearLayout panel;
}
