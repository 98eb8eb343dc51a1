/*
 * Returns the User Messaging Platform consent information for the given context; nothing is cached
 * or changed here.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public class ServiceProvider {

    public static ConsentInformation getInstance(Context context) {
        return UserMessagingPlatform.getConsentInformation(context);
    }

}
