// Stand-in for the Facebook Audience Network rewarded video: no ad network here, so every load ends in no fill.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
	private RewardedVideoAdListener listener;

	public RewardedVideoAd(Context context, String placementId) {
	}

	public void setAdListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (listener != null) {
			listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
		}
	}

	public boolean isAdLoaded() {
		return false;
	}

	public boolean show() {
		return false;
	}

	public void destroy() {
		listener = null;
	}
}
