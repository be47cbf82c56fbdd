/*
 * Caches the three views of one album row so BucketListAdapter, which keeps it in the row's tag,
 * can skip repeated findViewById lookups.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    ViewHolder(BucketListAdapter adapter) {

        this.owner = adapter;
    }

    final BucketListAdapter owner;
    public LinearLayout container;

    public ImageView thumbnail;

    public TextView nameText;

}
