/*
 * Runs ContentDownloadingService directly, without WorkManager's scheduler, by giving it a
 * ContentHelper serialized to Base64 in its input data. The first test checks that a run downloads
 * the helper's config and that the helper then stops asking to download. The second initializes
 * WorkManager and checks that scheduling twice leaves one enqueued unique work.
 */
package com.mobile.bizo.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.Serializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ContentDownloadingServiceTest {
	/**
	 * The provider is serialized along with the helper into the worker's input. It is a static
	 * nested class with a fixed serialVersionUID, so it round-trips without the test instance.
	 */
	public static class Provider implements ContentConfigProvider {
		private static final long serialVersionUID = 1L;

		@Override
		public ConfigSource createConfigManager(Application application) {
			// The URL is built when the config manager is created, from whatever
			// BaseApp.serverHost holds then.
			return new ConfigSource(application, new String[] {"https://" + BaseApp.serverHost + "/tattoo/blockConfig.txt"}, "workerTest");
		}
	}

	/**
	 * The Runnable::run executor runs background tasks on the calling thread, and the result is
	 * awaited for at most 20 seconds.
	 */
	public static ListenableWorker.Result runWorker(ContentHelper helper) throws Exception {
		Data input = new Data.Builder().putString(ContentDownloadingService.KEY_CONTENT_HELPER,
				Base64.encodeToString(Serializer.serialize(helper), Base64.DEFAULT)).build();
		WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
				new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
		return new ContentDownloadingService(RuntimeEnvironment.getApplication(), parameters).startWork().get(20, TimeUnit.SECONDS);
	}

	@Test
	public void workerDownloadsTheHelpersConfigThenSkipsUntilTheIntervalPassed() throws Exception {
		StandInServer.start();
		Application app = RuntimeEnvironment.getApplication();
		ContentHelper helper = new ContentHelper(7, new Provider());
		// A fresh helper with no recorded download time wants to download.
		assertTrue(helper.shouldDownload(app));

		assertEquals(ListenableWorker.Result.success(), runWorker(helper));
		assertEquals("blood", helper.getConfigManager(app).getEntries().get(0).get("style"));
		// The worker completes its future before onDownloadFinished stores the time, on the download thread.
		for (int i = 0; i < 250 && helper.shouldDownload(app); i++) Thread.sleep(20);
		assertFalse(helper.shouldDownload(app));

		// A run inside the interval still reports success.
		assertEquals(ListenableWorker.Result.success(), runWorker(helper));
	}

	@Test
	public void scheduleKeepsOnePendingDownloadPerHelperClass() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Under Robolectric, WorkManager must be initialized before getInstance can return it.
		WorkManager.initialize(app, new Configuration.Builder().build());
		ContentHelper helper = new ContentHelper(8, new Provider());
		helper.scheduleDownloadWithNotificationFlag(app, true);
		helper.scheduleDownload(app);

		// Both calls schedule under the unique name ContentHelper's canonical class name, so both
		// show up in one list.
		List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ContentHelper.class.getCanonicalName()).get(20, TimeUnit.SECONDS);
		int pending = 0;
		for (WorkInfo info : infos)
			if (info.getState() == WorkInfo.State.ENQUEUED) pending++;
		// Exactly one entry is still ENQUEUED, so the two calls did not leave two pending
		// downloads.
		assertEquals(1, pending);
		assertTrue(infos.get(infos.size() - 1).getTags().contains(ContentHelper.class.getCanonicalName()));
	}
}
