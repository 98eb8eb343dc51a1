package com.mobile.bizo.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * AdMob rewarded interstitial. Loads and shows like the rewarded video, with the interstitial
 * format.
 */
public class AdmobRewardedInterstitialAd extends RewardedVideoAd {
	protected RewardedInterstitialAd interstitialAd;

	public AdmobRewardedInterstitialAd(Activity activity, String adUnitId) {
		super(activity, adUnitId);
	}

	public void setListener(RewardedInterstitialAdListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean canShow() {
		return isEnabled() && interstitialAd != null;
	}

	@Override
	public boolean loadAd() {
		if (activity == null || loading || interstitialAd != null) return false;
		loading = true;
		RewardedInterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(RewardedInterstitialAd ad) {
				loading = false;
				interstitialAd = ad;
				notifyAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				loading = false;
				notifyAdFailed(error.getMessage());
			}
		});
		return true;
	}

	@Override
	protected boolean showAd(AdListener events) {
		RewardedInterstitialAd ad = interstitialAd;
		interstitialAd = null;
		ad.setFullScreenContentCallback(createContentCallback(events));
		ad.show(activity, createRewardListener(events));
		return true;
	}

	@Override
	public void release() {
		interstitialAd = null;
		super.release();
	}
}
