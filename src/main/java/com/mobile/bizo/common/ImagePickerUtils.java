/*
 * Builds intents that let the user pick an image from a gallery app or take a photo, and reads
 * back the chosen image's Uri. Gallery and camera intents are expanded into one intent per app
 * that can handle them, in gallery-then-camera order. Camera intents tell the camera to write into
 * a single temp file in the cache dir. getResultUri falls back to that same file when the result
 * carries no other data Uri, so both depend on getTempFile.
 */
package com.mobile.bizo.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImagePickerUtils {
	/**
	 * Copies baseIntent once per matching activity and pins it to that activity's package; the
	 * LinkedHashSet keeps insertion order.
	 */
	private static void addResolvedIntents(Context c, Set<Intent> dst, Intent baseIntent) {
	    for (ResolveInfo ri : c.getPackageManager().queryIntentActivities(baseIntent, 0)) {
	    	String packageName = ri.activityInfo.packageName;
	    	Intent addedIntent = new Intent(baseIntent);
	    	addedIntent.setPackage(packageName);
	    	dst.add(addedIntent);
	    }
	}

	public static Uri getResultUri(Context c, int resultCode, Intent extra) {
		File tmpImageFile = getTempFile(c);
		Uri imageUri = null;

		// Any result other than RESULT_OK gives null.
		if (resultCode == Activity.RESULT_OK) {
			// Uses the returned data Uri unless it points at the temp file itself; with no data
			// Uri the photo is assumed to be in the temp file.
			if (extra != null && extra.getData() != null && !extra.getData().toString().contains(tmpImageFile.toString()))
				imageUri = extra.getData();
			else
				imageUri = Uri.fromFile(tmpImageFile);
		}
		return imageUri;
	}

	public static Intent createChooserWithResId(Context c, int titleResId) {
		return createChooserWithTitle(c, c.getString(titleResId));
	}

	public static Intent createChooserWithTitle(Context c, String title) {
		Intent baseIntent = null;
		Intent[] allintents = getAllIntents(c);

		// With no resolvable apps, null is returned.
		if (allintents.length > 0) {
			// The last intent (a camera one if any camera app matched) becomes the chooser's main
			// target, and the rest go in EXTRA_INITIAL_INTENTS.
			baseIntent = Intent.createChooser(allintents[allintents.length - 1], title);
			baseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, Arrays.copyOfRange(allintents, 0, allintents.length - 1));
		}

		return baseIntent;
	}

	public static Intent[] getAllIntents(Context c) {
		Set<Intent> intentSet = new LinkedHashSet<Intent>();

		Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
		galleryIntent.setType("image/*");

		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra("return-data", true);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempFile(c)));

		addResolvedIntents(c, intentSet, galleryIntent);

		addResolvedIntents(c, intentSet, cameraIntent);

		return intentSet.toArray(new Intent[0]);
	}

	public static Intent[] getIntentsWithFileProvider(Context c, String authority) {
		Set<Intent> resultSet = new LinkedHashSet<Intent>();

		Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
		galleryIntent.setType("image/*");

		addResolvedIntents(c, resultSet, galleryIntent); // adds gallery intents

		try {
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			cameraIntent.putExtra("return-data", true);
			// getUriForFile throws IllegalArgumentException when the temp file lies outside the
			// authority's configured paths; then only gallery intents are returned.
			Uri fileProviderUri = FileProvider.getUriForFile(c, authority, getTempFile(c));
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileProviderUri);

			addResolvedIntents(c, resultSet, cameraIntent); // adds camera intents
		} catch (IllegalArgumentException e) {
			Logger.warn("ImagePicker", "Failed to add camera intents", e);
		}

		return resultSet.toArray(new Intent[0]);
	}
	
	public static File getTempFile(Context c) {
		File root = c.getCacheDir();
		// Falls back to the external cache dir when the internal one is null.
		if (root == null)
			root = c.getExternalCacheDir();
		File imagePath = new File(root, "imagePickerTemp");
		// Makes sure the cache directory exists; the temp file itself is not created here.
		imagePath.getParentFile().mkdirs();
		return imagePath;
	}
}
