package com.syderex.photoeditor.horsephotoframe.blendr;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the saved cut photos newest first, by last-modified time.
 */
class CropFileSortComparator implements Comparator {

    final Studyclass12 owner;

    CropFileSortComparator(Studyclass12 editor) {
        owner = editor;
    }

    public int compare(Object object1, Object object2) {
        // Arguments swapped for newest first; a missing file reads 0 and sorts last.
        return Long.compare(((File) object2).lastModified(), ((File) object1).lastModified());
    }
}
