/*
 * Extends the base photo load: once the parent has loaded the photo, it runs an on-device NSFW
 * check (unless skipNsfwCheck is set), logs the outcome, and either replaces the load result with
 * an error or passes the photo to the app's photo saver. It then builds a translucent red mask
 * bitmap scaled to the photo, saves it as a WEBP file and installs it as MainActivity's current
 * tattoo. When the check is skipped, the background work also waits up to three seconds for a
 * pending photo set. Work time is tracked with perfTracker, started in onPreExecute and stopped in
 * onPostExecute.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.PhotoLoadListener;
import com.mobile.bizo.tattoolibrary.LoadPhotoTask;
import com.mobile.bizo.tattoolibrary.PhotoSource;
import com.mobile.bizo.tattoolibrary.SaveImageTask;
import com.mobile.bizo.tattoolibrary.FilePicture;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.inpainting.DynamicModuleInstaller;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class InpaintingLoadPhotoTask extends LoadPhotoTask {
    @Override
    protected boolean shouldSkipCache() {
        return false;
    }

    @Override
    protected Void doInBackground(Void... p) {
        // The parent fills loadResult, and every step below reads it.
        Void result = super.doInBackground(p);

        // A failed load skips both the NSFW check and the mask.
        if (!loadResult.isSuccessful()) {
            return result;
        }

        PhotoSource.Input input = (PhotoSource.Input) loadResult.getValue();
        if (!skipNsfwCheck) {
            Bitmap smallBaseBitmap = MainActivity.getTattooPreviewBitmap();
            // The remote-config threshold defaults to 0.81, and the shared preview bitmap is
            // passed to the detector as its second input.
            float patchConfidenceThreshold = RemoteConfigValues.getDouble(context, "photo_nsfw_detector_confidence_threshold", 0.81).floatValue();
            boolean patchNsfwDetected = detectNsfw(input.photo, smallBaseBitmap, patchConfidenceThreshold);
            ((BaseApp) this.context.getApplicationContext()).logEvent("nsfw_photo_detect_" + (patchNsfwDetected ? "positive" : "negative"));
            if (patchNsfwDetected) {
                // The mask is still built below after this, and a mask failure can overwrite this
                // result again.
                loadResult = createResult(true, false, "Nsfw content detected", null);
            } else {
                ((TattooApplication) this.context.getApplicationContext()).getPhotoSaver().save(input.photo);
            }
        }

        // This runs whether or not the photo was flagged.
        Bitmap maskBitmap = createMaskBitmap(input.photo);
        try {
            MainActivity.setCurrentTattoo(buildMaskPicture(MainActivity.getCurrentTattoo(), maskBitmap));
        } catch (Exception e) {
            loadResult = createResult(true, false, "Error preparing mask picture", null);
        }

        if (skipNsfwCheck) {
            // The boolean result is ignored, so a timeout still lets the task finish normally.
            waitForPendingPhotoSet(3000l);
        }

        return result;
    }

    /**
     * Returns true only when the detector's confidence reaches the threshold, for example 0.85
     * against 0.81; 0.80 gives false. A missing installer or any thrown error returns false, so a
     * failure never blocks the photo.
     */
    protected boolean detectNsfw(Bitmap photo, Bitmap patch, float patchConfidenceThreshold) {
        String nsfwResultKey = null;
        float confidence = -1f;
        InpaintingApplication application = ((InpaintingApplication) this.context.getApplicationContext());
        DynamicModuleInstaller installer = application.getDynamicModuleInstaller();
        if (installer == null)
            return false;

        try {
            // The module must be installed before its detector class can be loaded by name.
            installer.install(10);
            Object detector = Class.forName(application.getPackageName() + ".nsfw_detector.NSFWDetector")
                    .getConstructor(new Class[]{Context.class, String.class})
                    .newInstance(this.context.getApplicationContext(), "nsfw.tflite"
                    );
            Method detectMethod = detector.getClass().getMethod("detect", new Class[]{Bitmap.class, Bitmap.class});

            // The key is set before the call, so if detect throws, the catch block replaces it
            // with a failure key.
            nsfwResultKey = "nsfw_photo_detector_ok";
            confidence = ((float[]) detectMethod.invoke(detector, new Object[]{photo, patch}))[3];
        } catch (Throwable e) {
            nsfwResultKey = "nsfw_photo_detector_failed";
            Map<String, String> debugParams = new HashMap<>();
            debugParams.put("detectException", AppUtils.stackTraceToString(e));
            if (e.getCause() != null) {
                debugParams.put("detectExceptionCause", AppUtils.stackTraceToString(e.getCause()));
            }
            application.reportException(e, debugParams);

            // Install failures get a key that carries the installer's error code instead of the
            // generic failure key.
            if (e instanceof DynamicModuleInstaller.InstallException) {
                nsfwResultKey = "nsfw_photo_detector_install_" + ((DynamicModuleInstaller.InstallException) e).getErrorCode();
            }

            Logger.error("InpLoadPhotoTask", "NSFW detection failed", e);
            return false;
        } finally {
            // Exactly one event is logged for each call that reaches the try. The null-installer
            // return happens earlier and logs nothing.
            if (!TextUtils.isEmpty(nsfwResultKey)) {
                application.logEvent(nsfwResultKey);
            }
        }

        return confidence >= patchConfidenceThreshold;
    }

    /**
     * Reuses MainActivity's wide bitmap and shrinks the photo's size so the pixels fit its
     * allocation at 4 bytes each. For example, a 4,000,000-byte allocation holds 1,000,000 pixels,
     * so a 2000x1000 photo gets a scale of sqrt(0.5)≈0.707, giving 1414x707. Smaller photos keep
     * their size because the scale is capped at 1.
     */
    protected Bitmap createMaskBitmap(Bitmap photo) {
        Bitmap result = MainActivity.getWideBitmap();
        long targetArea = photo.getWidth() * photo.getHeight();
        double scale = Math.min(1, Math.sqrt(1f * (result.getAllocationByteCount() / 4) / targetArea));
        int width = (int) (photo.getWidth() * scale), height = (int) (photo.getHeight() * scale);
        result.reconfigure(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        // SRC mode replaces every pixel, alpha included, so earlier content of the reused bitmap
        // is discarded.
        canvas.drawColor(Color.argb(128, 255, 0, 0), PorterDuff.Mode.SRC);
        // Detaches the canvas from the shared bitmap once drawing is done.
        canvas.setBitmap(null);
        return result;
    }

    /**
     * Writes the mask to the fixed file "maskPicture", overwriting it on each call. It copies
     * style id, name and checksum from the source tattoo, or uses defaults when there is none.
     */
    protected FilePicture buildMaskPicture(AdStateListener sourceTattoo, Bitmap maskBitmap) throws IOException {
        File userFile = new File(context.getFilesDir(), "maskPicture");
        SaveImageTask.saveBitmap(context, maskBitmap, userFile, Bitmap.CompressFormat.WEBP, false);
        FilePicture result = new FilePicture(userFile, sourceTattoo != null ? sourceTattoo.getStyleId() : "mask_picture", true, 0, true, false);
        result.setSourceId(sourceTattoo != null ? sourceTattoo.getStyleName() : "");
        result.setExpectedChecksum(sourceTattoo != null ? sourceTattoo.getChecksum() : "");
        return result;
    }

    /**
     * Polls every 100 ms until poll returns non-null, which gives true, or until the time limit
     * passes, which gives false. A limit of zero or less waits with no end, and interrupts are
     * swallowed so polling continues.
     */
    protected boolean waitForPendingPhotoSet(long waitTimeMillis) {
        TattooApplication app = (TattooApplication) context.getApplicationContext();
        long startTime = System.currentTimeMillis();
        while (app.getPendingPhotoSet().poll(false) == null) {
            if (waitTimeMillis > 0 && System.currentTimeMillis() - startTime > waitTimeMillis)
                return false;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // ignore
            }
        }
        return true;
    }

    @Override
    protected void onPostExecute(Void o) {
        super.onPostExecute(o);
        TattooApplication.perfTracker.stop("InpaintingLoadPhotoTask_working");
    }

    @Override
    protected void onPreExecute() {
        TattooApplication.perfTracker.start("InpaintingLoadPhotoTask_working");
        super.onPreExecute();
    }

    public InpaintingLoadPhotoTask(Uri sourceUri, Context context, PhotoLoadListener listener) {
        super(sourceUri, context, listener);
    }

    public InpaintingLoadPhotoTask(Uri sf, Context ctx, Bitmap sourceBitmap, Bitmap tattoo) {
        super(sf, ctx, sourceBitmap, tattoo);
    }
}
