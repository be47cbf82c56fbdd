package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load-complete callback for a grid cell that only passes the result on to its superclass.
 */
class GridImageLoadListener extends com.a.a.b.f.c {
    public GridImageLoadListener(ImageGridAdapter imagegridadapter1) {

        this.owner = imagegridadapter1;
    }

    final ImageGridAdapter owner;

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        super.a(s, view, bitmap);
    }

}
