/*
 * Receives the alarm set by PromotionContentHelper.scheduleAlarm and shows the promotion
 * notification at most once per start value. It stops and logs the reason when any of these holds:
 * the helper, promotion or notification settings are missing; the app is pro; the notification was
 * already shown; the promotion is not active now; or the last download time is after the promotion
 * end.
 */
package com.mobile.bizo.promotion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.Logger;

import java.util.Date;

public class PromotionNotificationPublisher extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    BaseApp app = (BaseApp) context.getApplicationContext();

    PromotionContentHelper promotionConfig = app.getPromotionConfig();

    if(promotionConfig == null) {
      Logger.info("PromotionNotificationPublisher", "promotion helper null, aborting");
      return;
    }

    PromotionData promotionData = app.getPromotionAd();
    PromotionContentHelper.NotificationSettings notificationSettings = app.createPromotionNotificationSettings();

    if(app.isPro()) {
      Logger.info("PromotionNotificationPublisher", "promotion notification disabled, aborting");
      return;
    }

    if(promotionData == null || notificationSettings == null) {
      Logger.info("PromotionNotificationPublisher", "promotion data not found, aborting");
      return;
    }

    if(promotionConfig.isNotificationShown(context, promotionData)) {
      Logger.info("PromotionNotificationPublisher", "notification already showed, aborting");
      return;
    }

    if(!promotionData.isActive()) {
      Logger.info("PromotionNotificationPublisher", "promotion is not active, aborting");
      return;
    }

    Date lastTime = promotionConfig.getLastTime(context);
    // getLastTime is the epoch when no download was recorded. So this check only stops a promotion
    // that ended before the last persisted download.
    if(lastTime.after(promotionData.getEndDate())) {
      Logger.info("PromotionNotificationPublisher", "promotion ended, aborting");
      return;
    }

    promotionConfig.showNotification(context, promotionData, notificationSettings);
    // The flag is set only after notify returns, so an exception while building or posting the
    // notification leaves it unset.
    promotionConfig.setNotificationShown(context, promotionData, true);
  }
}
