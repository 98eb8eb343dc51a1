package com.mobile.bizo.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * AdMob rewarded video. Holds at most one loaded ad, starts loading from the constructor and
 * loads the next one after each show.
 */
public class RewardedVideoAd extends AdProvider {
	protected Activity activity;
	protected String adUnitId;
	protected RewardedAd rewardedAd;
	protected boolean loading;

	public RewardedVideoAd(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		loadAd();
	}

	public void setListener(RewardedVideoAdListener listener) {
		this.listener = listener;
	}

	@Override
	public String getAdType() {
		return "admob";
	}

	@Override
	public boolean canShow() {
		return isEnabled() && rewardedAd != null;
	}

	@Override
	public boolean loadAd() {
		if (activity == null || loading || rewardedAd != null) return false;
		loading = true;
		RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(RewardedAd ad) {
				loading = false;
				rewardedAd = ad;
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
		RewardedAd ad = rewardedAd;
		rewardedAd = null;
		ad.setFullScreenContentCallback(createContentCallback(events));
		ad.show(activity, createRewardListener(events));
		return true;
	}

	protected FullScreenContentCallback createContentCallback(final AdListener events) {
		return new FullScreenContentCallback() {
			@Override
			public void onAdShowedFullScreenContent() {
				events.onOpened(RewardedVideoAd.this);
			}

			@Override
			public void onAdDismissedFullScreenContent() {
				events.onClosed(RewardedVideoAd.this);
				loadAd();
			}

			@Override
			public void onAdFailedToShowFullScreenContent(AdError error) {
				events.onFailedToLoad(RewardedVideoAd.this);
				loadAd();
			}

			@Override
			public void onAdClicked() {
				events.onClicked(RewardedVideoAd.this);
			}
		};
	}

	protected OnUserEarnedRewardListener createRewardListener(final AdListener events) {
		return new OnUserEarnedRewardListener() {
			@Override
			public void onUserEarnedReward(RewardItem reward) {
				events.onRewardGranted(RewardedVideoAd.this);
			}
		};
	}

	@Override
	public void release() {
		activity = null;
		rewardedAd = null;
		super.release();
	}
}
