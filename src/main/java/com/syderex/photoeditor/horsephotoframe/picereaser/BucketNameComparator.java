/*
 * Orders buckets alphabetically by display name, ignoring case. ImagePicker uses it to sort the
 * album list once after loading.
 */
package com.syderex.photoeditor.horsephotoframe.picereaser;

import java.util.Comparator;

class BucketNameComparator implements Comparator {
    public BucketNameComparator(ImagePicker imagePicker) {
        this.owner = imagePicker;
    }

    final ImagePicker owner;

    public int compareByName(Bucket bucket1,
                             Bucket bucket2) {
        return bucket1.getBucketName().compareToIgnoreCase(
                bucket2.getBucketName());
    }

    /**
     * A raw Comparator, so both arguments are cast to Bucket.
     */
    public int compare(Object object1, Object object2) {

        return compareByName((Bucket) object1,
                (Bucket) object2);
    }
}
