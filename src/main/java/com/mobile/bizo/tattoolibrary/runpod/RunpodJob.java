/*
 * Gathers a job's bitmaps and inference settings through the constructor and setters, and toJson
 * turns them into the request body in one pass. Photo and mask are scaled to width x height, each
 * bitmap is compressed and base64-encoded, and every setting is written under the key the server
 * reads. Optional values left null (the two flags, mask strength, style bitmap, app id) are left
 * out rather than sent as null. A setter therefore only counts if it is called before toJson.
 */
package com.mobile.bizo.tattoolibrary.runpod;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * A generation job for the RunPod server: the photo, the mask of the area to change (white), an
 * optional style picture and the inference settings, sent as {"input": {...}}.
 */
public class RunpodJob {
	protected final Bitmap original;
	protected final Bitmap mask;
	protected final String prompt;
	protected final String negativePrompt;
	protected final int width;
	protected final int height;
	protected final int seed;
	protected final int attempts;
	protected final float guidance;
	protected final int steps;
	protected final float promptStrength;
	protected final String scheduler;
	protected boolean showWatermark;
	protected final int watermarkType;
	/**
	 * Boxed so that null means unset: toJson then leaves flag_one out rather than sending false.
	 */
	protected Boolean flagOne;
	protected Boolean flagTwo;
	/**
	 * Null until setMaskStrength is called, which boxes its float here; only then is mask_strength
	 * sent.
	 */
	protected Float maskStrength;
	protected Bitmap styleBitmap;
	protected boolean qwenMode;
	/**
	 * Null until attachContext runs; while null, no app key is sent.
	 */
	protected String appId;

	public RunpodJob(Bitmap original, Bitmap mask, String prompt, String negativePrompt, int width, int height, int seed, int attempts, float guidance, int steps, float promptStrength, String scheduler, boolean showWatermark, int watermarkType) {
		this.original = original;
		this.mask = mask;
		this.prompt = prompt;
		this.negativePrompt = negativePrompt;
		this.width = width;
		this.height = height;
		this.seed = seed;
		this.attempts = attempts;
		this.guidance = guidance;
		this.steps = steps;
		this.promptStrength = promptStrength;
		this.scheduler = scheduler;
		this.showWatermark = showWatermark;
		this.watermarkType = watermarkType;
	}

	public void setFlagOne(Boolean flagOne) {
		this.flagOne = flagOne;
	}

	public void setFlagTwo(Boolean flagTwo) {
		this.flagTwo = flagTwo;
	}

	public void setMaskStrength(float maskStrength) {
		this.maskStrength = maskStrength;
	}

	public void setStyleBitmap(Bitmap styleBitmap) {
		this.styleBitmap = styleBitmap;
	}

	public Bitmap getStyleBitmap() {
		return styleBitmap;
	}

	public void setQwenMode(boolean qwenMode) {
		this.qwenMode = qwenMode;
	}

	public void setWatermark(boolean showWatermark) {
		this.showWatermark = showWatermark;
	}

	/**
	 * Names the app the job comes from.
	 */
	public void attachContext(Context context) {
		appId = context.getPackageName();
	}

	public JSONObject toJson() throws JSONException {
		JSONObject input = new JSONObject();
		// The photo and the mask go at the job's size; the style keeps its own.
		input.put("image", encode(Bitmap.createScaledBitmap(original, width, height, true), Bitmap.CompressFormat.JPEG));
		// The mask is scaled without filtering and saved as PNG, so its pixels are neither blended
		// at the edges by bilinear scaling nor altered by JPEG compression.
		input.put("mask", encode(Bitmap.createScaledBitmap(mask, width, height, false), Bitmap.CompressFormat.PNG));
		if (styleBitmap != null) {
			input.put("style_image", encode(styleBitmap, Bitmap.CompressFormat.PNG));
		}
		input.put("prompt", prompt);
		input.put("negative_prompt", negativePrompt);
		input.put("width", width);
		input.put("height", height);
		input.put("seed", seed);
		// The attempts count goes out under the key num_outputs.
		input.put("num_outputs", attempts);
		input.put("guidance_scale", guidance);
		input.put("num_inference_steps", steps);
		input.put("prompt_strength", promptStrength);
		input.put("scheduler", scheduler);
		input.put("watermark", showWatermark);
		input.put("watermark_type", watermarkType);
		input.put("qwen_mode", qwenMode);
		if (flagOne != null) {
			input.put("flag_one", flagOne);
		}
		if (flagTwo != null) {
			input.put("flag_two", flagTwo);
		}
		if (maskStrength != null) {
			input.put("mask_strength", maskStrength);
		}
		if (appId != null) {
			input.put("app", appId);
		}
		return new JSONObject().put("input", input);
	}

	protected static String encode(Bitmap bitmap, Bitmap.CompressFormat format) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 90 applies to JPEG; PNG is lossless and ignores it. NO_WRAP keeps the base64 on
		// one line, with no newlines inside the JSON string.
		bitmap.compress(format, 90, out);
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}
}
