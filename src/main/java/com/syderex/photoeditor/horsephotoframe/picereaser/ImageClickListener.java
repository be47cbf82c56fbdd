package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.view.View;
import android.widget.AdapterView;

class ImageClickListener implements AdapterView.OnItemClickListener {

    final ImagePicker owner;

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes owner.imagePaths, the same list the grid adapter counts, so it matches the
        // tapped cell.
        owner.callback.onImageSelected((String) owner.imagePaths.get(position));
    }

    ImageClickListener(ImagePicker imagePicker) {
        this.owner = imagePicker;
    }
}
