/*
 * Builds the Runpod inpainting job for a styled generation. It draws the second active layer onto
 * a mask over the source bitmap, picks output size and inference settings, loads a style bitmap,
 * and packs these into a RunpodJob whose parameters depend on the app's GenerateVariant. The style
 * bitmap comes from a remote override URL when one is configured, downloaded through an OkHttp
 * disk cache and decoded into a bitmap from the shared tattoo cache. Otherwise it is the tattoo's
 * own bitmap, loaded first if needed. loadStyleBitmap records tattoo and tattooPrepared so
 * releaseStyleBitmap knows how to return the bitmap, and prepareJob calls it in its finally block,
 * where it also restores the mask's size. The job's JSON is written to a file before the job is
 * returned.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import com.mobile.bizo.common.BitmapSampler;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.common.NotAvailableException;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.InpaintingSettings;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.TaskListener;
import com.mobile.bizo.tattoolibrary.Tattoo;
import com.mobile.bizo.tattoolibrary.TattooLoader;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingGenerateTask;
import com.mobile.bizo.tattoolibrary.runpod.RunpodJob;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.BufferedSink;
import okio.Okio;

import org.json.JSONException;

public class InpaintingStyleGenerateTask extends InpaintingGenerateTask {
    /**
     * Read once in the constructor, so a later change of variant does not affect this task.
     */
    protected InpaintingApplication.GenerateVariant model;
    protected String tattooId;
    /**
     * Set by loadStyleBitmap and read when the job is built and when the style bitmap is released.
     */
    protected AdStateListener tattoo;
    /**
     * True only when loadStyleBitmap had to load the tattoo itself, which makes releaseStyleBitmap
     * undo that load.
     */
    protected boolean tattooPrepared;

    public InpaintingStyleGenerateTask(Context context, TaskListener listener, List<Tattoo> activeLayers, InpaintingSettings originalSettings, String prompt, String negativePrompt, int repeat, String tattooId) {
        super(context, listener, activeLayers, originalSettings, prompt, negativePrompt, repeat);

        this.tattooId = tattooId;
        this.model = ((InpaintingApplication) getAppContext()).getGenerateVariant();
    }

    @Override
    protected RunpodJob prepareJob(String prompt, String negativePrompt, int repeat) throws SavePrepareJobException, JSONException {
        Bitmap base = sourceProvider.getSourceBitmap();
        Bitmap mask = maskFactory.createMask(base.getHeight(), base.getWidth(), base);
        Point originalSize = new Point(mask.getWidth(), mask.getHeight());
        Bitmap stylePicture = null;

        try {
            // Layer index 1 is used as the mask tattoo; with fewer than two layers the job cannot
            // be built.
            Tattoo tattoo = layers.size() > 1 ? layers.get(1) : null;
            if (tattoo == null) {
                throw new SavePrepareJobException("Mask tattoo not available");
            }

            // translate tattoo into position on the mask image
            mask.reconfigure(base.getWidth(), base.getHeight(), base.getConfig());
            // The preceding reconfigure gives the mask the base's size and config so the tattoo
            // can be drawn at its transformed position.
            InpaintingEffectView.drawTattooMask(base, mask, sourceProvider.getTransform(), tattoo);

            // Caps the pixel area at 262,144. For example, 1000x600 gives a ratio of about 0.437
            // and a scale of about 0.661, so 660x396, which rounds down to multiples of 8 as
            // 656x392. A 1024x1024 base gives 512x512, and smaller bases keep their size.
            float ratio = Math.min(1f, (262_144f) / (base.getWidth()) / (base.getHeight()));
            double scale = Math.sqrt(ratio);
            int width = (((int) (base.getWidth() * scale)) / 8) * 8;
            int height = (((int) (base.getHeight() * scale)) / 8) * 8;
            int steps = RemoteConfigValues.getLong(context, "inference_iterations", 25L).intValue();
            String scheduler = RemoteConfigValues.getString(context, "inference_scheduler", "UniPCMultistep");
            stylePicture = loadStyleBitmap();
            // The watermark flag passed here is false; the real flag is set from remote config
            // after the job is created.
            RunpodJob job = createRunpodJob(
                    base,
                    mask,
                    stylePicture,
                    prompt,
                    negativePrompt,
                    width,
                    height,
                    repeat,
                    attempts,
                    7.5f,
                    steps,
                    0.5f,
                    scheduler,
                    false,
                    1
            );

            String watermark = RemoteConfigValues.getString(context, "generate_watermark", "");
            if (!TextUtils.isEmpty(watermark)) {
                watermark = watermark.trim();
            }

            // && binds tighter than ||, so "all" always shows the watermark, while "free" shows it
            // only when pro is not unlocked. Any other value, empty included, shows none.
            boolean showWatermark = "all".equalsIgnoreCase(watermark) || "free".equalsIgnoreCase(watermark) && !DeviceUtils.isProUnlocked(context);
            job.setWatermark(showWatermark);

            reportProgress();
            job.attachContext(context);

            trackGenerateEvent(job);

            // save the input json into a file before posting the job
            File inputJsonFile = getInputJsonFile(context);
            // If writing fails, the partial file is deleted and the job is still returned.
            try (PrintWriter f = new PrintWriter(new FileWriter(inputJsonFile))) {
                f.write(job.toJson().toString());
            } catch (Exception e) {
                Logger.warn("InpaintingGenerateTask", "Saving input json to file failed", e);
                inputJsonFile.delete();
            }

            reportProgress();

            return job;
        } finally {
            releaseStyleBitmap(stylePicture);
            // The size is restored only if it changed, and the config is always set back to
            // ARGB_8888.
            if (mask.getWidth() != originalSize.x || mask.getHeight() != originalSize.y) {
                mask.reconfigure(originalSize.x, originalSize.y, Bitmap.Config.ARGB_8888);
            }
        }
    }

    /**
     * For SDXLIPA the size, steps and scheduler are fixed at 768x768, 8 and "LCM", with guidance 3
     * when a style is present and 4 when not. For QWEN2511 they are fixed at 1024x1024, 4 and
     * "simple", with guidance 1 and an empty negative prompt. Any other variant passes all
     * arguments through unchanged.
     */
    protected RunpodJob createRunpodJob(Bitmap original, Bitmap mask, Bitmap style, String prompt, String negativePrompt, int width, int height, int seed, int attempts, float guidance, int inferenceSteps, float promptStrength, String scheduler, boolean showWatermark, int watermarkType) {
        if (model == InpaintingApplication.GenerateVariant.SDXLIPA) {
            RunpodJob job = new RunpodJob(original, mask, prompt, negativePrompt, 768, 768, seed, attempts, style != null ? 3f : 4f, 8, promptStrength, "LCM", false, watermarkType);
            job.setFlagOne(Boolean.FALSE);
            job.setFlagTwo(Boolean.FALSE);
            job.setMaskStrength(0.95f);
            job.setStyleBitmap(style);
            return job;
        } else if (model == InpaintingApplication.GenerateVariant.QWEN2511) {
            AdStateListener candidate = tattoo;
            // Uses the style tattoo's picture group when one was found, otherwise the app's
            // default group.
            BlogPictureGroup.PictureGroup pictureGroup = candidate != null ? candidate.getPictureGroup(context) : getAppContext().getDefaultPictureGroup();
            String candidatePrompt = null;
            if (style != null) {
                candidatePrompt = pictureGroup.getPromptFor(prompt);
            }
            // When there is no style or the group has no prompt for it, the fallback prompt is
            // used and the style is dropped, so the job carries no style bitmap.
            if (TextUtils.isEmpty(candidatePrompt)) {
                candidatePrompt = pictureGroup.getFallbackPrompt(prompt);
                style = null;
            }
            RunpodJob job = new RunpodJob(original, mask, candidatePrompt, "", 1024, 1024, seed, attempts, 1f, 4, promptStrength, "simple", false, watermarkType);
            job.setFlagOne(Boolean.FALSE);
            job.setFlagTwo(Boolean.FALSE);
            job.setMaskStrength(0.95f);
            job.setStyleBitmap(style);
            // Qwen mode is on only for the PREMIUM picture group.
            job.setQwenMode(pictureGroup == BlogPictureGroup.PictureGroup.PREMIUM);
            return job;
        } else {
            return new RunpodJob(original, mask, prompt, negativePrompt, width, height, seed, attempts, guidance, inferenceSteps, promptStrength, scheduler, showWatermark, watermarkType);
        }
    }

    /**
     * Gives root URL plus the style id plus ".webp", or null when the root is empty or there is no
     * tattoo.
     */
    protected String buildOverrideStyleUrl(AdStateListener currentTattoo) {
        String rootUrl = ((InpaintingApplication) getAppContext()).getOverrideStyleRootUrl();
        if (!TextUtils.isEmpty(rootUrl) && currentTattoo != null) {
            return rootUrl + currentTattoo.getStyleId() + ".webp";
        }
        return null;
    }

    /**
     * Returns null unless the tattoo found for tattooId has a style name equal to styleName,
     * ignoring case. The remote override is tried first, with the tattoo's own bitmap as the
     * fallback.
     */
    protected Bitmap loadStyleBitmap() {
        tattoo = findTattoo(tattooId, styleName);
        if (tattoo != null && !TextUtils.isEmpty(tattoo.getStyleName()) && tattoo.getStyleName().equalsIgnoreCase(styleName)) {
            Bitmap result = null;
            String styleUrl = buildOverrideStyleUrl(tattoo);
            if (!TextUtils.isEmpty(styleUrl)) {
                // A 50 MB HTTP cache in "overrideStyles" lets repeated requests for the same style
                // be served from disk; try-with-resources closes it afterwards.
                try (okhttp3.Cache styleCache = new okhttp3.Cache(new File(context.getFilesDir(), "overrideStyles"), 50 * 1024 * 1024)) {
                    // try loading style from remote source
                    OkHttpClient okClient = new OkHttpClient.Builder()
                            .cache(styleCache)
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(5, TimeUnit.SECONDS)
                            .build();
                    Request request = new Request.Builder().url(styleUrl).build();
                    try (Response response = okClient.newCall(request).execute()) {
                        if (!response.isSuccessful())
                            throw new IOException("Unexpected response code: " + response.code());

                        File cacheFile = new File(context.getCacheDir(), "overrideStyle");
                        // The body is saved to a file so the decoder's stream source can open it
                        // as a FileInputStream.
                        try (BufferedSink sink = Okio.buffer(Okio.sink(cacheFile))) {
                            sink.writeAll(response.body().source());
                        }

                        // The decode target is taken from the shared tattoo cache, so it must be
                        // given back on failure or later in releaseStyleBitmap.
                        result = MainActivity.getTattooCache().acquire();
                        BitmapSampler.decodeStreamWithRegions(
                                new BitmapSampler.StreamSource() {
                                    @Override
                                    public InputStream openStream() throws NotAvailableException, IOException {
                                        return new FileInputStream(cacheFile);
                                    }
                                },
                                result,
                                MainActivity.getTattooPreviewBitmap()
                        );

                        cacheFile.delete();

                        Logger.info("test", "override style prepare success");
                    }
                } catch (Exception e) {
                    Logger.warn("test", "override style prepare failed", e);
                    // Returns the acquired bitmap to the cache when any step after acquire fails.
                    if (result != null) {
                        MainActivity.getTattooCache().release(result);
                    }
                    result = null;
                }
                // A remote attempt leaves nothing for this task to release beyond the cache
                // bitmap.
                tattooPrepared = false;
            }
            if (result == null) {
                // fall back to the tattoo's own bitmap, loading it first when it is not cached
                if (tattoo.isCached()) {
                    tattooPrepared = false;
                    result = tattoo.getBitmap();
                } else {
                    tattooPrepared = true;
                    TattooLoader.loadTattoo(context, tattoo, false, false);
                    result = tattoo.getBitmap();
                }
            }
            return result;
        }
        return null;
    }

    /**
     * A bitmap that is not the tattoo's own came from the tattoo cache and goes back there. If it
     * is the tattoo's bitmap and this task loaded it, the bitmap goes back to the cache (unless
     * the tattoo is temporary) and the tattoo is released. A bitmap that was already cached is
     * left alone.
     */
    protected void releaseStyleBitmap(Bitmap stylePicture) {
        if (stylePicture != null) {
            if (stylePicture != (tattoo != null ? tattoo.getBitmap() : null)) {
                MainActivity.getTattooCache().release(stylePicture);
            } else if (tattoo != null && tattooPrepared) {
                if (!tattoo.isTemporary() && tattoo.getBitmap() != null) {
                    MainActivity.getTattooCache().release(tattoo.getBitmap());
                }
                tattoo.release();
            }
        }
    }

    protected void trackGenerateEvent(RunpodJob job) {
        // With no variant, no event is logged. Otherwise an id of "ABC" with a style bitmap logs
        // "generate_abc_with_style".
        if (model != null) {
            String styleTag = job.getStyleBitmap() != null ? "with_style" : "without_style";
            String eventName = "generate_" + model.getId().toLowerCase() + "_" + styleTag;
            getAppContext().logEvent(eventName);
        }
    }
}
