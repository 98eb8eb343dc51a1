/*
 * Tests the ad layer under Robolectric when no ad ever fills. An AppLovinAdProvider and a
 * RewardedVideoAd report failure and disabling to a listener that records its callbacks, and
 * AdShowHelper.showAny finds nothing to show. The last test drives the edit screen end to end. It
 * points remote config at a file whose host is StandInServer's address and uses up the free
 * generations. It checks that Watch ad toasts that no ad is available, then plants a loaded
 * RewardedAd and checks that its single reward leads to exactly one generation.
 */
package com.mobile.bizo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.inpainting.haircut.HaircutApplication;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.inpaintinglibrary.InpaintingEffectFragment;
import com.mobile.bizo.inpaintinglibrary.InpaintingMainActivity;
import com.mobile.bizo.start.GenerateFlowTest;
import com.mobile.bizo.start.StartScreen;

import com.mobile.bizo.tattoolibrary.AppLovinAdProvider;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The plain Application replaces the manifest's application class, so the app's own startup does
 * not run unless a test overrides this, as the last test does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkAdTest {

	/**
	 * Records callbacks as strings in call order, so one assertEquals checks the whole sequence.
	 * The failure and disable entries cast the ad to AbstractAd to add its type, so any
	 * AdController passed in must be an AbstractAd.
	 */
	static class RecordingListener extends RewardedVideoAdListener {
		final List<String> events = new ArrayList<String>();

		@Override
		public void onFailedToLoad(AdController ad) {
			events.add("failed " + ((AbstractAd) ad).getAdType());
		}

		@Override
		public void onDisabled(AdController ad) {
			events.add("disabled " + ((AbstractAd) ad).getAdType());
		}

		@Override
		public void onOpened(AdController ad) {
			events.add("opened");
		}

		@Override
		public void onRewardGranted(AdController ad) {
			events.add("rewarded");
		}
	}

	@Test
	public void interstitialThatNeverLoadsReportsFailureThenDisabledAfterRelease() {
		AppLovinAdProvider provider = new AppLovinAdProvider(RuntimeEnvironment.getApplication());
		RecordingListener listener = new RecordingListener();

		// With nothing loaded, canShow is false and show returns false after reporting "failed
		// applovin". After release, show reports "disabled applovin" instead, which gives the two
		// events in that order.
		assertFalse(provider.canShow());
		assertFalse(provider.show(listener));
		provider.release();
		assertFalse(provider.show(listener));

		assertEquals(List.of("failed applovin", "disabled applovin"), listener.events);
	}

	@Test
	public void rewardedAdsWithNoFillReachTheirListenersAndShowAnyFindsNone() {
		// setup() takes the activity through create, start and resume, so the ad classes get a
		// live Activity.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RecordingListener adListener = new RecordingListener();
		RecordingListener showListener = new RecordingListener();
		RewardedVideoAd rewarded = new RewardedVideoAd(activity, "unit");
		rewarded.setListener(adListener);

		assertFalse(rewarded.canShow());
		// showAny returns false because neither the rewarded ad nor the native ad can show.
		assertFalse(AdShowHelper.showAny(showListener, rewarded, new AdmobNativeAd(activity, "native")));
		assertFalse(rewarded.show(showListener));

		// The failed show, then the new load it starts.
		assertEquals(List.of("failed admob", "failed admob"), adListener.events);
		// Across showAny and the direct show, the listener passed in receives a single failure in
		// total.
		assertEquals(List.of("failed admob"), showListener.events);
	}

	@Test
	@Config(application = HaircutApplication.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theEditScreensUnlockAdIsBuiltFromRemoteConfigWatchAdFailsWithoutFillThenOneRewardStartsOneGeneration() throws Exception {
		// the stand-in remote config, with the stand-in server's address
		String values = new String(Files.readAllBytes(new File("stubs/standin/data/firebase/remoteconfig.properties").toPath()), StandardCharsets.UTF_8);
		// The template is copied to a temp file with "{host}" replaced by the address
		// StandInServer.start returns. FirebaseRemoteConfig reads whatever file the FILE_PROPERTY
		// system property names.
		File file = File.createTempFile("remoteconfig", ".properties");
		Files.write(file.toPath(), values.replace("{host}", StandInServer.start()).getBytes(StandardCharsets.UTF_8));
		System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		// Activating the fetched values after launch makes them available when the edit screen
		// builds its ad providers.
		FirebaseRemoteConfig.getInstance().fetchAndActivate();
		// Setting the used count equal to the free limit means the next generate needs an unlock,
		// which is why a dialog appears.
		InpaintingPreferences.setGenerationsUsed(activity, activity.getAppState().getFreeLimit());

		InpaintingEffectFragment effect = GenerateFlowTest.openEffect(activity, GenerateFlowTest.firstStyle(activity));
		// Opening the effect starts an ad load. The first AdProvider log line is its no-fill
		// failure.
		assertEquals("admob ad failed to load: 3: No fill.", ShadowLog.getLogsForTag("AdProvider").get(0).msg);
		GenerateFlowTest.brushLeftHalf(effect);
		GenerateFlowTest.generate(effect);
		// Idling runs the tasks posted to the main looper, so the dialog exists before
		// getLatestAlertDialog is called.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.generate_unlock_ad_not_available), ShadowToast.getTextOfLatestToast());

		// once an ad is loaded, Watch ad shows it and its one reward starts one generation
		RewardedVideoAd admob = (RewardedVideoAd) ((List<?>) ReflectionHelpers.getField(ReflectionHelpers.getField(effect, "controller"), "adProviders")).get(0);
		// show delivers the reward first and reports dismissal second, both synchronously, so the
		// unlock is granted before dismissal is handled.
		admob.rewardedAd = new RewardedAd() {
			// show dereferences this field, so the code under test must set the callback before it
			// calls show.
			FullScreenContentCallback callback;

			@Override
			public void setFullScreenContentCallback(FullScreenContentCallback callback) {
				this.callback = callback;
			}

			@Override
			public void show(Activity activity, OnUserEarnedRewardListener listener) {
				listener.onUserEarnedReward(null);
				callback.onAdDismissedFullScreenContent();
			}
		};
		GenerateFlowTest.generate(effect);
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// waitForResult blocks until the generation started by the reward has finished.
		GenerateFlowTest.waitForResult(activity);
		// Exactly one photo_save_advanced event shows that the one reward started one generation,
		// neither none nor two.
		assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.startsWith("photo_save_advanced")).count());
		// The system property outlives the test within the JVM. Clearing it stops later tests from
		// reading this temp file.
		System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
	}
}
