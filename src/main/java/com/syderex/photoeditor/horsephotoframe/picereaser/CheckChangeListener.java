package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    CheckChangeListener(ImageGridAdapter imagegridadapter1) {

        this.owner = imagegridadapter1;
    }

    final ImageGridAdapter owner;

    /**
     * The button's tag must be an Integer position; a missing tag or one of another type throws.
     */
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        owner.checkedStates.put((Integer) compoundbutton.getTag(), flag);
    }
}
