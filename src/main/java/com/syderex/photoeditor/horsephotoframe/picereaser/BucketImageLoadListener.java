/*
 * Load listener passed with each bucket-row thumbnail request. On completion it only defers to the
 * library's default handling and holds a reference to its adapter.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class BucketImageLoadListener extends SimpleImageLoadingListener {
    public BucketImageLoadListener(BucketListAdapter adapter) {

        this.owner = adapter;
    }

    final BucketListAdapter owner;

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
    }

}
