/*
 * Accepts file names ending in ".png" in any case, so "Cut.Png" passes and "cut.jpg" fails. The
 * directory argument is ignored.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.annotation.SuppressLint;

import java.io.File;

class PngNameFilter implements java.io.FilenameFilter {
	final Studyclass45 activity;

	PngNameFilter(Studyclass45 cutPhotosScreen) {
		activity = cutPhotosScreen;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
