package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener; no ad shows, so the stand-in never calls it.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
