package com.syderex.photoeditor.horsephotoframe.erasers;

class CompleteDialogRunnable implements Runnable {
    final DelayedCompleteRunnable delayed;

    CompleteDialogRunnable(DelayedCompleteRunnable delayed) {
        this.delayed = delayed;
    }

    @Override
    public void run() {
        // Runs on the UI thread, posted by DelayedCompleteRunnable.
        delayed.activity.editView.saveEdits();
    }
}
