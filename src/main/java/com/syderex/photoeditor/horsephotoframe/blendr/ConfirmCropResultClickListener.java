/*
 * Takes the crop from Studyclass18's imageView when clicked, stores it in the static
 * Studyclass18.croppedImage, sets EditorState.resultMode and finishes, so the caller can read the
 * static field once it resumes.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syderex.photoeditor.horsephotoframe.EditorState;

/**
 * Publishes the crop through a static field and reports success, RESULT_OK, to whichever
 * activity receives the result.
 */
class ConfirmCropResultClickListener implements View.OnClickListener {
    final Studyclass18 activity;

    ConfirmCropResultClickListener(Studyclass18 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The static field is written before finish(), so it is already set when the receiving
        // activity handles the result.
        Studyclass18.croppedImage = this.activity.imageView.getCroppedImage();
        Intent intent = new Intent();
        // When the activity is hosted inside a parent activity, the result is set on the parent
        // instead; the mode and finish steps are the same in both branches.
        if (this.activity.getParent() == null) {
            this.activity.setResult(Activity.RESULT_OK, intent);
            EditorState.resultMode = 2;
            this.activity.finish();
        } else {
            this.activity.getParent().setResult(Activity.RESULT_OK, intent);
            EditorState.resultMode = 2;
            this.activity.finish();
        }
    }
}
