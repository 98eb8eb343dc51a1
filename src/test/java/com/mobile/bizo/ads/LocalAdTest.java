/*
 * Runs local-ad behaviour under Robolectric in two ways. The first test drives a
 * NotificationPermissionAd directly on a bare BaseActivity through show, permission denial, a
 * refused repeat within the cooldown and a remote limit of zero. The second launches the real
 * application's StartScreen twice with menu local ads on. It checks that the permission request
 * comes first and the share-app dialog comes on the next start. Both tests start with
 * notifications disabled and answer the request with a denial.
 */
package com.mobile.bizo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.common.BaseActivity;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.inpainting.haircut.HaircutApplication;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.start.StartScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = LocalAdTest.App.class)
public class LocalAdTest {

	/**
	 * Application class for the first test: it records each logged event name in order, so tests
	 * compare exact sequences, and returns true from isAdButtonEnabled.
	 */
	public static class App extends BaseApp {
		final List<String> events = new ArrayList<String>();

		@Override
		public void logEvent(String name) {
			events.add(name);
		}

		@Override
		public boolean isAdButtonEnabled() {
			return true;
		}
	}

	@After
	public void clearRemoteConfig() {
		// Resets remote-config defaults after each test so that a limit or flag set in one does
		// not carry into the next.
		FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>emptyMap());
	}

	@Test
	public void notificationPermissionAdShowsOnceThenWaitsForItsCooldownAndRemoteLimitZeroDropsIt() {
		App app = (App) RuntimeEnvironment.getApplication();
		shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
		BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
		// Logs opened, closed, failed to load and disabled.
		EventAdListener listener = new EventAdListener(app, "menu", true, true, true, false, true, false, false);
		// 60 * 60 * 1000 ms is one hour, so the second show below falls inside the cooldown.
		NotificationPermissionAd ad = new NotificationPermissionAd(host, "menu", 1, 60 * 60 * 1000L);

		assertTrue(ad.show(listener));
		ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
		assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
		// Robolectric does not answer permission requests itself; the denial is delivered by hand.
		host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
		// Within the cooldown it does not show again.
		assertFalse(ad.show(listener));
		// Names take the form ad<Event>_<placement>_notifperm; the whole list is compared, so both
		// order and count matter.
		assertEquals(List.of("adOpened_menu_notifperm", "adClosed_menu_notifperm", "adFailedToLoad_menu_notifperm"), app.events);

		// A remote limit of 0 drops and releases the ad; the one on another placement keeps its default limit.
		FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("localad_menu_notifperm", "0"));
		NotificationPermissionAd other = new NotificationPermissionAd(host, "result", 1, 0L);
		// orderByPriority leaves out the ad whose limit is now 0, so only other remains.
		assertEquals(List.of(other), LocalAd.orderByPriority(true, List.<LocalAd>of(ad, other)));
		// Cleared so the check below sees only the events of the next show.
		app.events.clear();
		assertFalse(ad.show(listener));
		assertEquals(List.of("adDisabled_menu_notifperm"), app.events);
	}

	@Test
	@Config(application = HaircutApplication.class)
	public void withLocalAdsOnTheMenuAsksForTheNotificationPermissionThenOffersToShareTheApp() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
		// Set before StartScreen launches, so the start screen sees menu local ads enabled.
		FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("menu_local_ads_enabled", "true"));
		Activity activity = StartScreen.launch();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
		// The request shows up both as the recorded permission and as the started
		// ACTION_REQUEST_PERMISSIONS activity.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
		assertNull("one local ad at a time", ShadowAlertDialog.getLatestAlertDialog());

		// The next start, within the permission's cooldown: the share-app dialog.
		Activity next = StartScreen.launch();
		AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(next.getString(R.string.share_app_text), shadowOf(share).getMessage().toString());
		share.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the click posted to the main looper before the started activity is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(next).getNextStartedActivity().getAction());
	}
}
