/*
 * Saves a tattoo cut from a region of an image, but only after it passes an NSFW check. saveTattoo
 * crops the region into a target bitmap that reuses the mask bitmap's memory when it can, runs
 * detectNsfw through a detector loaded by reflection from a dynamic module, and writes a PNG only
 * on a negative result. The outcome reaches the caller through the nsfwDetected field, which
 * doInBackground reads after the parent's work returns.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.tattoolibrary.ImageSaveTask;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.SaveImageTask;
import com.mobile.bizo.tattoolibrary.TattooStorage;
import com.mobile.bizo.tattoolibrary.inpainting.DynamicModuleInstaller;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class InpaintingCreateTattooSaveTask extends ImageSaveTask {
	public static final String NSFW_DETECTED = "nsfw_detected";
	protected boolean nsfwDetected;

	public InpaintingCreateTattooSaveTask(Context context, ImageSaveParams params) {
		super(context, params);
	}

	@Override
	protected Void doInBackground(Void... voids) {
		Void result = super.doInBackground(voids);
		// A positive detection is signalled to the callback as the NSFW_DETECTED message on top of
		// the parent's result; with no callback the signal is dropped.
		if(nsfwDetected) {
			if (callback != null) {
				callback.onMessage(NSFW_DETECTED);
			}
		}
		return result;
	}

	@Override
	protected Bitmap obtainTargetBitmap(Rect rect) {
		// scale turns a pixel budget into a per-side factor: pixels the mask allocation holds at 4
		// bytes each, capped at 768*768, over the region's area, capped at 1, then square-rooted.
		// Example: a 1536x1536 region with a 4 MiB mask gives min(1048576, 589824) / 2359296 =
		// 0.25, scale 0.5, target 768x768; a smaller region keeps scale 1.
		Bitmap bitmap = saveParams.maskBitmap;
		// Try to reconfigure the mask bitmap instead of creating new - that should save some memory
		// Bitmap size limit for target is 768x768
		double scale = Math.sqrt(Math.min(Math.min(bitmap.getAllocationByteCount() / 4, 768 * 768) / (1.0f * rect.width() * rect.height()), 1.0f));
		try {
			// reconfigure throws IllegalArgumentException when the new size needs more bytes than
			// the allocation or the bitmap is not mutable; the fallback then allocates a new
			// bitmap of the same scaled size.
			bitmap.reconfigure((int) (rect.width() * scale), (int) (rect.height() * scale), Bitmap.Config.ARGB_8888);
		}
		catch(IllegalArgumentException e) {
			Logger.error("InpaintingCreateTattooSaveTask", "Failed to use mask bitmap", e);
			bitmap = null;
		}
		return bitmap != null ? bitmap : Bitmap.createBitmap((int)(rect.width() * scale), (int)(rect.height() * scale), Bitmap.Config.ARGB_8888);
	}

	@Override
	protected File saveTattoo(ImageSaveParams params) {
		int originalImageWidth = params.image.getWidth();
		int originalImageHeight = params.image.getHeight();
		// params.bounds holds fractions of the image size; e.g. left 0.1 on a 1000-pixel-wide
		// image gives x = 100.
		Rect bounds = new Rect((int) (originalImageWidth * params.bounds.left), (int) (originalImageHeight * params.bounds.top), (int) (originalImageWidth * params.bounds.right), (int) (originalImageHeight * params.bounds.bottom));
		Bitmap tattoo = obtainTargetBitmap(bounds);
		Rect destinationBounds = new Rect(0, 0, tattoo.getWidth(), tattoo.getHeight());
		Canvas finalTattooCanvas = new Canvas(tattoo);

		finalTattooCanvas.drawBitmap(params.image, bounds, destinationBounds, null);

		nsfwDetected = detectNsfw(tattoo, MainActivity.getMaskBitmap(), RemoteConfigValues.getDouble(context, "style_nsfw_detector_confidence_threshold", 0.6).floatValue());
		((BaseApp)context.getApplicationContext()).logEvent("nsfw_detect_" + (nsfwDetected ? "positive" : "negative"));
		File tattooFile = null;
		// An NSFW result returns null without writing anything; a write failure deletes the
		// partial file and also returns null.
		if(!nsfwDetected) {
			tattooFile = TattooStorage.getTattooFile(context, params.tattooId);
			try {
				SaveImageTask.saveBitmap(context, tattoo, tattooFile, Bitmap.CompressFormat.PNG, false);
			} catch (IOException e) {
				Logger.error("InpaintingCreateTattooSaveTask", "Failed to save tattoo", e);
				tattooFile.delete();
				tattooFile = null;
			}
		}

		try {
			finalTattooCanvas.setBitmap(null);
		} catch (Throwable ignored) {}
		// Only a freshly created bitmap is recycled; a reused mask bitmap still belongs to params.
		if(tattoo != params.maskBitmap) {
			tattoo.recycle();
		}
		return tattooFile;
	}

	/**
	 * Returns false when there is no installer or when any step throws, so saving goes ahead in
	 * both cases. Otherwise it builds NSFWDetector by reflection with the nsfw.tflite model and
	 * compares index 3 of detect's float array; a score equal to the threshold, e.g. 0.6 against
	 * 0.6, counts as positive.
	 */
	protected boolean detectNsfw(Bitmap photo, Bitmap mask, float threshold) {
		InpaintingApplication app = (InpaintingApplication) context.getApplicationContext();
		DynamicModuleInstaller dynamicModuleInstaller = app.getDynamicModuleInstaller();
		if(dynamicModuleInstaller == null) {
			return false;
		}
		boolean ret = false;
		String logEvent = null;
		try {
			dynamicModuleInstaller.install(10);
			Class<?> cls = Class.forName(app.getPackageName() + ".nsfw_detector.NSFWDetector");
			Constructor<?> detectorConstructor = cls.getConstructor(Context.class, String.class);
			Object detector = detectorConstructor.newInstance(context.getApplicationContext(), "nsfw.tflite");
			Method detectMethod = detector.getClass().getMethod("detect", Bitmap.class, Bitmap.class);
			// Set before invoke, so a throw from detect replaces it with a failure event in the
			// catch block.
			logEvent = "nsfw_detector_ok";
			float result = ((float[])detectMethod.invoke(detector, photo, mask))[3];
			ret = result >= threshold;
		}
		catch(Throwable e) {
			logEvent = "nsfw_detector_failed";
			Map<String, String> params = new HashMap<>();
			params.put("detectException", AppUtils.stackTraceToString(e));
			if(e.getCause() != null) {
				params.put("detectExceptionCause", AppUtils.stackTraceToString(e.getCause()));
			}
			app.reportException(e, params);
			// Install failures log nsfw_detector_install_ plus the error code instead of the
			// generic failure event; the finally block logs one event per call.
			if(e instanceof DynamicModuleInstaller.InstallException) {
				int code = ((DynamicModuleInstaller.InstallException) e).getErrorCode();
				logEvent = "nsfw_detector_install_" + code;
			}
			Logger.error("InpCreateTattooSaveTask", "NSFW detection failed", e);
		}
		finally {
			if(!TextUtils.isEmpty(logEvent)) {
				app.logEvent(logEvent);
			}
		}
		return ret;
	}
}
