package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's obfuscated name for Universal Image Loader's ImageLoader: each call is handed on to the
 * real library (com.nostra13.universalimageloader 1.9.5).
 */
public class g_2 {

	private static g_2 instance;

	private final ImageLoader loader = ImageLoader.getInstance();

	/** ImageLoader.getInstance(). */
	public static synchronized g_2 a() {
		if (instance == null) {
			instance = new g_2();
		}
		return instance;
	}

	/** displayImage(uri, view, options); the loader is set up on first use, as nothing else does. */
	public void a(String uri, ImageView imageView, d_2 options) {
		init(imageView);
		loader.displayImage(uri, imageView, options.options);
	}

	/** displayImage(uri, view, options, listener). */
	public void a(String uri, ImageView imageView, d_2 options, com.a.a.b.f.c listener) {
		init(imageView);
		loader.displayImage(uri, imageView, options.options, listener);
	}

	/** clearMemoryCache(). */
	public void b() {
		if (loader.isInited()) {
			loader.clearMemoryCache();
		}
	}

	/** clearDiskCache(). */
	public void c() {
		if (loader.isInited()) {
			loader.clearDiskCache();
		}
	}

	/** stop(). */
	public void d() {
		if (loader.isInited()) {
			loader.stop();
		}
	}

	private void init(ImageView imageView) {
		if (!loader.isInited()) {
			loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
		}
	}
}
