/*
 * Tests ConfigSource: fallback URLs, per-row file downloads, a listener that joins mid-download,
 * persistence across instances, failure handling, and parsing of the key=value text. The download
 * helper starts a download and blocks until the listener reports. It returns the entries, or null
 * when the failure callback fired. Each test uses its own source name, so rows one test persists
 * do not show up in another.
 */
package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigSourceTest {
	/**
	 * Waits at most 20 seconds. A null result lets callers tell a failed download from an empty
	 * one.
	 */
	static List<Map<String, String>> download(ConfigSource source) throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		// A one-element array gives the anonymous listener a flag it can set while the variable
		// itself stays final.
		final boolean[] failed = {false};
		source.download(listener(done, failed));
		assertTrue(done.await(20, TimeUnit.SECONDS));
		return failed[0] ? null : source.getEntries();
	}

	/** Counts done down at the outcome; failed[0] says which. */
	static ConfigSource.ConfigListener listener(final CountDownLatch done, final boolean[] failed) {
		return new ConfigSource.ConfigListener() {
			@Override
			public List<Map<String, String>> onConfigEntriesObtained(ConfigSource configSource, List<Map<String, String>> entries) {
				// Returning the entries unchanged keeps every row for persisting.
				return entries;
			}

			@Override
			public void onConfigEntriesPersisted(ConfigSource configSource, List<Map<String, String>> entries) {
				done.countDown();
			}

			@Override
			public void onConfigDownloadingFailed(ConfigSource configSource) {
				failed[0] = true;
				done.countDown();
			}
		};
	}

	@Test
	public void loadsRowsAndTheirFilesFromTheFallbackAndKeepsThemOffline() throws Exception {
		String host = StandInServer.start();
		Context context = RuntimeEnvironment.getApplication();
		File dir = new File(context.getFilesDir(), "more_apps");
		// missing.txt is the only primary URL, so the rows can only come from the config.txt
		// fallback.
		ConfigSource.ConfigSourceOptions options = new ConfigSource.ConfigSourceOptions(
				new String[] {"https://" + host + "/missing.txt"},
				new String[] {"https://" + host + "/zmasowany/more_apps/config.txt"});
		final CountDownLatch lateListenerTold = new CountDownLatch(1);
		final boolean[] lateListenerFailed = {false};
		// The override starts a second download on the same source while the first is fetching its
		// files. lateListenerTold then shows that the second listener also hears the outcome.
		ConfigSource source = new ConfigSource(context, options, "configSourceTest") {
			@Override
			protected void downloadFiles(List<Map<String, String>> rows) {
				// Another screen asks for the config while its files are coming: it is told too.
				download(listener(lateListenerTold, lateListenerFailed));
				super.downloadFiles(rows);
			}
		};
		// The banner FileSource fetches each row's banner into the more_apps directory and adds a
		// banner_filepath key pointing at the saved file.
		source.getSources().add(new ConfigSource.FileSource("banner", dir, true));

		List<Map<String, String>> rows = download(source);
		assertTrue(lateListenerTold.await(5, TimeUnit.SECONDS));
		assertEquals(2, rows.size());
		assertEquals("market://details?id=com.example.fotoapp", rows.get(0).get("link"));
		assertTrue(new File(rows.get(0).get("banner_filepath")).isFile());
		assertTrue(source.isDownloaded());

		// The empty URL array means this instance only reads what was persisted under the
		// "configSourceTest" name.
		ConfigSource reopened = new ConfigSource(context, new String[0], "configSourceTest");
		assertEquals(rows, reopened.getEntries());
		assertEquals(2, DownloadedAppData.load(reopened, java.util.Collections.<String>emptySet()).size());
	}

	@Test
	public void failsWhenNoUrlAnswersAndKeepsTheOldRows() throws Exception {
		String host = StandInServer.start();
		ConfigSource source = new ConfigSource(RuntimeEnvironment.getApplication(),
				new String[] {"https://" + host + "/missing.txt"}, "configSourceFailTest");
		assertEquals(null, download(source));
		// Nothing was ever persisted under this name, so the kept rows are an empty list. The
		// source also no longer counts as downloading.
		assertTrue(source.getEntries().isEmpty());
		assertFalse(source.isDownloading());
	}

	@Test
	public void repeatedKeyInARowIsKeptAsSecondary() {
		// Gfx and gfx count as the same key, stored lowercase, so b.png goes under gfx plus the
		// SECONDARY suffix. The run of blank lines ends the first row, and name=x forms the
		// second.
		List<Map<String, String>> rows = ConfigSource.parse("# c\nGfx=a.png\ngfx=b.png\n\n\nname=x\n");
		assertEquals(2, rows.size());
		assertEquals("a.png", rows.get(0).get("gfx"));
		assertEquals("b.png", rows.get(0).get("gfx" + ConfigSource.KeySuffix.SECONDARY));
	}
}
