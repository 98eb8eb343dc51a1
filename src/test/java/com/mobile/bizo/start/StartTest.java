/*
 * Launches the app from its start screen and checks what the menu leads to: the catalogue behind
 * the examples grid, each menu button's target screen or store link, a downloaded ad-button entry,
 * and a prompt delivered through the install referrer. Each test begins with StartScreen.launch,
 * which waits until the menu is shown. The menu ignores clicks that come too soon, so all clicks
 * go through click, which first moves the main looper past that delay. Outside work such as the
 * ad-button download or the referrer service is prepared on shadows of the package manager and
 * application before the app asks for it.
 */
package com.mobile.bizo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.content.ContentDownloadingServiceTest;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.mobile.bizo.inpainting.haircut.ExtraTattooCatalog;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.inpaintinglibrary.InpaintingEffectFragment;
import com.mobile.bizo.inpaintinglibrary.InpaintingMainActivity;
import com.mobile.bizo.moreapps.MoreAppsActivity;
import com.mobile.bizo.rating.RatingPreferences;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.SettingsFragment;
import com.mobile.bizo.tattoolibrary.TattooApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheMenuWithTheCatalogueLoaded() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		assertTrue(activity.getCurrentFragment() instanceof com.mobile.bizo.tattoolibrary.MenuFragment);
		TattooApplication app = activity.getAppState();
		assertTrue(app.getStorage() instanceof ExtraTattooCatalog);
		int categories = app.getStorage().getGroups().size();
		assertTrue(categories > 0);
		RecyclerView examples = activity.findViewById(R.id.menu_examples_grid);
		// The examples grid has one item per catalogue group.
		assertEquals(categories, examples.getAdapter().getItemCount());
	}

	@Test
	public void eachMenuButtonOpensItsScreen() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		ShadowActivity shadow = shadowOf(activity);

		click(activity, R.id.menu_settings);
		assertTrue(activity.getCurrentFragment() instanceof SettingsFragment);
		// Leaving settings shows the menu again, and waitForMenu is called again because the menu
		// appears after a delay.
		activity.getSupportFragmentManager().popBackStackImmediate();
		StartScreen.waitForMenu(activity);

		click(activity, R.id.menu_more_apps);
		assertEquals(MoreAppsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		click(activity, R.id.menu_rate);
		Intent rate = shadow.getNextStartedActivity();
		assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
		// Opening the store page to rate also records the app as rated.
		assertTrue("the rate reminder stops", RatingPreferences.isRated(activity));
	}

	@Test
	public void likeShowsTheStoredAdButtonEntryAndOpensItsStoreLink() throws Exception {
		// the ad-button config download (content worker), done before this start
		StandInServer.start();
		BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
		// The worker is run before launch so the ad-button entry is already stored when the menu
		// is built.
		ContentDownloadingServiceTest.runWorker(app.createAdButtonProvider());

		MainActivity activity = (MainActivity) StartScreen.launch();
		assertEquals("Try our other app", ((TextView) activity.findViewById(R.id.menu_like)).getText().toString());
		click(activity, R.id.menu_like);
		// The like button opens the store page of the app named in the downloaded entry.
		assertEquals("market://details?id=com.example.adbuttonapp", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void aPromptFromTheInstallReferrerOpensThePhotoSourceThenTheEffectScreenWithIt() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		// the Play Store's install referrer service of a device the app was installed on from a link
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		store.setLongVersionCode(80837300);
		// The store package, its referrer service and the service's intent filter are registered
		// so the app can find and bind the service.
		shadowOf(activity.getPackageManager()).installPackage(store);
		ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
		shadowOf(activity.getPackageManager()).addServiceIfNotPresent(service);
		IntentFilter bind = new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
		shadowOf(activity.getPackageManager()).addIntentFilterForService(service, bind);
		Bundle referrer = new Bundle();
		referrer.putString("install_referrer", "utm_source=tiktok**prompt=curly-bob**name=Anna");
		// Binding the service returns a stub whose c answers any request with the referrer bundle.
		shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind.getAction(0)).setComponent(service), service, new IGetInstallReferrerService.Stub() {
			@Override
			public Bundle c(Bundle request) {
				return referrer;
			}
		});
		// the app asks for the referrer a second after its first start
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		DialogFragment source = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.PHOTO_SOURCE.getTag());
		// Choosing the gallery starts a pick activity; its result is given a URI to a small PNG
		// written to the cache.
		source.getDialog().findViewById(R.id.menu_source_gallery).performClick();
		Bitmap photo = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
		File file = new File(activity.getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		// The effect screen opens after the picked photo is loaded, so this polls up to 200 rounds
		// of 50 ms for the fragment and its view.
		for (int i = 0; i < 200 && !(activity.getCurrentFragment() instanceof InpaintingEffectFragment && activity.getCurrentFragment().getView() != null); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The prompt given in the referrer string reaches the effect screen's prompt text.
		assertEquals("curly-bob", ((InpaintingEffectFragment) activity.getCurrentFragment()).getPromptText());
		// the edit screen's Rate counts as rated too
		activity.findViewById(R.id.effect_rate).performClick();
		assertTrue("the rate reminder stops", RatingPreferences.isRated(activity));
	}

	/**
	 * Clicks a menu button once the menu's click debounce has passed.
	 */
	public static void click(Activity activity, int id) {
		// 510 ms of looper time passes the debounce, so clicks right after launch or after another
		// click are not dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
