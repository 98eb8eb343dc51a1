// Stand-in for the Google Mobile Ads listener of an ad loader.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(LoadAdError error) {
	}
}
