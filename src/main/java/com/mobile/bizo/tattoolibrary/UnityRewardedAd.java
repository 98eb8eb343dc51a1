/*
 * Wraps one Unity Ads placement as an AdProvider. loadAd starts a load whose callbacks set the
 * loading and loaded flags, and canShow reads them. showAd clears loaded before it shows, so
 * canShow stays false until the next load finishes, and it passes the show callbacks on to the
 * caller's AdListener. The loading flag stops a second load from starting while one is pending.
 * Release drops the activity, after which loadAd returns false.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;

import com.mobile.bizo.ads.AdListener;
import com.mobile.bizo.ads.AdProvider;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads rewarded placement. Loads from the constructor and again after each show; a show
 * watched to the end grants the reward.
 */
public class UnityRewardedAd extends AdProvider {
    protected Activity activity;
    protected String placementId;
    protected boolean loaded;
    protected boolean loading;

    public UnityRewardedAd(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
        loadAd();
    }

    @Override
    public String getAdType() {
        return "unity";
    }

    @Override
    public boolean canShow() {
        return isEnabled() && loaded;
    }

    @Override
    public boolean loadAd() {
        // Returns false and sends nothing when released (no activity), when a load is pending, or
        // when an ad is already waiting. True only means a request was sent, not that it
        // succeeded.
        if (activity == null || loading || loaded) return false;
        loading = true;
        UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                loading = false;
                loaded = true;
                notifyAdLoaded();
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // Only loading is cleared, so loaded stays false and a later loadAd call can try
                // again.
                loading = false;
                notifyAdFailed(error + " " + message);
            }
        });
        return true;
    }

    @Override
    protected boolean showAd(final AdListener events) {
        // Cleared before the show starts, as a shown ad cannot be shown again; this also lets the
        // loadAd calls in the callbacks below go through.
        loaded = false;
        UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // A failed show reaches the listener as a failed load, and a fresh ad is then
                // requested.
                events.onFailedToLoad(UnityRewardedAd.this);
                loadAd();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                events.onOpened(UnityRewardedAd.this);
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                events.onClicked(UnityRewardedAd.this);
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    events.onRewardGranted(UnityRewardedAd.this);
                }
                // Closed is reported for every completion state, after the reward when there is
                // one, so a skipped ad closes without a reward.
                events.onClosed(UnityRewardedAd.this);
                loadAd();
            }
        });
        return true;
    }

    @Override
    public void release() {
        activity = null;
        loaded = false;
        super.release();
    }
}
