/*
 * Selects the keyboard tab in the text editor's tab bar. It highlights the keyboard button, resets
 * the other six tab buttons to the unselected drawable and toggles the soft keyboard.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syderex.photoeditor.horsephotoframe.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    KeyboardToggleClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        // Follows the same highlight pattern as StickerTabClickListener with a different button
        // colored, so a new tab has to be added to every such handler; toggleSoftInput flips the
        // keyboard, so a second click hides it.
        owner.keyboardTabButton.setBackgroundResource(R.color.colornumber9);
        owner.fontTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.textColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backgroundColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowColorTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.confirmTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
