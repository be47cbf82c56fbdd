/*
 * Forwards a tap to the editor's showRemoveDialog and keeps no state besides the editor reference.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class RunEditorActionListener implements android.view.View.OnClickListener
{
  RunEditorActionListener(Studyclass12 editor)
  {
    owner = editor;
  }

  @Override
  public void onClick(View view)
  {
    owner.showRemoveDialog();
  }

  final Studyclass12 owner;
}
