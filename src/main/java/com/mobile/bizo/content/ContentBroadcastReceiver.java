package com.mobile.bizo.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Schedules the download of a ContentHelper's content when a broadcast comes (e.g. after a boot
 * or an app update, when WorkManager's schedule may need a new start).
 */
public abstract class ContentBroadcastReceiver extends BroadcastReceiver {
    public abstract ContentHelper getContentHelper(Context context);

    @Override
    public void onReceive(Context context, Intent intent) {
        ContentHelper helper = getContentHelper(context);
        if (helper != null) {
            helper.scheduleDownload(context);
        }
    }
}
