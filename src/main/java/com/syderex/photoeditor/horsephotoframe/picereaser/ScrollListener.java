/*
 * Turns thumbnail loading back on for the album list whenever its scroll state changes, undoing
 * the pause a bucket click sets. Per-frame scroll events are ignored.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import android.widget.AbsListView;

class ScrollListener implements AbsListView.OnScrollListener {

    final ImagePicker owner;

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        owner.loadThumbnails = true;
    }

    ScrollListener(ImagePicker imagePicker) {
        this.owner = imagePicker;
    }
}
