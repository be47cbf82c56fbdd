/*
 * Shows or hides the activity's seekBarLayout on the UI thread from a panel state. State 0 sets it
 * GONE, 1 makes it VISIBLE, and any other value leaves it unchanged.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.view.View;

class TogglePanelRunnable implements Runnable {
    final PanelVisibilityListener listener;
    private final int state;

    TogglePanelRunnable(PanelVisibilityListener panelVisibilityListener, int state) {
        listener = panelVisibilityListener;
        this.state = state;
    }

    @Override
    public void run() {
        if (state == 0) {
            listener.activity.seekBarLayout.setVisibility(View.GONE);
        }
        if (state == 1) {
            listener.activity.seekBarLayout.setVisibility(View.VISIBLE);
        }
    }
}
