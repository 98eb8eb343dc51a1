/*
 * Crops the user's image to a rectangle given as fractions of its size and saves the crop as a PNG
 * named after the style. save runs the work on the calling thread and returns result. result stays
 * null if saving fails; otherwise it holds the file's Uri, the pixel size read back from the file,
 * and the style id.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Saves a style the user created: the part of saveParams.image inside saveParams.bounds, as a PNG
 * under the style's id (TattooStorage.getTattooFile). The result is the saved file's uri.
 */
public class ImageSaveTask extends SaveImageTask {
	protected final ImageSaveParams saveParams;
	protected ImageSaveParams result;

	public ImageSaveTask(Context context, ImageSaveParams saveParams) {
		super(context);
		this.saveParams = saveParams;
	}

	@Override
	protected ImageSaveParams save() throws Exception {
		doInBackground();
		return result;
	}

	protected Void doInBackground(Void... voids) {
		File file = saveTattoo(saveParams);
		if (file != null) {
			BitmapFactory.Options size = new BitmapFactory.Options();
			size.inJustDecodeBounds = true;
			// Only the file header is read (inJustDecodeBounds), so outWidth and outHeight are
			// filled in without decoding any pixels.
			BitmapFactory.decodeFile(file.getPath(), size);
			result = new ImageSaveParams(Uri.fromFile(file), size.outWidth, size.outHeight);
			result.tattooId = saveParams.tattooId;
		}
		return null;
	}

	protected Bitmap obtainTargetBitmap(Rect rect) {
		return Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
	}

	protected File saveTattoo(ImageSaveParams params) {
		int w = params.image.getWidth();
		int h = params.image.getHeight();
		// The fractions are multiplied by the image size and cut down to whole pixels. A 1000x800
		// image with bounds 0.1, 0.25, 0.6, 0.75 gives Rect(100, 200, 600, 600), which is a
		// 500x400 crop.
		Rect bounds = new Rect((int) (w * params.bounds.left), (int) (h * params.bounds.top), (int) (w * params.bounds.right), (int) (h * params.bounds.bottom));
		Bitmap tattoo = obtainTargetBitmap(bounds);
		new Canvas(tattoo).drawBitmap(params.image, bounds, new Rect(0, 0, tattoo.getWidth(), tattoo.getHeight()), null);
		File file = TattooStorage.getTattooFile(context, params.tattooId);
		try {
			saveBitmap(context, tattoo, file, Bitmap.CompressFormat.PNG, tattoo != params.maskBitmap);
			return file;
		} catch (IOException e) {
			// A partly written file is deleted so that no broken PNG is left under the style's id.
			file.delete();
			return null;
		}
	}
}
