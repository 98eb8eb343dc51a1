package com.mobile.bizo.inpaintinglibrary;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.common.Serializer;
import com.mobile.bizo.content.ContentDownloadingService;
import com.mobile.bizo.start.StartScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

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
		InpaintingApplication app = ((InpaintingMainActivity) StartScreen.launch()).getInpaintingState();
		FirebaseRemoteConfig.getInstance().fetchAndActivate();

		Data input = new Data.Builder().putString(ContentDownloadingService.KEY_CONTENT_HELPER,
				Base64.encodeToString(Serializer.serialize(app.createAmazonContent()), Base64.DEFAULT)).build();
		WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
				new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
		new ContentDownloadingService(app, parameters).startWork().get(20, TimeUnit.SECONDS);

		List<Map<String, String>> items = app.getAmazonItemsManager().getEntries();
		assertEquals(2, items.size());
		assertEquals("hair_clipper", items.get(0).get("name"));
	}
}
