package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The app's obfuscated name for Universal Image Loader's DisplayImageOptions.Builder: each setter is
 * handed on to the real builder.
 */
public class f_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** showStubImage(int). */
	@SuppressWarnings("deprecation")
	public f_2 a(int resId) {
		builder.showStubImage(resId);
		return this;
	}

	/** showImageOnLoading(int). */
	public f_2 b(int resId) {
		builder.showImageOnLoading(resId);
		return this;
	}

	/** showImageForEmptyUri(int). */
	public f_2 c(int resId) {
		builder.showImageForEmptyUri(resId);
		return this;
	}

	/** showImageOnFail(int). */
	public f_2 d(int resId) {
		builder.showImageOnFail(resId);
		return this;
	}

	/** cacheInMemory(boolean). */
	public f_2 a(boolean cache) {
		builder.cacheInMemory(cache);
		return this;
	}

	/** cacheOnDisk(boolean). */
	public f_2 b(boolean cache) {
		builder.cacheOnDisk(cache);
		return this;
	}

	/** build(). */
	public d_2 a() {
		return new d_2(builder.build());
	}
}
