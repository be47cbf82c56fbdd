package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * The app's obfuscated name for Universal Image Loader's SimpleImageLoadingListener: a finished load
 * is handed to a(...), which the app's listeners override.
 */
public class c extends SimpleImageLoadingListener {

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		a(imageUri, view, loadedImage);
	}

	public void a(String imageUri, View view, Bitmap loadedImage) {
	}
}
