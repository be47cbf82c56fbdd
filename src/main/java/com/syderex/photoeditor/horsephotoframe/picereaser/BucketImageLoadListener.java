package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load-complete callback for a bucket thumbnail that only passes the result on to its superclass.
 */
class BucketImageLoadListener extends com.a.a.b.f.c {
    public BucketImageLoadListener(BucketListAdapter bucketlistadapter1) {

        this.owner = bucketlistadapter1;
    }

    final BucketListAdapter owner;

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        super.a(s, view, bitmap);
    }

}
