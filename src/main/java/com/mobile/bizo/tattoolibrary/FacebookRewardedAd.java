/*
 * Drives one RewardedVideoAd through load, show and reload. The loading flag separates load
 * callbacks, which go to the provider's notifyAdLoaded and notifyAdFailed, from show callbacks,
 * which go to the listener set that showAd stored in events. Once the video closes, events returns
 * to the default set and the next load starts.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.mobile.bizo.ads.AdListener;
import com.mobile.bizo.ads.AdProvider;

/**
 * Facebook Audience Network rewarded video. Loads from the constructor and again after each show;
 * a completed video grants the reward.
 */
public class FacebookRewardedAd extends AdProvider {
    protected RewardedVideoAd rewardedAd;
    protected boolean loading;
    /**
     * Replaced by the caller's listeners in showAd and reset when the video closes.
     */
    protected AdListener events = listenersWith(null);

    public FacebookRewardedAd(Activity activity, String placementId) {
        rewardedAd = new RewardedVideoAd(activity, placementId);
        rewardedAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // The network reports load and show failures alike.
                if (loading) {
                    // A failure during loading is reported as a failed load with the network's
                    // message.
                    loading = false;
                    notifyAdFailed(error.getErrorMessage());
                } else {
                    // Any other error arrives during a show and goes to the listeners of that
                    // show.
                    events.onFailedToLoad(FacebookRewardedAd.this);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loading = false;
                notifyAdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                events.onClicked(FacebookRewardedAd.this);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                events.onOpened(FacebookRewardedAd.this);
            }

            @Override
            public void onRewardedVideoCompleted() {
                events.onRewardGranted(FacebookRewardedAd.this);
            }

            @Override
            public void onRewardedVideoClosed() {
                events.onClosed(FacebookRewardedAd.this);
                // The default listeners go back in place before the reload, so callbacks from the
                // next load do not reach the previous show's listeners.
                events = listenersWith(null);
                loadAd();
            }
        });
        loadAd();
    }

    @Override
    public String getAdType() {
        return "facebook";
    }

    @Override
    public boolean canShow() {
        return isEnabled() && rewardedAd != null && rewardedAd.isAdLoaded();
    }

    @Override
    public boolean loadAd() {
        // Skipped after release, while a request is pending, or when an ad is already loaded, so
        // at most one request is ever pending.
        if (rewardedAd == null || loading || rewardedAd.isAdLoaded()) return false;
        loading = true;
        rewardedAd.loadAd();
        return true;
    }

    @Override
    protected boolean showAd(AdListener events) {
        // Stored before show, so every callback raised during this show reaches the given
        // listeners.
        this.events = events;
        return rewardedAd.show();
    }

    @Override
    public void release() {
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        super.release();
    }
}
