/*
 * Checks that BlockManager has no lists before downloading and fetches them from one URL served by
 * StandInServer. It then answers getItemsFor per key from that data. A fresh instance with the
 * same URLs reads the persisted lists without downloading. The listener passes entries through
 * unchanged and counts down only once they are persisted, so the wait ends after storage rather
 * than after fetching.
 */
package com.mobile.bizo.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mobile.bizo.common.ConfigSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockManagerTest {
	@Test
	public void downloadsTheBlockListsAndAnswersFromThemAfterARestart() throws Exception {
		String[] urls = {"https://" + StandInServer.start() + "/tattoo/blockConfig.txt"};
		BlockManager manager = new BlockManager(RuntimeEnvironment.getApplication(), urls);
		// Before any download, the answer is null rather than an empty list.
		assertNull(manager.getItemsFor("prompt"));

		final CountDownLatch done = new CountDownLatch(1);
		assertTrue(manager.download(new ConfigSource.ConfigListener() {
			@Override
			public List<Map<String, String>> onConfigEntriesObtained(ConfigSource configSource, List<Map<String, String>> data) {
				return data;
			}

			@Override
			public void onConfigEntriesPersisted(ConfigSource configSource, List<Map<String, String>> data) {
				done.countDown();
			}

			@Override
			public void onConfigDownloadingFailed(ConfigSource configSource) {
			}
		}));
		// The failure callback does not count down, so a failed download surfaces here as a 20
		// second timeout.
		assertTrue(done.await(20, TimeUnit.SECONDS));
		assertEquals(Arrays.asList("nude", "naked", "gore"), manager.getItemsFor("prompt"));
		assertFalse(manager.isDisabled());

		// This new instance never downloads, so "blood" for "style" can only come from what the
		// first instance persisted.
		BlockManager restarted = new BlockManager(RuntimeEnvironment.getApplication(), urls);
		assertEquals(Arrays.asList("blood"), restarted.getItemsFor("style"));
	}
}
