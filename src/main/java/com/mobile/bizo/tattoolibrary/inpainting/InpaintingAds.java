package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;

import com.mobile.bizo.tattoolibrary.TattooApplication;

/**
 * State of the ads that unlock generating.
 */
public class InpaintingAds {

    /**
     * Whether an unlock ad is on screen: AdUnlockClickListener sets the flag when an ad shows and
     * AdUnlockAdListener clears it when the ad closes.
     */
    public static boolean isGenerateAdShowing(Context context) {
        return TattooApplication.activeFlags.isSet("GenerateUnlockManager_adShowing");
    }
}
