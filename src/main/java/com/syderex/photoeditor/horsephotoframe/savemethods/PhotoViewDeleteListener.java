/*
 * Deletes the image at AppState.selectedImagePath, set by ImageItemClickListener, after closing
 * the dialog. It then tells the media system and shows a toast if the file was removed.
 * Studyclass43 stays open afterwards.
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

class PhotoViewDeleteListener implements View.OnClickListener {
    final Studyclass43 activity;

    PhotoViewDeleteListener(Studyclass43 viewer, Dialog dialog) {
        activity = viewer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // Dismissing first means the dialog closes even if a later step throws and the
            // exception is swallowed.
            dialog.dismiss();
            if (new File(AppState.selectedImagePath).isFile()) {
                boolean deleted = new File(AppState.selectedImagePath).delete();
//---------------------------
// * Tell the gallery about the deleted photo
//---------------------------
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // API 19 and later rescan just this file, and the next check sends a
                    // storage-wide mount broadcast only on API 18 and earlier. Exactly one
                    // broadcast goes out, even if delete failed.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppState.selectedImagePath))));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                if (deleted) {
                    Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception exception) {
        }
    }

    private final Dialog dialog;
}
