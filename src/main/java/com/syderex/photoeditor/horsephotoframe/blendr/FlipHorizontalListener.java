/*
 * Mirrors the bitmap shown by the owning Studyclass11 screen from left to right, stores the result
 * back in its bitmap field and displays it.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener implements View.OnClickListener
{

    FlipHorizontalListener(Studyclass11 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view)
    {
        Matrix matrix = new Matrix();
        // Bitmap.createBitmap moves the mirrored bounds back to the origin, so the result keeps
        // the same width and height. A second tap restores the original.
        matrix.preScale(-1F, 1.0F);
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.getWidth(), owner.bitmap.getHeight(), matrix, true);
        owner.imageView.setImageBitmap(owner.bitmap);
    }

    final Studyclass11 owner;
}
