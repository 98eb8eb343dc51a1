/*
 * Holds one parsed job-status response: its id, raw status string, two timings, and optional
 * parallel lists of base64 image strings and per-image NSFW labels. FACTORY's parse builds an
 * instance from a JSON object, accepting the images either inside an "output" object or as the
 * "output" array itself. The accessors then work by index and never throw on a bad index or absent
 * list: they return null, false, zero or the neutral label instead. getStatus maps the free-form
 * status string onto the enum, with UNKNOWN as the catch-all.
 */
package com.mobile.bizo.tattoolibrary.runpod;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunpodStatus {
    public static final String NEUTRAL_LEVEL = "neutral";
    public static final String SOFT_LEVEL = "soft";
    public static final String HARD_LEVEL = "hard";

    public enum Status {
        IN_QUEUE,
        IN_PROGRESS,
        COMPLETED,
        FAILED,
        TIMED_OUT,
        UNKNOWN
    }

    private static final String ID_KEY = "id";
    private static final String STATUS_KEY = "status";
    private static final String DELAY_TIME_KEY = "delayTime";
    private static final String EXECUTION_TIME_KEY = "executionTime";
    private static final String OUTPUT_KEY = "output";
    private static final String IMAGES_KEY = "images";
    private static final String NSFW_KEY = "nsfw";

    public final String id;
    public final String status;
    public final int delayTimeMs;
    public final int executionTimeMs;
    public final List<String> images;
    public final List<String> nsfwLevels;

    public static final JsonResponseParser.Factory<RunpodStatus> FACTORY = new JsonResponseParser.Factory<RunpodStatus>() {
        @Override
        protected String getTag() {
            return "RunpodStatus";
        }

        @Override
        protected RunpodStatus parse(JSONObject obj) throws JSONException {
            String id = obj.getString(ID_KEY);
            String status = obj.getString(STATUS_KEY);
            // optInt yields 0 when the key is absent or not numeric, so a missing timing reads as
            // 0 ms rather than failing the parse.
            int delayTime = obj.optInt(DELAY_TIME_KEY);
            int executionTime = obj.optInt(EXECUTION_TIME_KEY);

            JSONObject output = obj.optJSONObject(OUTPUT_KEY);

            // Two response shapes are accepted: {"output": {"images": [...]}} or {"output":
            // [...]}. If "output" is an object without "images", or is missing or of another type,
            // imagesArr stays null.
            JSONArray imagesArr;
            if (output != null) {
                imagesArr = output.optJSONArray(IMAGES_KEY);
            } else {
                imagesArr = obj.optJSONArray(OUTPUT_KEY);
            }

            // Left null, rather than empty, when no array was found; getImageCount reports 0 in
            // both cases.
            List<String> images = null;

            if (imagesArr != null) {
                images = new ArrayList<>();

                for (int i = 0; i < imagesArr.length(); i++) {
                    String imageBase64 = imagesArr.getString(i);
                    images.add(imageBase64);
                }
            }

            // Labels are read only from the object form of "output"; with the bare-array form,
            // nsfwLevels stays null and every image reports NEUTRAL_LEVEL.
            JSONArray nsfwArr = null;
            if (output != null)
                nsfwArr = output.optJSONArray(NSFW_KEY);
            List<String> nsfwLevels = null;

            if (nsfwArr != null) {
                nsfwLevels = new ArrayList<>();

                for (int i = 0; i < nsfwArr.length(); i++) {
                    String nsfw = nsfwArr.getString(i);
                    nsfwLevels.add(nsfw);
                }
            }

            return new RunpodStatus(id, status, delayTime, executionTime, images, nsfwLevels);
        }
    };

    public RunpodStatus(String id,
                         String status,
                         int delayTimeMs,
                         int executionTimeMs,
                         List<String> images,
                         List<String> nsfwLevels) {
        this.id = id;
        this.status = status;
        this.delayTimeMs = delayTimeMs;
        this.executionTimeMs = executionTimeMs;
        this.images = images;
        this.nsfwLevels = nsfwLevels;
    }

    /**
     * Returns null for an absent list or an out-of-range index, and also whenever BitmapFactory
     * cannot decode the bytes. inSampleSize shrinks each side by that factor, so 2 turns a
     * 1024x1024 image into 512x512; values of 1 or less keep full size. Malformed base64 makes
     * Base64.decode throw IllegalArgumentException, which is not caught here.
     */
    public Bitmap decodeImage(int index, int inSampleSize) {
        if (images == null || index < 0 || index >= images.size()) {
            return null;
        } else {
            String imageBase64 = images.get(index);

            byte[] imageBytes = Base64.decode(imageBase64, Base64.DEFAULT);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;

            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
        }
    }

    /**
     * Labels are looked up by the same index as images, but the two lists are not checked to be
     * the same length; any index without a label falls back to NEUTRAL_LEVEL.
     */
    public String getNsfwLevel(int index) {
        if (nsfwLevels == null || index < 0 || index >= nsfwLevels.size()) {
            return NEUTRAL_LEVEL;
        } else {
            return nsfwLevels.get(index);
        }
    }

    public int getImageCount() {
        return images != null? images.size() : 0;
    }

    /**
     * valueOf is case-sensitive and throws on a null or unmatched name, so "in_queue" or a null
     * status both come back as UNKNOWN.
     */
    public Status getStatus() {
        try {
            return Status.valueOf(status);
        } catch (Exception e) {
            return Status.UNKNOWN;
        }
    }

    /**
     * Writes the decoded bytes unchanged, with no re-encoding, so the file keeps whatever image
     * format the server sent. Only IOException is turned into false; a base64 decoding error still
     * propagates.
     */
    public boolean saveImage(int index, File outFile) {
        if (images == null || index < 0 || index >= images.size()) {
            return false;
        } else {
            String imageBase64 = images.get(index);

            byte[] imageBytes = Base64.decode(imageBase64, Base64.DEFAULT);

            try {
                StreamUtils.copy(new ByteArrayInputStream(imageBytes), new FileOutputStream(outFile));
                return true;
            } catch (IOException e) {
                Logger.error("RunpodStatus", "Failed to save image", e);
                return false;
            }
        }
    }

    @Override
    public String toString() {
        // Prints the image count instead of the list, which keeps the base64 payloads out of log
        // output.
        return "RunpodStatus{" +
                "id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", delayTimeMs=" + delayTimeMs +
                ", executionTimeMs=" + executionTimeMs +
                ", outputImagesCount=" + getImageCount() +
                '}';
    }
}
