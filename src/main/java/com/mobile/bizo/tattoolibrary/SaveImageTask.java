package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Background work that ends in a saved image. The activity's task runner calls execute() off the
 * main thread and hands the returned TaskCallback to its completion; stop() asks the task to end
 * at its next check.
 */
public abstract class SaveImageTask {

	/**
	 * A saved image (uri and size); the create-style save reads its input from the other fields.
	 */
	public static class ImageSaveParams {
		public Uri uri;
		public int width;
		public int height;
		public Bitmap image;
		/** Crop box as fractions of the image size. */
		public RectF bounds;
		public Bitmap maskBitmap;
		public String tattooId;

		public ImageSaveParams() {
		}

		public ImageSaveParams(Uri uri, int width, int height) {
			this.uri = uri;
			this.width = width;
			this.height = height;
		}
	}

	protected final Context context;
	protected final TaskCallback callback = new TaskCallback();
	protected volatile boolean stopped;

	public SaveImageTask(Context context) {
		this.context = context;
	}

	/**
	 * Runs the task on the calling thread.
	 */
	public TaskCallback execute() {
		try {
			ImageSaveParams result = save();
			if (result != null) {
				callback.onResult(result);
			}
		} catch (Throwable t) {
			callback.onError(t);
		}
		return callback;
	}

	protected abstract ImageSaveParams save() throws Exception;

	public void stop() {
		stopped = true;
	}

	/**
	 * A step of the task is done; no screen shows the steps.
	 */
	protected void reportProgress() {
	}

	public static void saveBitmap(Context context, Bitmap bitmap, File file, Bitmap.CompressFormat format, boolean recycle) throws IOException {
		File dir = file.getParentFile();
		if (dir != null) {
			dir.mkdirs();
		}
		try (OutputStream out = new FileOutputStream(file)) {
			if (!bitmap.compress(format, 95, out)) {
				throw new IOException("Could not encode " + file);
			}
		} finally {
			if (recycle) {
				bitmap.recycle();
			}
		}
	}
}
