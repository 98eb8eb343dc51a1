package com.mobile.bizo.ads;

/**
 * Marks an ad controller that shows the app's own content rather than an ad network's; its events
 * are reported with the ad type "local".
 */
public interface InternalAd {
}
