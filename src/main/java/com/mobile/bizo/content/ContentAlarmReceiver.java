package com.mobile.bizo.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives a ContentHelper's alarm: refreshes its content quietly (no download notification)
 * before the subclass acts on the alarm.
 */
public abstract class ContentAlarmReceiver extends BroadcastReceiver {
    public abstract ContentHelper getContentHelper(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        ContentHelper helper = getContentHelper(context);
        if (helper != null) {
            helper.scheduleDownloadWithNotificationFlag(context, true);
        }
    }
}
