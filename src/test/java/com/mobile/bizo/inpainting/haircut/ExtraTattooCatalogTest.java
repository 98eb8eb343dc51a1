/*
 * Checks ExtraTattooCatalog as the haircut app builds it. It tests the group list, the order of
 * bundled BlogPictures before downloadable FilePictures in a group, and lookups by group key or
 * picture name. It also reads a bundled picture from assets, and downloads pictures through
 * TattooDownloadQueue with MD5 checking and a fallback URL. NATIVE graphics mode makes bitmap
 * decoding yield real pixels.
 */
package com.mobile.bizo.inpainting.haircut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static java.util.concurrent.TimeUnit.SECONDS;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.mobile.bizo.common.HashUtils;
import com.mobile.bizo.tattoolibrary.BlogPicture;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.BlogPictureItem;
import com.mobile.bizo.tattoolibrary.FilePicture;
import com.mobile.bizo.tattoolibrary.TattooDownloadQueue;
import com.mobile.bizo.tattoolibrary.TattooLoader;
import com.mobile.bizo.tattoolibrary.TattooStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import standin.ConfigFiles;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExtraTattooCatalogTest {
	// The storage as InpaintingApplication.getStorage() makes it for the haircut app.
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit makes a new test instance per method, so each test gets its own catalog.
	 */
	private final ExtraTattooCatalog storage = new ExtraTattooCatalog(context);

	@Test
	public void categoriesHoldTheirBundledAndDownloadablePictures() {
		List<BlogPictureGroup> groups = storage.getGroups();
		assertEquals(67, groups.size());

		BlogPictureGroup classic = groups.get(0);
		assertEquals("classiccutsw", classic.getKey());
		assertEquals(context.getString(R.string.category_classiccutsw), classic.getDisplayName(context));
		assertEquals(R.drawable.category_classiccutsw, classic.getIconRes());
		List<BlogPictureItem> items = classic.getItems();
		// Five bundled pictures come first and 18 downloadable ones follow, so index 5 is the
		// first FilePicture.
		assertEquals(5 + 18, items.size());
		BlogPicture bundled = (BlogPicture) items.get(0);
		assertEquals("20240124T085233beach002", bundled.getName());
		assertEquals(context.getString(R.string.prompt_20240124T085233beach002), bundled.getPrompt());
		FilePicture downloadable = (FilePicture) items.get(5);
		// A downloadable picture lives in the extra tattoos directory as its name plus ".webp",
		// and it is MISSING until downloaded.
		assertEquals(new File(TattooStorage.getExtraTattoosDir(context), downloadable.getName() + ".webp"), downloadable.getPictureFile());
		assertEquals(FilePicture.ChecksumStatus.MISSING, downloadable.getStatus(context));
		assertFalse(downloadable.isDownloaded(context));

		// a picture name finds its category; families are shared
		assertSame(classic, storage.findGroup(downloadable.getName(), false));
		BlogPictureGroup lips = storage.findGroup("face_lips", false);
		// Group.of returns one shared instance per family name, so assertSame holds.
		assertSame(BlogPictureGroup.Group.of("face_edit"), lips.getGroup());
		assertEquals(1, lips.getItems().size());
		// pro-only pictures and the groups with no pictures at all
		assertFalse(((BlogPicture) storage.findGroup("celebritym", false).getItems().get(4)).isFree());
		// A group can exist with no pictures, while an unknown name yields null.
		assertTrue(storage.findGroup("longbeard", false).getItems().isEmpty());
		assertNull(storage.findGroup("no such style", false));
	}

	@Test
	public void bundledPictureIsReadFromTheAssets() {
		BlogPicture picture = (BlogPicture) storage.findGroup("face_lips", false).getItems().get(0);
		assertTrue(TattooLoader.loadTattoo(context, picture, false, true));
		Bitmap bitmap = picture.getBitmap();
		assertEquals(32, bitmap.getWidth());
		assertEquals(32, bitmap.getHeight());
		// The unsigned shift isolates the alpha byte as 255, so the pixel is opaque.
		assertEquals(0xFF, bitmap.getPixel(5, 5) >>> 24);
	}

	@Test
	public void downloadablePictureComesFromTheServerWithItsMd5Checked() throws Exception {
		StandInServer.start();
		List<BlogPictureItem> items = storage.findGroup("classiccutsw", false).getItems();
		FilePicture picture = (FilePicture) items.get(5);
		FilePicture onlyOnFallback = (FilePicture) items.get(6);
		TattooDownloadQueue queue = new TattooDownloadQueue(context);
		BlockingQueue<Boolean> errors = new LinkedBlockingQueue<Boolean>();
		// Each download reports once, and its error flag lands in a blocking queue. If poll times
		// out it returns null, and unboxing that in the assertion throws.
		queue.addListener((p, errorOccurred) -> errors.add(errorOccurred));
		try {
			// the catalogue's MD5 is the real picture's, so the server's placeholder is refused
			queue.enqueue(picture);
			// The served file's MD5 differs from the catalogue's, so it is refused and the picture
			// stays MISSING.
			assertTrue(errors.poll(30, SECONDS));
			assertEquals(FilePicture.ChecksumStatus.MISSING, picture.getStatus(context));

			// Setting the expected checksum to the file the server serves makes the same download
			// pass.
			picture.setExpectedChecksum(HashUtils.md5File(new File(ConfigFiles.dataDir(), "extraTattoosWebp/" + picture.getName() + ".webp")));
			queue.enqueue(picture);
			assertFalse(errors.poll(30, SECONDS));
			assertTrue(picture.isDownloaded(context));

			// a picture the source URL lacks comes from the fallback URL
			onlyOnFallback.setExpectedChecksum(HashUtils.md5File(new File(ConfigFiles.dataDir(),
					"InpaintingHaircut/extraTattoosWebp/" + onlyOnFallback.getName() + ".webp")));
			queue.enqueue(onlyOnFallback);
			assertFalse(errors.poll(30, SECONDS));
			assertEquals(FilePicture.ChecksumStatus.VALID, onlyOnFallback.getStatus(context));
		} finally {
			// Shutting down in finally stops the queue's work even when an assertion fails.
			queue.shutdown();
		}
	}
}
