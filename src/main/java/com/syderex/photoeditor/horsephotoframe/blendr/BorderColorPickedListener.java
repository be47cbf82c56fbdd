/*
 * Handles the border color dialog opened from a BorderColorClickListener, reaching the editing
 * screen through that parent's owner. On OK it stores the color, redraws the border and shows the
 * new result in the preview.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class BorderColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final BorderColorClickListener parent;

    BorderColorPickedListener(BorderColorClickListener borderColorClickListener) {
        this.parent = borderColorClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.parent.owner.borderColor = color;
        // Built from originalBitmap rather than resultBitmap, so each pick starts again from the
        // unbordered image with the current borderWidth.
        this.parent.owner.resultBitmap = this.parent.owner.addBorder(this.parent.owner.originalBitmap, this.parent.owner.borderWidth, this.parent.owner.borderColor);
        this.parent.owner.previewImageView.setImageBitmap(this.parent.owner.resultBitmap);
    }
}
