// Stand-in for the AppLovin interstitial factory: its dialog has nothing to render, so it hides at once.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
	public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
		return new AppLovinInterstitialAdDialog() {
			private AppLovinAdDisplayListener displayListener;

			@Override
			public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
				displayListener = listener;
			}

			@Override
			public void setAdClickListener(AppLovinAdClickListener listener) {
			}

			@Override
			public void showAndRender(AppLovinAd ad) {
				if (displayListener != null) {
					displayListener.adHidden(ad);
				}
			}
		};
	}
}
