/*
 * Handles a tap on the bucket list by highlighting that album and filling the image grid with its
 * pictures.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.view.View;
import android.widget.AdapterView;

class BucketClickListener implements AdapterView.OnItemClickListener {

    final ImagePicker owner;

    BucketClickListener(ImagePicker imagePicker) {
        this.owner = imagePicker;

    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Taps are ignored until ImagePicker.loadBuckets has set loaded.
        if (owner.loaded) {
            owner.selectBucket(position);
            owner.loadImages(((Bucket) owner.buckets.get(position)).bucketId);
            // Cleared after the reload so rows redrawn for the new selection keep their
            // thumbnails. ScrollListener sets it true again.
            owner.loadThumbnails = false;
        }
    }
}
