package com.syderex.photoeditor.horsephotoframe.erasers;

class PanelVisibilityListener implements StatusListener {
    final Studyclass30 activity;

    PanelVisibilityListener(Studyclass30 activity) {
        this.activity = activity;
    }

    /**
     * These callbacks may arrive off the UI thread, so view changes are posted to it.
     */
    @Override
    public void onPanelToggled(int i) {
        activity.runOnUiThread(new TogglePanelRunnable(this, i));
    }

    @Override
    public void onPanelClosed(int i) {
        activity.runOnUiThread(new HideControlsRunnable(this, i));
    }
}
