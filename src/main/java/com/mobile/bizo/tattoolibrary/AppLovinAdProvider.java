/*
 * Wraps AppLovin interstitials in the shared AdProvider contract and keeps at most one ad
 * preloaded. The constructor starts a load at once. show reports the outcome to its listener:
 * disabled, not ready, or opened, clicked and closed. After an ad is hidden, the held ad is
 * cleared and the next one is loaded. The loading flag and the appLovinAd field are shared between
 * show, loadAd and the SDK callbacks, and together they keep a second request from starting while
 * one is running.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.mobile.bizo.ads.AdListener;
import com.mobile.bizo.ads.AdProvider;

public class AppLovinAdProvider extends AdProvider {
    protected Context context;
    /**
     * Holds the ad that is ready to show; null means nothing is ready, and canShow depends on this
     * alone.
     */
    protected AppLovinAd appLovinAd;
    protected boolean loading;
    /**
     * Stores the listener from the last show call that reached the dialog. A later load failure is
     * reported to it, even though that load may have been started by another caller.
     */
    protected AdListener pendingListener;

    public AppLovinAdProvider(Context context) {
        this.context = context;
        loadAd();
    }

    @Override
    public boolean show(final AdListener listener) {
        if(!isEnabled()) {
            if(listener != null) {
                listener.onDisabled(this);
            }
            return false;
        }

        // When no ad is ready, the caller hears onFailedToLoad right away and a new load is
        // started, unless one is already running, so a later show can succeed.
        if(!canShow()) {
            if(listener != null) {
                listener.onFailedToLoad(this);
            }
            if(!loading) {
                loadAd();
            }
            return false;
        }

        pendingListener = listener;
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
        dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                if(listener != null) {
                    listener.onOpened(AppLovinAdProvider.this);
                }
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                // Clears the ad before reloading so the ad that was just shown is never rendered
                // again; loadAd skips its request while appLovinAd is still set.
                loading = false;
                appLovinAd = null;
                if(listener != null) {
                    listener.onClosed(AppLovinAdProvider.this);
                }
                loadAd();
            }
        });
        dialog.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd ad) {
                if(listener != null) {
                    listener.onClicked(AppLovinAdProvider.this);
                }
            }
        });
        dialog.showAndRender(appLovinAd);
        return true;
    }

    @Override
    public boolean showWithoutListener() {
        return show(null);
    }

    @Override
    public String getAdType() {
        return "applovin";
    }

    @Override
    public void release() {
        this.context = null;
        this.appLovinAd = null;
        super.release();
    }

    @Override
    public boolean loadAd() {
        // Returns true only when it starts a request. It returns false when an ad is already held,
        // a load is running, or release has nulled the context.
        if(appLovinAd == null && !loading) {
            if(context == null) {
                return false;
            }

            loading = true;
            AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    loading = false;
                    AppLovinAdProvider.this.appLovinAd = appLovinAd;
                    notifyAdLoaded();
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    loading = false;
                    // A failure leaves no ad and resets loading, so the next show or loadAd call
                    // can try again.
                    appLovinAd = null;
                    if(pendingListener != null) {
                        pendingListener.onFailedToLoad(AppLovinAdProvider.this);
                    }
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public boolean canShow() {
        return appLovinAd != null;
    }
}
