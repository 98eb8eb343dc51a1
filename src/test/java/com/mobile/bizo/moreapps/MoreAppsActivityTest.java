/*
 * Checks that MoreAppsActivity builds its banner list from its config source. The first test
 * counts three banners from the built-in entries. It then downloads the config through
 * MoreAppsActivity.show, waits for the persist callback, and expects a new activity to list the
 * two downloaded apps. The second test launches the app's menu and waits for the more-apps
 * manager's banners. It then opens the screen from the menu and checks that tapping a banner
 * starts a view intent for its store link.
 */
package com.mobile.bizo.moreapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.inpainting.haircut.HaircutApplication;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.start.StartScreen;
import com.mobile.bizo.start.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class MoreAppsActivityTest {
	@Test
	public void listsTheAppsOfTheDownloadedConfigInsteadOfTheBuiltInOnes() throws Exception {
		StandInServer.start();
		MoreAppsActivity before = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
		// Before any download, the layout holds three rows taken from the built-in config.
		assertEquals(3, ((LinearLayout) before.findViewById(R.id.more_apps_bannersLayout)).getChildCount());

		final CountDownLatch done = new CountDownLatch(1);
		// show returns true when it starts the download. The listener passes the entries through
		// unchanged and counts the latch down once they are persisted, so the next activity reads
		// the new config.
		assertTrue(MoreAppsActivity.show(RuntimeEnvironment.getApplication(), new ConfigSource.ConfigListener() {
			@Override
			public List<Map<String, String>> onConfigEntriesObtained(ConfigSource configSource, List<Map<String, String>> entries) {
				return entries;
			}

			@Override
			public void onConfigEntriesPersisted(ConfigSource configSource, List<Map<String, String>> entries) {
				done.countDown();
			}

			// A failed download leaves the latch at one, so the await below times out after 20 s
			// and the test fails.
			@Override
			public void onConfigDownloadingFailed(ConfigSource configSource) {
			}
		}));
		assertTrue(done.await(20, TimeUnit.SECONDS));
		MoreAppsActivity after = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
		assertEquals(2, ((LinearLayout) after.findViewById(R.id.more_apps_bannersLayout)).getChildCount());
	}

	@Test
	@Config(application = HaircutApplication.class)
	@LazyApplication(LazyApplication.LazyLoad.ON)
	public void menuListsTheRemoteConfigAppsAndABannerTapOpensItsStoreLink() throws Exception {
		Activity menu = StartScreen.launch();
		BaseApp app = (BaseApp) menu.getApplication();
		// the remote-config rows, once their banners are downloaded
		for (int i = 0; i < 200 && app.getMoreAppsManager().getBanners().size() < 2; i++) Thread.sleep(50);
		assertEquals(2, app.getMoreAppsManager().getBanners().size());
		StartTest.click(menu, R.id.menu_more_apps);
		// The intent that the menu started is passed to a new MoreAppsActivity, so the screen is
		// built as the menu launched it.
		MoreAppsActivity moreApps = Robolectric.buildActivity(MoreAppsActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		LinearLayout banners = moreApps.findViewById(R.id.more_apps_bannersLayout);
		assertEquals(2, banners.getChildCount());

		// the store app of a device
		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fotoapp"));
		// Registering an activity for the market: intent lets the package manager resolve it. The
		// banner tap must then start an intent with exactly that URI.
		ResolveInfo storeApp = new ResolveInfo();
		storeApp.activityInfo = new ActivityInfo();
		storeApp.activityInfo.packageName = "com.android.vending";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);
		((ViewGroup) banners.getChildAt(0)).getChildAt(0).performClick();
		assertEquals(store.getData(), shadowOf(moreApps).getNextStartedActivity().getData());
	}
}
