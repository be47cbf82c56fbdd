/*
 * Saves the edited composition as a PNG off the main thread. onPreExecute shows a progress dialog
 * stored on the owner. doInBackground crops away fully transparent edges, names the file from the
 * app name and the current time and writes it under DCIM. onPostExecute dismisses the dialog and
 * either opens the Studyclass39 screen or reports failure and unlocks the sticker view. The file
 * name travels through AppState.imageName, set just before saveBitmap reads it.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.syderex.photoeditor.horsephotoframe.AppState;
import com.syderex.photoeditor.horsephotoframe.R;
import com.syderex.photoeditor.horsephotoframe.picereaser.SaveProgressDialog;
import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass39;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveImageTask2 extends AsyncTask {
    final Studyclass13 owner;

    private Context context;
    /**
     * Taken from the bitmap given at construction; a zero in either skips the whole save, leaving
     * saveSucceeded false.
     */
    private int width;
    private int height;
    private Bitmap bitmap;
    /**
     * Defaults to false and is set only by the background step, so a skipped or failed save is
     * reported as a failure.
     */
    private boolean saveSucceeded;

    public SaveImageTask2(Studyclass13 owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the bounding box of all pixels whose ARGB value is non-zero by visiting every pixel
     * once and widening the box on each hit. Only 0, transparent black, counts as empty, so a
     * transparent pixel with any color bits is kept. The start values, min at the size and max at
     * 0, are overwritten by the first hit. For a 100x100 image with content only from (10,20) to
     * (20,30), the crop is 11x11 at (10,20).
     */
    private Bitmap trimTransparentBorders(Bitmap image) {
        int minX = image.getWidth();
        int maxX = 0;
        int minY = image.getHeight();
        int maxY = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getPixel(x, y) != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // W and H are max minus min plus one, so the last column and row are kept. For content at
        // x from 10 to 20, W is 11.
        int W = maxX - minX + 1;
        int H = maxY - minY + 1;
        // If the image is blank, W or H is 0 or less and the image is returned uncropped.
        if (W > 0 && H > 0) {
            return Bitmap.createBitmap(image, minX, minY, W, H);
        }
        return image;
    }

    /**
     * Runs on the worker thread, where the per-pixel trim and the PNG encoding belong. The name is
     * the app name, an underscore and the current epoch milliseconds, so saves made in different
     * milliseconds get different names.
     */
    protected Void processImage(Void... params) {
        if (width != 0 && height != 0) {
            this.bitmap = trimTransparentBorders(this.bitmap);
            AppState.imageName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saveSucceeded = saveBitmap("", 100, this.bitmap);
        }
        return null;
    }

    /**
     * Runs on the main thread after the background step. It dismisses the owner's progress dialog
     * if there is one. On success it opens Studyclass39 before calling owner.onSaveFinished.
     */
    protected void showResult(Void result) {
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
        if (saveSucceeded) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // A shareSource of 2 tells the next screen which editor the save came from.
            AppState.shareSource = 2;
            Intent intent = new Intent(context, Studyclass39.class);
            context.startActivity(intent);
            owner.onSaveFinished();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
            // Undoes the setLocked(true) from LockAndSaveClickListener, so the user can keep
            // editing after a failed save.
            owner.stickerView.setLocked(false);
        }
        super.onPostExecute(result);
    }

    /**
     * Writes the image into DCIM/<app name>/ on external storage as AppState.imageName plus .png,
     * then broadcasts a media-scan intent for that file. Returns true only when every step
     * finished; file errors are printed and give false.
     */
    public boolean saveBitmap(String path, int quality, Bitmap image) {
        String finalPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + owner.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File dir = new File(finalPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File f = new File(finalPath, AppState.imageName + ".png");
            mediaScanIntent.setData(Uri.fromFile(f));
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f, true);
            // The whole PNG is encoded into memory first and written in one call; the finally
            // block closes the stream even when the write throws.
            image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // Sent only after the stream is closed, so the scan sees the complete file.
            owner.sendBroadcast(mediaScanIntent);

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The raw AsyncTask type is used, so these overrides cast the Object params and result to the
     * Void types of processImage and showResult.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return processImage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((Void) result);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground; the dialog is kept on the owner so
        // showResult can dismiss it later.
        owner.progressDialog = new SaveProgressDialog(this.context);
        owner.progressDialog.setMessage("Save Photo...");
        owner.progressDialog.show();
        super.onPreExecute();
    }
}
