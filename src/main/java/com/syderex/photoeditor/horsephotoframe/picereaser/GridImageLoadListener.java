/*
 * Load listener attached to each grid cell's image request. On completion it only defers to the
 * library's default handling and keeps its adapter reference.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener extends SimpleImageLoadingListener {
    public GridImageLoadListener(ImageGridAdapter adapter) {

        this.owner = adapter;
    }

    final ImageGridAdapter owner;

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        super.onLoadingComplete(imageUri, view, bitmap);
    }

}
