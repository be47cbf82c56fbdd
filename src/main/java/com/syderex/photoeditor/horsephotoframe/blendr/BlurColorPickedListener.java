package com.syderex.photoeditor.horsephotoframe.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * When a colour is picked, it is stored and the effect is rebuilt from originalBitmap.
 */
class BlurColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BlurColorClickListener parent;

    BlurColorPickedListener(BlurColorClickListener blurColorClickListener) {
        this.parent = blurColorClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.owner.effectColor = color;
        // The effect is always rebuilt from the original, so results never pile up on each other.
        this.parent.owner.resultBitmap = this.parent.owner.applyEffect(this.parent.owner.originalBitmap, this.parent.owner.effectStrength, this.parent.owner.effectColor);
        this.parent.owner.previewImageView.setImageBitmap(this.parent.owner.resultBitmap);
    }
}
