package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The app's obfuscated name for Universal Image Loader's DisplayImageOptions: holds the real options.
 */
public class d_2 {

	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
