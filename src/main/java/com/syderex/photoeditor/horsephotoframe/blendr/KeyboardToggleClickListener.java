package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.syderex.photoeditor.horsephotoframe.R;

/**
 * Marks the keyboard tab as selected and toggles the soft keyboard.
 */
class KeyboardToggleClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    KeyboardToggleClickListener(Studyclass13 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        owner.keyboardTabButton.setBackgroundResource(R.color.colornumber9);
        owner.shapeTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.thirdTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fourthTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fifthTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.sixthTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.seventhTabButton.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) owner.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
