/*
 * Lets a seek bar set the opacity of the text field's background. Each progress change rebuilds
 * the color from the editor's backColorValue, using progress as the alpha.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
  BackgroundAlphaListener(Studyclass12 editor)
  {
    owner = editor;
  }

  @Override
  public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
  {
    // Only the RGB parts of backColorValue are kept and progress replaces its alpha, so progress 0
    // makes the background fully transparent.
    owner.textEditView.setBackgroundColor(Color.argb(progress, Color.red(owner.backColorValue), Color.green(owner.backColorValue), Color.blue(owner.backColorValue)));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekbar)
  {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekbar)
  {
  }

  final Studyclass12 owner;
}
