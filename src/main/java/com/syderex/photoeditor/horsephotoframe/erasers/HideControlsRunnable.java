/*
 * Runs on the UI thread after a panel-closed event and hides controlLayout only when the state is
 * 5. Any other state changes nothing.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.view.View;

class HideControlsRunnable implements Runnable {
    final PanelVisibilityListener listener;
    private final int state;

    HideControlsRunnable(PanelVisibilityListener panelVisibilityListener, int state) {
        listener = panelVisibilityListener;
        this.state = state;
    }

    @Override
    public void run() {
        if (state == 5) {
            listener.activity.controlLayout.setVisibility(View.GONE);
        }
    }
}
