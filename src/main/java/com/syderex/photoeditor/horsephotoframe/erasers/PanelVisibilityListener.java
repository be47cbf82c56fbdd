/*
 * Relays panel status callbacks onto the UI thread. A toggle posts TogglePanelRunnable and a close
 * posts HideControlsRunnable, each carrying the raw state value.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

class PanelVisibilityListener implements StatusListener {
    final Studyclass30 activity;

    PanelVisibilityListener(Studyclass30 activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelToggled(int state) {
        activity.runOnUiThread(new TogglePanelRunnable(this, state));
    }

    @Override
    public void onPanelClosed(int state) {
        activity.runOnUiThread(new HideControlsRunnable(this, state));
    }
}
