/*
 * Handles a click on the rate notification: it opens the store listing for this app's package
 * through a market URI, and only if some installed activity can handle it. It then records the app
 * as rated even when nothing was opened.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mobile.bizo.rating.RatingPreferences;

public class RateNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent openGooglePlay = new Intent(Intent.ACTION_VIEW);
        openGooglePlay.setData(Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName()));
        // Starting an activity from a receiver's context needs a new task.
        openGooglePlay.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (openGooglePlay.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(openGooglePlay);
        }
        RatingPreferences.setRated(context, true);
    }
}
