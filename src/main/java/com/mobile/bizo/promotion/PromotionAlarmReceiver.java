/*
 * Lets ContentAlarmReceiver's shared alarm handling work on the promotion helper that BaseApp
 * holds. After that handling, it re-arms the promotion notification alarm for the current
 * promotion.
 */
package com.mobile.bizo.promotion;

import android.content.Context;
import android.content.Intent;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.content.ContentAlarmReceiver;
import com.mobile.bizo.content.ContentHelper;

public class PromotionAlarmReceiver extends ContentAlarmReceiver {
    @Override
    public ContentHelper getContentHelper(Context context) {
        return ((BaseApp)context.getApplicationContext()).getPromotionConfig();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        PromotionContentHelper promotionConfig = ((BaseApp)context.getApplicationContext()).getPromotionConfig();
        PromotionData promotionData = ((BaseApp)context.getApplicationContext()).getPromotionAd();

        // Either may be null when no promotion config or ad is loaded; then no alarm is set.
        if (promotionConfig != null && promotionData != null) {
            promotionConfig.scheduleAlarm(context, promotionData);
        }
    }
}
