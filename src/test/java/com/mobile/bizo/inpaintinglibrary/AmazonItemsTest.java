/*
 * Launches the app with remote config read from a file whose "{host}" is replaced by
 * StandInServer's address. It then runs the content worker on the helper from createAmazonContent
 * and checks the items that worker downloaded, read back from getAmazonItemsManager.
 */
package com.mobile.bizo.inpaintinglibrary;

import static org.junit.Assert.assertEquals;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.content.ContentDownloadingServiceTest;
import com.mobile.bizo.start.StartScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AmazonItemsTest {
	@Test
	public void amazonContentDownloadsTheItemsFromTheRemoteConfigLink() throws Exception {
		// the stand-in remote config, with the stand-in server's address
		String values = new String(Files.readAllBytes(new File("stubs/standin/data/firebase/remoteconfig.properties").toPath()), StandardCharsets.UTF_8);
		File file = File.createTempFile("remoteconfig", ".properties");
		Files.write(file.toPath(), values.replace("{host}", StandInServer.start()).getBytes(StandardCharsets.UTF_8));
		System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
		// getInpaintingState gives the InpaintingApplication the launched activity belongs to.
		InpaintingApplication app = ((InpaintingMainActivity) StartScreen.launch()).getInpaintingState();
		// Activating before the helper is built lets the item link come from this config.
		FirebaseRemoteConfig.getInstance().fetchAndActivate();

		// runWorker deserializes the helper and blocks until the worker's download finishes.
		ContentDownloadingServiceTest.runWorker(app.createAmazonContent());

		List<Map<String, String>> items = app.getAmazonItemsManager().getEntries();
		assertEquals(2, items.size());
		// The entries keep the order of the downloaded rows.
		assertEquals("hair_clipper", items.get(0).get("name"));
	}
}
