package com.syderex.photoeditor.horsephotoframe.erasers;

import android.app.ProgressDialog;

/**
 * Sleeps, so it must run off the UI thread. It posts undo to the UI thread, waits 500 ms,
 * then dismisses the dialog even if the sleep is interrupted.
 */
class DelayedDismissRunnable implements Runnable {
    final Studyclass30 activity;
    private final ProgressDialog dialog;

    DelayedDismissRunnable(Studyclass30 activity, ProgressDialog progressDialog) {
        this.activity = activity;
        dialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            activity.runOnUiThread(new UndoRunnable(this));
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
