/*
 * Wraps an AppLovin incentivized interstitial as an AdProvider. The constructor creates it for the
 * ad unit and starts a preload, loadAd uses the loading flag to avoid overlapping or needless
 * preloads, and showAd maps AppLovin's reward, display and click callbacks onto the AdListener.
 * Hiding the ad starts the next preload. After release both the activity and the ad are null, so
 * loadAd and canShow return false.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;
import com.mobile.bizo.ads.AdListener;
import com.mobile.bizo.ads.AdProvider;

import java.util.Map;

/**
 * AppLovin rewarded interstitial for an ad unit. Preloads from the constructor and again after
 * each show; a verified reward is granted to the listeners.
 */
public class AppLovinRewardedAd extends AdProvider {
    protected Activity activity;
    protected AppLovinIncentivizedInterstitial rewardedAd;
    /**
     * True from the start of a preload until its callback; stops loadAd from starting a second
     * preload meanwhile.
     */
    protected boolean loading;

    public AppLovinRewardedAd(Activity activity, String adUnitId) {
        this.activity = activity;
        rewardedAd = AppLovinIncentivizedInterstitial.create(adUnitId, AppLovinSdk.getInstance(activity));
        loadAd();
    }

    @Override
    public String getAdType() {
        return "applovin";
    }

    @Override
    public boolean canShow() {
        return isEnabled() && rewardedAd != null && rewardedAd.isAdReadyToDisplay();
    }

    @Override
    public boolean loadAd() {
        // Returns false when released, already loading or already holding a ready ad; true only
        // means a preload began, and its outcome arrives later through notifyAdLoaded or
        // notifyAdFailed.
        if (rewardedAd == null || loading || rewardedAd.isAdReadyToDisplay()) return false;
        loading = true;
        rewardedAd.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loading = false;
                notifyAdLoaded();
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                loading = false;
                notifyAdFailed("error " + errorCode);
            }
        });
        return true;
    }

    @Override
    protected boolean showAd(final AdListener events) {
        // Returns true at once; opened, closed, reward and click events arrive later. The null
        // argument is the unused video playback listener.
        rewardedAd.show(activity, new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
                events.onRewardGranted(AppLovinRewardedAd.this);
            }
        }, null, new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                events.onOpened(AppLovinRewardedAd.this);
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                events.onClosed(AppLovinRewardedAd.this);
                loadAd();
            }
        }, new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd ad) {
                events.onClicked(AppLovinRewardedAd.this);
            }
        });
        return true;
    }

    @Override
    public void release() {
        activity = null;
        rewardedAd = null;
        super.release();
    }
}
