/*
 * Reads an image file's EXIF orientation tag and turns it into a rotation in degrees.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifRotation {

    /**
     * Returns 90, 180 or 270 for the matching orientation tags and 0 for anything else: a missing
     * or empty tag, normal or flipped orientations, a non-numeric value or an unreadable file,
     * because every exception is caught.
     */
    public static int getExifRotation(String imgPath){
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            String rotationAmount = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if(!TextUtils.isEmpty(rotationAmount)) {
                switch (Integer.parseInt(rotationAmount)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                }
            }
        }catch (Exception e){}
        return 0;
    }
}
