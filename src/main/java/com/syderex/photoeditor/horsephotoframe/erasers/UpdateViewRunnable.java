/*
 * Applies one button update on the UI thread. It sets the image view's background drawable and
 * enabled state, then shows the count as text on the label. All fields are final, so each update
 * needs a new instance.
 */
package com.syderex.photoeditor.horsephotoframe.erasers;

import android.widget.ImageView;
import android.widget.TextView;

class UpdateViewRunnable implements Runnable {
    final Studyclass30 activity;
    private final int backgroundRes;
    private final boolean enabled;
    private final ImageView imageView;
    private final TextView label;
    private final int count;

    UpdateViewRunnable(Studyclass30 activity, ImageView imageView, int backgroundRes, boolean enabled, TextView label, int count) {
        this.activity = activity;
        this.imageView = imageView;
        this.backgroundRes = backgroundRes;
        this.enabled = enabled;
        this.label = label;
        this.count = count;
    }

    @Override
    public void run() {
        imageView.setBackgroundResource(backgroundRes);
        imageView.setEnabled(enabled);
        label.setText(String.valueOf(count));
    }
}
