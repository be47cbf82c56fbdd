/*
 * Applies a preset in Studyclass19: decodes R.drawable.appicon into iconBitmap, runs applyEffect
 * on originalBitmap at the current intensity, shows the result and makes the controls visible.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.BitmapFactory;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.R;

class EffectPreset2ClickListener implements View.OnClickListener {
    final Studyclass19 activity;

    EffectPreset2ClickListener(Studyclass19 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The decoded bitmap is kept on the activity so EffectIntensitySeekListener can reapply it
        // when the intensity changes.
        this.activity.iconBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.appicon);
        // Working from originalBitmap means picking another preset replaces the previous effect
        // instead of layering on it.
        this.activity.filteredBitmap = Studyclass19.applyEffect(this.activity, this.activity.originalBitmap, this.activity.iconBitmap, this.activity.intensity);
        this.activity.previewView.setImageBitmap(this.activity.filteredBitmap);
        this.activity.controls.setVisibility(View.VISIBLE);
    }
}
