/*
 * Deletes the image at AppState.selectedImagePath from a Studyclass44 dialog. It closes the dialog
 * first, then tells the media system and shows a toast on success. Finally it finishes
 * Studyclass44.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.syderex.photoeditor.horsephotoframe.AppState;

import java.io.File;

class SavedPhotoDeleteListener implements View.OnClickListener {
    final Studyclass44 activity;

    SavedPhotoDeleteListener(Studyclass44 viewer, Dialog dialog) {
        activity = viewer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // Dismissal comes first, so the dialog is gone before any step that may throw.
            dialog.dismiss();
            if (new File(AppState.selectedImagePath).isFile()) {
                boolean deleted = new File(AppState.selectedImagePath).delete();
//------------------------------------
// * After delete tell the gallery
//------------------------------------
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // Exactly one broadcast is sent: a single-file rescan on API 19 and later, or
                    // a storage-wide mount broadcast on API 18 and earlier. It goes out whether or
                    // not delete succeeded.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppState.selectedImagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                if (deleted) {
                    Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
                }
            }
            activity.finish();
        } catch (Exception exception) {
        }
        // This runs after the try block in both outcomes, so the screen closes even when an
        // exception was swallowed.
        activity.finish();
    }

    private final Dialog dialog;
}
