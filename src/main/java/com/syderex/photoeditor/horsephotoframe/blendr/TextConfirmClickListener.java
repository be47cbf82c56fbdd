/*
 * Confirms the text dialog. Empty text only shows a toast. Otherwise it ends editing, highlights
 * okayIcon, hides the keyboard, captures the text field as a bitmap, adds that bitmap to the
 * sticker view as a DrawableSticker and dismisses the dialog.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.stickerlibs.DrawableSticker;

class TextConfirmClickListener  implements android.view.View.OnClickListener
{

    TextConfirmClickListener(Studyclass12 editor)
    {
        owner = editor;
    }

    @Override
    public void onClick(View view)
    {
        // Only a length of zero is rejected, so text made only of spaces still becomes a sticker.
        if(owner.textEditView.getText().toString().length() == 0)
        {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            // Focusability is turned off and focus is cleared, so the field stays unfocusable
            // until other code enables it again.
            owner.textEditView.setFocusableInTouchMode(false);
            owner.textEditView.setFocusable(false);
            owner.textEditView.clearFocus();
            owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textStyleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.backTextColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.lineTextIcon.setBackgroundResource(R.drawable.nobtnselctors);
            // Only okayIcon keeps the highlight color after a confirm. All other tool icons go
            // back to the default selector.
            owner.okayIcon.setBackgroundResource(R.color.colornumber9);
            Studyclass12.hideKeyboard(owner, owner.textEditView);
            // Render the edited text into a bitmap and add it as a sticker
            BitmapDrawable bitmapdrawable = new BitmapDrawable(owner.getResources(), Studyclass12.captureView(owner.textEditView));
            owner.stickerView.addSticker(new DrawableSticker(bitmapdrawable));
            // The dialog is dismissed only after the sticker has been added. On empty text the
            // method returns early and the dialog stays open.
            owner.textDialog.dismiss();
            return;
        }
    }

    final Studyclass12 owner;
}
