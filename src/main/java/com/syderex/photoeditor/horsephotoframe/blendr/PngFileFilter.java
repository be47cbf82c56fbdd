/*
 * Accepts a file name only when it ends in ".png" in any letter case, for use with File.list or
 * File.listFiles.
 */
package com.syderex.photoeditor.horsephotoframe.blendr;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter
{
  PngFileFilter(Studyclass12 editor)
  {
    owner = editor;
  }

  @Override
  @SuppressLint({ "DefaultLocale" })
public boolean accept(File file, String name)
  {
    // The name is lowercased first, so "photo.PNG" passes. The directory argument is not looked
    // at.
    return name.toLowerCase().endsWith(".png");
  }

  final Studyclass12 owner;
}
