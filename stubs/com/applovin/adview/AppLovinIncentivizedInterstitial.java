// Stand-in for the AppLovin rewarded interstitial: preloading never fills, so it is never ready to show.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * The zone id is ignored, preloading always ends in no fill, and show displays nothing, only
 * calling adHidden with null.
 */
public class AppLovinIncentivizedInterstitial {
	private final AppLovinSdk sdk;

	private AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
		this.sdk = sdk;
	}

	public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
		return new AppLovinIncentivizedInterstitial(sdk);
	}

	public void preload(AppLovinAdLoadListener listener) {
		sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, listener);
	}

	public boolean isAdReadyToDisplay() {
		return false;
	}

	public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener playbackListener,
			AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
		if (displayListener != null) {
			displayListener.adHidden(null);
		}
	}
}
