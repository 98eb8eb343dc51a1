/*
 * Lets ContentBroadcastReceiver's shared handling act on the promotion helper that BaseApp holds,
 * found through the application context.
 */
package com.mobile.bizo.promotion;

import android.content.Context;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.content.ContentBroadcastReceiver;
import com.mobile.bizo.content.ContentHelper;

public class PromotionContentReceiver extends ContentBroadcastReceiver {
    @Override
    public ContentHelper getContentHelper(Context context) {
        return ((BaseApp)context.getApplicationContext()).getPromotionConfig();
    }
}
