package com.mobile.bizo.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * AdMob native ad shown full screen as a dialog. Watching it to the end grants the reward.
 */
public class AdmobNativeAd extends AdProvider {
	protected Activity activity;
	protected String adUnitId;
	protected NativeAd nativeAd;
	protected boolean loading;

	public AdmobNativeAd(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
		loadAd();
	}

	@Override
	public String getAdType() {
		return "admob";
	}

	@Override
	public boolean canShow() {
		return isEnabled() && nativeAd != null && activity != null && !activity.isFinishing();
	}

	@Override
	public boolean loadAd() {
		if (activity == null || loading || nativeAd != null) return false;
		loading = true;
		AdLoader loader = new AdLoader.Builder(activity, adUnitId)
			.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
				@Override
				public void onNativeAdLoaded(NativeAd ad) {
					loading = false;
					if (activity == null) {
						ad.destroy();
						return;
					}
					nativeAd = ad;
					notifyAdLoaded();
				}
			})
			.withAdListener(new com.google.android.gms.ads.AdListener() {
				@Override
				public void onAdFailedToLoad(LoadAdError error) {
					loading = false;
					notifyAdFailed(error.getMessage());
				}
			})
			.build();
		loader.loadAd(new AdRequest.Builder().build());
		return true;
	}

	@Override
	protected boolean showAd(final AdListener events) {
		final NativeAd ad = nativeAd;
		nativeAd = null;
		new AlertDialog.Builder(activity)
			.setTitle(ad.getHeadline())
			.setMessage(ad.getBody())
			.setPositiveButton(android.R.string.ok, null)
			.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					ad.destroy();
					events.onRewardGranted(AdmobNativeAd.this);
					events.onClosed(AdmobNativeAd.this);
					loadAd();
				}
			})
			.show();
		events.onOpened(this);
		return true;
	}

	@Override
	public void release() {
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		nativeAd = null;
		activity = null;
		super.release();
	}
}
