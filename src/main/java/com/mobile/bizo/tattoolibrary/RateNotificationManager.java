/*
 * Keeps the rate reminder's state in a private preferences file of its own: the time of the first
 * daily check and whether the reminder was already given. onCheckStarted records the first check
 * once, isReminderDue measures the time since then, and onReminderDue sets the flag that limits
 * the reminder to a single time. scheduleNextCheck enqueues the daily worker, and showNotification
 * posts the notification that opens the rate receiver.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.rating.RatingPreferences;

import java.util.concurrent.TimeUnit;

/**
 * The rate reminder: RateNotificationWorker checks once a day; some days after the first check a
 * user who has not rated gets one notification, whose tap (RateNotificationClickReceiver) opens
 * the store page.
 */
public class RateNotificationManager {
	protected static final String PREFERENCES_NAME = "rateNotificationPreferences";
	protected static final String FIRST_CHECK_KEY = "firstCheckTime";
	protected static final String REMINDED_KEY = "reminded";
	protected static final String CHANNEL_ID = "rate";
	protected static final String WORK_NAME = "RateNotificationWorker";
	public static final int NOTIFICATION_ID = 399;
	/**
	 * Three days: 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. The L suffix keeps the product in long
	 * arithmetic.
	 */
	public static final long REMINDER_DELAY_MS = 3L * 24 * 60 * 60 * 1000;

	protected static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static void onCheckStarted(Context context) {
		SharedPreferences prefs = getPreferences(context);
		// Only the earliest check is kept; later checks never move it forward.
		if (!prefs.contains(FIRST_CHECK_KEY)) {
			prefs.edit().putLong(FIRST_CHECK_KEY, System.currentTimeMillis()).apply();
		}
	}

	public static boolean isReminderDue(Context context) {
		SharedPreferences prefs = getPreferences(context);
		// If no check was recorded yet, the default is now, so the elapsed time is 0 and the
		// reminder is not due. With a first check at T, a check at T + 2 days gives 172,800,000 <
		// 259,200,000, so it is not due; at T + 3 days it is.
		long firstCheck = prefs.getLong(FIRST_CHECK_KEY, System.currentTimeMillis());
		return !RatingPreferences.isRated(context) && !prefs.getBoolean(REMINDED_KEY, false)
				&& System.currentTimeMillis() - firstCheck >= REMINDER_DELAY_MS;
	}

	/**
	 * The reminder is given once, whether or not its notification could be shown.
	 */
	public static void onReminderDue(Context context) {
		// Set before any attempt to notify, so a failed or refused notification is not retried.
		getPreferences(context).edit().putBoolean(REMINDED_KEY, true).apply();
	}

	public static boolean canShowNotification(Context context) {
		// Needs both the app's rate setting and the system permission for the app's notifications.
		return SettingsFragment.isRateEnabled(context) && NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	public static void showNotification(Context context) {
		Intent clickIntent = new Intent(context, RateNotificationClickReceiver.class);
		// The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across
		// reminders instead of creating new ones.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NOTIFICATION_ID, clickIntent,
				PendingIntent.FLAG_UPDATE_CURRENT | AppUtils.getPendingIntentFlags(true));
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification channels exist only from Android O. Creating a channel again with the same
		// id does not duplicate it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					context.getString(R.string.rate_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(R.drawable.notification_silhouette_icon)
				.setContentTitle(context.getString(R.string.app_name))
				.setContentText(context.getString(R.string.rate_notification_text))
				.setContentIntent(pendingIntent)
				.setAutoCancel(true);
		// The fixed id makes a new reminder replace any earlier one still showing.
		manager.notify(NOTIFICATION_ID, builder.build());
	}

	/**
	 * A daily periodic check; kept when already scheduled, so calling this on every start does not
	 * postpone it.
	 */
	public static void scheduleNextCheck(Context context) {
		PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(RateNotificationWorker.class, 1, TimeUnit.DAYS).build();
		try {
			WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
		} catch (IllegalStateException e) {
			// WorkManager.getInstance throws IllegalStateException when WorkManager is not
			// initialized. Here that is logged and no check is scheduled.
			Logger.error("RateNotificationManager", "scheduleNextCheck failed", e);
		}
	}
}
