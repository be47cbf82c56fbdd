/*
 * Ends text editing in Studyclass13. Non-empty text is locked, the confirm tab is highlighted and
 * the keyboard is hidden. The text view is then drawn into a bitmap, which is added as a drawable
 * sticker before the text dialog closes.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.DrawableSticker;

class TextConfirmClickListener2 implements View.OnClickListener {

    final Studyclass13 activity;

    TextConfirmClickListener2(Studyclass13 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Empty text gets a short toast and returns early, so the dialog stays open and no sticker
        // is added.
        if (activity.stickerTextView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Editing is switched off and focus is cleared before the text view is captured as a
        // bitmap.
        activity.stickerTextView.setFocusableInTouchMode(false);
        activity.stickerTextView.setFocusable(false);
        activity.stickerTextView.clearFocus();
        activity.keyboardTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.confirmTabButton.setBackgroundResource(R.color.colornumber9);
        Studyclass13.hideKeyboard(activity, activity.stickerTextView);
        // renderTextBitmap draws the styled text view, and the result becomes a DrawableSticker on
        // stickerView.
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Studyclass13.renderTextBitmap(activity.stickerTextView));
        activity.stickerView.addSticker(new DrawableSticker(drawable));
        activity.textDialog.dismiss();
    }
}
