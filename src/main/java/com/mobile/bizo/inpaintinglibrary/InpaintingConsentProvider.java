/*
 * Gives inpainting code one static entry point for fetching the Google UMP ConsentInformation for
 * a Context, delegating the lookup to ServiceProvider.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.mobile.bizo.tattoolibrary.inpainting.ServiceProvider;

public class InpaintingConsentProvider {

    /**
     * Returns the consent info ServiceProvider gives, unchanged.
     */
    public static ConsentInformation getConsentInfo(Context context) {
        return ServiceProvider.getInstance(context);
    }
}
