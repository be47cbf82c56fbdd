package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.app.Activity;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by last-modified time; the activity reference is kept but not used.
 */
class FileDateComparator implements Comparator {
	final Activity activity;

	FileDateComparator(Activity activity) {
		this.activity = activity;
	}

	public int compareByDate(File file1, File file2) {
		// The arguments are swapped for newest first. Long.compare avoids the overflow that
		// subtracting times could cause.
		return Long.compare(file2.lastModified(), file1.lastModified());
	}

	@Override
	public int compare(Object object1, Object object2) {
		// Since this is a raw Comparator, anything that is not a File throws ClassCastException.
		return compareByDate((File) object1, (File) object2);
	}
}
