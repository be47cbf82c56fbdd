/*
 * Saves the edited bitmap as a PNG on a background thread. It trims the transparent border, names
 * the file after the app name and the current time, writes it to a DCIM folder and asks the media
 * scanner to index it. onPreExecute shows a loading dialog stored on the editor. Afterwards
 * onSaveResult either opens Studyclass39 and finishes the editor, or shows a failure toast and
 * calls setLocked(false) on the sticker view. The saveSucceeded field carries the outcome from the
 * background thread to the UI thread.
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
import com.syderex.photoeditor.horsephotoframe.picereaser.LoadingDialog;
import com.syderex.photoeditor.horsephotoframe.savemethods.Studyclass39;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveImageTask extends AsyncTask<Void, Void, Void>
{

    /**
     * Width and height are read on the caller's thread, so a zero-sized bitmap can be caught
     * before any work starts.
     */
    public SaveImageTask(Studyclass12 editor, Context context, Bitmap bitmap)
    {
    	owner = editor;
        this.context = context;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Finds the bounding box of all pixels whose ARGB value is not 0, using getPixel column by
     * column, and returns the sub-bitmap inside it. The cost grows with width times height.
     */
    private Bitmap cropTransparentBorder(Bitmap bitmap)
    {
        int left;
        int top;
        int right;
        int bottom;
        // The bounds start inverted, so the first content pixel sets all four. Only the value 0
        // counts as empty: 0x00FFFFFF is transparent but has color bits, so it counts as content.
        left = bitmap.getWidth();
        top = bitmap.getHeight();
        right = 0;
        bottom = 0;
        for(int x = 0; x < bitmap.getWidth(); x++)
            for(int y = 0; y < bitmap.getHeight(); y++)
                if(bitmap.getPixel(x, y) != 0)
                {
                    if(top > y)
                        top = y;
                    if(bottom < y)
                        bottom = y;
                    if(left > x)
                        left = x;
                    if(right < x)
                        right = x;
                }

        // Width is right minus left plus one, so the last content column and row are included.
        // Pixels at x = 2..5 give a width of 4.
        int cropWidth = right - left + 1;
        int cropHeight = bottom - top + 1;
        // A fully transparent bitmap is returned uncropped.
        if(cropWidth > 0 && cropHeight > 0)
        {
            // Example: in a 100x100 bitmap with content only at x 10 to 19 and y 30 to 49, the
            // result is 10x20, taken from (10, 30).
            bitmap = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
        }
        return bitmap;
    }

    /**
     * Runs on the background thread. If either dimension is zero it does nothing, so saveSucceeded
     * stays false and the failure toast is shown.
     */
    protected Void processBitmap(Void params[])
    {
        if(bitmapWidth != 0 && bitmapHeight != 0)
        {
            bitmap = cropTransparentBorder(bitmap);
            // saveBitmap reads the file name from the shared AppState.imageName, so it must be set
            // before the call. The name is the app name, an underscore and the current epoch
            // milliseconds.
            AppState.imageName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            // The result goes into a field because doInBackground returns null. onSaveResult reads
            // it later on the UI thread.
            saveSucceeded = saveBitmap("", 100, bitmap);
        }
        return null;
    }

    /**
     * Builds a folder path under external storage at DCIM and the app name, and creates it if
     * missing. It encodes the image to PNG in memory, writes the bytes to imageName plus ".png",
     * then broadcasts a media-scan intent for that file. Returns true on success and false when an
     * IOException is caught.
     */
    public boolean saveBitmap(String name, int quality, Bitmap image)
    {
        String folderPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/" + owner.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        boolean flag;
        try
        {
            File folder = new File(folderPath);
            // If the folder cannot be made, createNewFile below throws an IOException, and the
            // method returns false.
            if(!folder.exists())
                folder.mkdirs();
            ByteArrayOutputStream bytearrayoutputstream;
            bytearrayoutputstream = new ByteArrayOutputStream();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(folderPath, AppState.imageName + ".png");
            // The scan intent is built before the write but is only sent after the stream is
            // closed.
            intent.setData(Uri.fromFile(file));
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file, true);
            // PNG is lossless, so the quality value does not change the output.
            image.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, bytearrayoutputstream);
            try
            {
                out.write(bytearrayoutputstream.toByteArray());
            }
            finally
            {
                // The stream is closed even when the write throws. The exception still reaches the
                // catch blocks below.
                out.close();
            }
            owner.sendBroadcast(intent);
            flag = true;
        }
        catch(FileNotFoundException e)
        {
            // FileNotFoundException is a subclass of IOException and is caught first. Both paths
            // lead to false.
            e.printStackTrace();
            return false;
        }
        catch(IOException e)
        {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // This runs off the UI thread, so the work it calls must not touch views.
        return processBitmap(params);
    }

    @Override
    protected void onPostExecute(Void result)
    {
        onSaveResult(result);
    }

    @Override
    protected void onPreExecute()
    {
    	// Runs on the UI thread before doInBackground. The dialog is stored on the editor so
    	// onSaveResult can dismiss it.
    	owner.loadingDialog = new LoadingDialog(context);
    	owner.loadingDialog.setMessage("Save Photo...");
    	owner.loadingDialog.show();
        super.onPreExecute();
    }

    /**
     * Called from onPostExecute on the UI thread, after the background work has finished.
     */
    protected void onSaveResult(Void void1)
    {
        if(owner.loadingDialog != null)
        	owner.loadingDialog.dismiss();
        if(saveSucceeded)
        {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // The share source is set in the shared AppState before the next screen starts.
            AppState.shareSource = 2;
            Intent intent = new Intent(context, Studyclass39.class);
            context.startActivity(intent);
            // The editor is finished after the new activity starts, so going back does not return
            // to it.
            owner.finish();
        } else
        {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
            // On failure the editor stays open and its sticker view is unlocked again.
            owner.stickerView.setLocked(false);
        }
        super.onPostExecute(void1);
    }

    private Context context;
    private int bitmapHeight;
    private Bitmap bitmap;
    private int bitmapWidth;
    /**
     * Written in doInBackground and read in onSaveResult. AsyncTask runs onPostExecute only after
     * doInBackground returns.
     */
    private boolean saveSucceeded;
	final Studyclass12 owner;
}
