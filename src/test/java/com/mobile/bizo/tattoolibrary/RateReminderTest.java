/*
 * Checks the rate reminder posted by RateNotificationWorker. A first check on fresh preferences
 * posts nothing. Once the stored first-check time is the reminder delay in the past, two further
 * runs leave exactly one notification. Sending its tap intent must open the store page for this
 * package and mark the app as rated.
 */
package com.mobile.bizo.tattoolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.rating.RatingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class RateReminderTest {
	/**
	 * Runs one worker check on the calling thread with a 5 second limit, then idles the main
	 * looper so posted work lands. It returns every notification the shadow manager holds, so
	 * counts add up across calls rather than covering one run.
	 */
	private List<Notification> runCheck(Application app) throws Exception {
		WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
				new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
		assertEquals(ListenableWorker.Result.success(), new RateNotificationWorker(app, parameters).startWork().get(5, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void reminderIsPostedOnceAfterTheDelayAndItsTapOpensTheStorePage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(0, runCheck(app).size());
		// Backdating the first check by exactly REMINDER_DELAY_MS puts it right at the delay.
		// commit() writes synchronously, so the next worker run reads the new value.
		app.getSharedPreferences(RateNotificationManager.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
				.putLong(RateNotificationManager.FIRST_CHECK_KEY, System.currentTimeMillis() - RateNotificationManager.REMINDER_DELAY_MS).commit();
		runCheck(app);
		List<Notification> posted = runCheck(app);
		assertEquals(1, posted.size());

		String storeLink = "market://details?id=" + app.getPackageName();
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "com.example.store";
		store.activityInfo.name = "Store";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)), store);
		// Sending the content PendingIntent and idling the looper does what a tap would. The next
		// started activity must carry the market link.
		posted.get(0).contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(storeLink, shadowOf(app).getNextStartedActivity().getDataString());
		assertTrue(RatingPreferences.isRated(app));
	}
}
