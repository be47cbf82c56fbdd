package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request: an opaque value that no ad service ever receives.
 */
public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean tag) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
