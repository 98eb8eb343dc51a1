/*
 * Runs the extra-tattoos download worker on the content helper of a launched app, then checks what
 * storage holds. The worker must add exactly one group, "extra_styles", with two file-backed
 * pictures in a fixed order. Flipping the extra-styles preference in settings takes that group out
 * of storage and puts it back, with no new download in between.
 */
package com.mobile.bizo.tattoolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.widget.ListView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.mobile.bizo.common.Serializer;
import com.mobile.bizo.content.ContentDownloadingService;
import com.mobile.bizo.start.ProTest;
import com.mobile.bizo.start.StartScreen;
import com.mobile.bizo.start.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExtraStylesTest {
	@Test
	public void workerDownloadsTheExtraStylesAndTheStorageListsThem() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		TattooApplication app = activity.getAppState();
		// The group count is taken after launch, so later checks are relative to it: if launch
		// loaded 5 groups, the worker must leave 6.
		int before = app.getStorage().getGroups().size();
		// The worker takes its content helper through input Data as one string: the helper's
		// serialized bytes, Base64-encoded under KEY_CONTENT_HELPER.
		Data input = new Data.Builder().putString(ContentDownloadingService.KEY_CONTENT_HELPER,
				Base64.encodeToString(Serializer.serialize(app.getContentHelper()), Base64.DEFAULT)).build();
		// Runnable::run as the background executor runs the worker's work on the calling thread.
		// Run attempt 0 and null task executor, worker factory and progress and foreground
		// updaters leave the rest unset.
		WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
				new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
		// The future from startWork is awaited for at most 20 seconds, so a download that hangs
		// fails the test instead of blocking it.
		assertEquals(ListenableWorker.Result.success(), new ExtraTattoosDownloadingService(app, parameters).startWork().get(20, TimeUnit.SECONDS));

		assertEquals(before + 1, app.getStorage().getGroups().size());
		// Items come back in a fixed order, so index 0 must be the afro picture with its name,
		// prompt and a file that exists on disk.
		List<BlogPictureItem> styles = app.getStorage().findGroup("extra_styles", false).getItems();
		assertEquals(2, styles.size());
		FilePicture afro = (FilePicture) styles.get(0);
		assertEquals("20240124T085233afro002", afro.getName());
		assertEquals("Afro: full rounded natural curls", afro.getPrompt());
		assertTrue(afro.getPictureFile().isFile());

		// Settings, "Show extra styles" off: they are no longer listed; on again: listed.
		StartTest.click(activity, R.id.menu_settings);
		SettingsFragment settings = (SettingsFragment) activity.getCurrentFragment();
		ListView list = settings.getView().findViewById(android.R.id.list);
		// Each click on the preference row flips the setting, and storage reflects it at once: the
		// asserts that follow do no waiting.
		ProTest.clickRow(list, settings.findPreference(activity.getString(R.string.settings_extratattoos_key)));
		assertEquals(before, app.getStorage().getGroups().size());
		assertNull(app.getStorage().findGroup("extra_styles", false));
		ProTest.clickRow(list, settings.findPreference(activity.getString(R.string.settings_extratattoos_key)));
		assertEquals(before + 1, app.getStorage().getGroups().size());
	}
}
