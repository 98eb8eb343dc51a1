// Stand-in for a Google Mobile Ads native ad (none is ever loaded here).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd ad);
	}

	public abstract String getHeadline();

	public abstract String getBody();

	public abstract void destroy();
}
