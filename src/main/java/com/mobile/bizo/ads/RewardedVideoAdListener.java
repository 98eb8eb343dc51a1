package com.mobile.bizo.ads;

/**
 * Listener set on an AdMob rewarded video ad. It gets every event of the ad, shows
 * included; a reward only from a show without its own listener.
 */
public class RewardedVideoAdListener extends AdListener {
}
