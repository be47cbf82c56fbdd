package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Selects a photo layer when it is touched and drags it with the finger. A layer holds the plain
 * bitmap (child 0, invisible) and its feathered copy (child 1).
 */
class ImageTouchListener implements View.OnTouchListener {

    private float offsetX;
    private float offsetY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            RelativeLayout layer = (RelativeLayout) view;
            // The selection is held in statics, so only one layer is selected at a time.
            Studyclass12.previewImage = (ImageView) layer.getChildAt(1);
            // The casts need a RelativeLayout whose child 0 is an ImageView holding a
            // BitmapDrawable. Any other view throws ClassCastException.
            Studyclass12.cachedBitmap = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
            Studyclass12.removeButton.setVisibility(View.VISIBLE);
            // Raw coordinates, because the view moves under the finger.
            offsetX = view.getX() - event.getRawX();
            offsetY = view.getY() - event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The offset from DOWN keeps the grab point under the finger instead of jumping the
            // corner there.
            view.setX(event.getRawX() + offsetX);
            view.setY(event.getRawY() + offsetY);
        }
        // Always consumed, so MOVE events keep arriving after DOWN.
        return true;
    }
}
