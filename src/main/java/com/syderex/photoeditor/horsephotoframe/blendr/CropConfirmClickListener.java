/*
 * Confirms a crop in Studyclass17: the crop view's current selection is kept on the activity and
 * also published through the static Studyclass13.savedBitmap before the activity closes.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.view.View;

class CropConfirmClickListener implements View.OnClickListener {
    final Studyclass17 activity;

    CropConfirmClickListener(Studyclass17 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.croppedImage = this.activity.cropView.getCroppedImage();
        Studyclass13.savedBitmap = this.activity.croppedImage;
        this.activity.finish();
    }
}
