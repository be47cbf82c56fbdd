/*
 * Records a checkbox's state in the grid adapter's checkedStates, keyed by the Integer stored as
 * the checkbox's tag.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    CheckChangeListener(ImageGridAdapter adapter) {

        this.owner = adapter;
    }

    final ImageGridAdapter owner;

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.checkedStates.put((Integer) buttonView.getTag(), isChecked);
    }
}
