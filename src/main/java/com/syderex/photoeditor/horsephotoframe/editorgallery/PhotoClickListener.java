/*
 * Passes the file path at the tapped grid position to the gallery's PhotoSelectListener. Positions
 * match photoPaths because the grid adapter reads that same list.
 */
package com.syderex.photoeditor.horsephotoframe.editorgallery;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {

    final EditorGallery gallery;

    PhotoClickListener(EditorGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long itemId) {
        this.gallery.selectListener.onPhotoSelected((String) this.gallery.photoPaths.get(index));
    }
}
