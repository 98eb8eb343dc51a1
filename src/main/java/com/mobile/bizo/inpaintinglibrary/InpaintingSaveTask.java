/*
 * Writes a generated image into the gallery. It inserts a MediaStore row named with the current
 * time in milliseconds, type JPEG, with the given size, placed under Pictures/<app name> from
 * Android Q on. The source bytes are copied into that row unchanged. When the copy fails, the new
 * row is deleted and the error is rethrown.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.mobile.bizo.common.StreamUtils;
import com.mobile.bizo.tattoolibrary.SaveImageTask;

import java.io.IOException;

/**
 * Saves a generated image to the gallery (MediaStore, Pictures/<app name>); the result is the
 * gallery uri with the image's size.
 */
public class InpaintingSaveTask extends SaveImageTask {
	protected final Uri source;
	protected final int width;
	protected final int height;

	public InpaintingSaveTask(InpaintingMainActivity activity, Uri source, int width, int height) {
		super(activity.getApplicationContext());
		this.source = source;
		this.width = width;
		this.height = height;
	}

	@Override
	protected ImageSaveParams save() throws IOException {
		ContentResolver resolver = context.getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, "generated_" + System.currentTimeMillis() + ".jpg");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		// RELATIVE_PATH exists only from Android Q, so older systems use the default location.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name));
		}
		values.put(MediaStore.Images.Media.WIDTH, width);
		values.put(MediaStore.Images.Media.HEIGHT, height);
		Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// insert returns null when the provider rejects the row, and that is reported as an
		// IOException.
		if (target == null) {
			throw new IOException("Gallery refused the image");
		}
		try {
			// The copy closes both streams, including on failure.
			StreamUtils.copy(resolver.openInputStream(source), resolver.openOutputStream(target));
		} catch (IOException | RuntimeException e) {
			// Deleting keeps an empty or half-written entry out of the gallery before the error
			// goes on to the caller.
			resolver.delete(target, null, null);
			throw e;
		}
		return new ImageSaveParams(target, width, height);
	}
}
