package com.mobile.bizo.moreapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.inpainting.haircut.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
		assertEquals(3, ((LinearLayout) before.findViewById(R.id.more_apps_bannersLayout)).getChildCount());

		final CountDownLatch done = new CountDownLatch(1);
		assertTrue(MoreAppsActivity.show(RuntimeEnvironment.getApplication(), new ConfigSource.ConfigListener() {
			@Override
			public List<Map<String, String>> onConfigEntriesObtained(ConfigSource configSource, List<Map<String, String>> entries) {
				return entries;
			}

			@Override
			public void onConfigEntriesPersisted(ConfigSource configSource, List<Map<String, String>> entries) {
				done.countDown();
			}

			@Override
			public void onConfigDownloadingFailed(ConfigSource configSource) {
			}
		}));
		assertTrue(done.await(20, TimeUnit.SECONDS));
		MoreAppsActivity after = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
		assertEquals(2, ((LinearLayout) after.findViewById(R.id.more_apps_bannersLayout)).getChildCount());
	}
}
