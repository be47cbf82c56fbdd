/*
 * Stores Studyclass16's filtered preview by capturing the GPUImageView into the static
 * Studyclass13.savedBitmap, then closes the activity.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class SaveAndFinishClickListener implements View.OnClickListener {
    final Studyclass16 activity;

    SaveAndFinishClickListener(Studyclass16 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // finish() sits inside the try, so an interrupted capture leaves the activity open and
        // savedBitmap unchanged.
        try {
            Studyclass13.savedBitmap = this.activity.gpuImageView.capture();
            this.activity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
