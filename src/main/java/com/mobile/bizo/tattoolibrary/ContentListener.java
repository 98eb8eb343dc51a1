/*
 * Defines callbacks that report an ad's loaded, shown and failed states.
 */
package com.mobile.bizo.tattoolibrary;

public interface ContentListener {
    void onAdLoaded(AdStateListener listener);
    void onAdShown(AdStateListener listener);
    void onAdFailed(AdStateListener listener);
}
