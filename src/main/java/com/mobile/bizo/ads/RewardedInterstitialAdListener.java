package com.mobile.bizo.ads;

/**
 * Listener set on an AdMob rewarded interstitial ad. It gets every event of the ad, shows
 * included; a reward only from a show without its own listener.
 */
public class RewardedInterstitialAdListener extends AdListener {
}
