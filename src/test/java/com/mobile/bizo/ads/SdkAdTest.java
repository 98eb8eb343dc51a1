package com.mobile.bizo.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.mobile.bizo.tattoolibrary.AppLovinAdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkAdTest {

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

		assertFalse(provider.canShow());
		assertFalse(provider.show(listener));
		provider.release();
		assertFalse(provider.show(listener));

		assertEquals(List.of("failed applovin", "disabled applovin"), listener.events);
	}

	@Test
	public void rewardedAdsWithNoFillReachTheirListenersAndShowAnyFindsNone() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RecordingListener adListener = new RecordingListener();
		RecordingListener showListener = new RecordingListener();
		RewardedVideoAd rewarded = new RewardedVideoAd(activity, "unit");
		rewarded.setListener(adListener);

		assertFalse(rewarded.canShow());
		assertFalse(AdShowHelper.showAny(showListener, rewarded, new AdmobNativeAd(activity, "native")));
		assertFalse(rewarded.show(showListener));

		// The failed show, then the new load it starts.
		assertEquals(List.of("failed admob", "failed admob"), adListener.events);
		assertEquals(List.of("failed admob"), showListener.events);
	}
}
