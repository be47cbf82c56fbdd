/*
 * Lets a seek bar set the opacity of the text field's shadow. Each change rebuilds the color from
 * shadowColorValue, using progress as the alpha.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener
  implements android.widget.SeekBar.OnSeekBarChangeListener
{

  ShadowAlphaListener(Studyclass12 editor)
  {
    owner = editor;
  }

  @Override
  public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
  {
    // A radius of 0.01 keeps the shadow edge sharp. The offset of -3, 3 puts it 3 pixels left of
    // and 3 pixels below the text. Progress 0 hides it.
    owner.textEditView.setShadowLayer(0.01F, -3F, 3F, Color.argb(progress, Color.red(owner.shadowColorValue), Color.green(owner.shadowColorValue), Color.blue(owner.shadowColorValue)));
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
