/*
 * Accepts file names ending in ".png" in any case, so "a.PNG" passes and "a.png.bak" fails. The
 * directory argument is ignored.
 */
package com.syderex.photoeditor.horsephotoframe.savemethods;

import android.annotation.SuppressLint;

import java.io.File;

class PngFileFilter implements java.io.FilenameFilter {
	final Studyclass40 activity;

	PngFileFilter(Studyclass40 creationsScreen) {
		activity = creationsScreen;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(".png");
	}
}
