package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Applies the seek bar progress as the alpha of the owner's background colour, keeping its red,
 * green and blue channels.
 */
class BackgroundAlphaListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
  BackgroundAlphaListener(Studyclass12 studyclass)
  {
    owner = studyclass;
  }

  @Override
  public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
  {
    // Progress is used directly as alpha, so the bar's range should stay within 0 to 255.
    owner.textEditView.setBackgroundColor(Color.argb(progress, Color.red(owner.colorValue), Color.green(owner.colorValue), Color.blue(owner.colorValue)));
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
