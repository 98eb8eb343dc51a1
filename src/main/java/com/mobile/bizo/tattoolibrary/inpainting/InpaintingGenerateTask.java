package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.firestore.DocumentSnapshot;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.common.StreamUtils;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.BlogPictureItem;
import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.FilePicture;
import com.mobile.bizo.tattoolibrary.InpaintingSettings;
import com.mobile.bizo.tattoolibrary.SaveImageTask;
import com.mobile.bizo.tattoolibrary.TaskListener;
import com.mobile.bizo.tattoolibrary.Tattoo;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.runpod.RunpodJob;
import com.mobile.bizo.tattoolibrary.runpod.RunpodStatus;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Generation: builds the job from the photo and the mask of layer 1 (prepareJob), posts it to the
 * variant's RunPod server, polls its status until it is done, and saves the images. Pro users are
 * held to the pro generations limit of their renewal period.
 */
public class InpaintingGenerateTask extends SaveImageTask {
	protected static final String TAG = "InpaintingGenerateTask";
	protected static final String RESULTS_DIR = "generated";
	protected static final long POLL_INTERVAL_MS = 1000L;
	protected static final long TIMEOUT_MS = 10 * 60 * 1000L;

	public static class SavePrepareJobException extends Exception {
		public SavePrepareJobException(String message) {
			super(message);
		}
	}

	public static class SaveTaskStoppedException extends Exception {
	}

	public static class SaveProGenerationsLimitReachedException extends Exception {
	}

	/**
	 * The generated images (as file uris, in server order) with the server's NSFW level of each.
	 */
	public static class GenerateResult extends ImageSaveParams {
		public final List<Uri> uris;
		public final List<String> nsfwFlags;

		public GenerateResult(List<Uri> uris, List<String> nsfwFlags, int width, int height) {
			super(uris.get(0), width, height);
			this.uris = uris;
			this.nsfwFlags = nsfwFlags;
		}
	}

	public interface ResultCallback<T> {
		void onSuccess(T result);

		void onFailure(Exception e);
	}

	protected static GenerateResult pendingResult;

	protected final TaskListener sourceProvider;
	protected final InpaintingSettings maskFactory;
	protected final List<Tattoo> layers;
	protected final String prompt;
	protected final String negativePrompt;
	protected final int repeat;
	protected int attempts = 1;
	/**
	 * The style the photo's mask picture was made from; only a style of this name adds its
	 * picture to the job.
	 */
	protected String styleName;

	public InpaintingGenerateTask(Context context, TaskListener listener, List<Tattoo> layers, InpaintingSettings settings, String prompt, String negativePrompt, int repeat) {
		super(context);
		this.sourceProvider = listener;
		this.layers = layers;
		this.maskFactory = settings;
		this.prompt = prompt;
		this.negativePrompt = negativePrompt;
		this.repeat = repeat;
		if (layers != null && layers.size() > 1 && layers.get(1).getDefinition() instanceof FilePicture) {
			styleName = ((FilePicture) layers.get(1).getDefinition()).getSourceId();
		}
	}

	public TattooApplication getAppContext() {
		return (TattooApplication) context.getApplicationContext();
	}

	/**
	 * The job is built by the app's task (InpaintingStyleGenerateTask); this one has none.
	 */
	protected RunpodJob prepareJob(String prompt, String negativePrompt, int repeat) throws SavePrepareJobException, JSONException {
		throw new SavePrepareJobException("Mask tattoo not available");
	}

	@Override
	protected ImageSaveParams save() throws Exception {
		ProGenerationsStore store = new ProGenerationsStore(context);
		DocumentSnapshot proDoc = DeviceUtils.isProUnlocked(context) ? loadProGenerations(store) : null;
		if (proDoc != null && store.getGenerationsUsed(proDoc, null) >= getGenerationLimit(getAppContext())) {
			throw new SaveProGenerationsLimitReachedException();
		}
		RunpodJob job = prepareJob(prompt, negativePrompt, repeat);
		checkStopped();
		String endpoint = getEndpointUrl();
		RunpodStatus status = request(endpoint + "/run", job.toJson().toString());
		long start = System.currentTimeMillis();
		while (status.getStatus() == RunpodStatus.Status.IN_QUEUE || status.getStatus() == RunpodStatus.Status.IN_PROGRESS) {
			if (System.currentTimeMillis() - start > TIMEOUT_MS) {
				throw new IOException("Generation timed out");
			}
			Thread.sleep(POLL_INTERVAL_MS);
			checkStopped();
			reportProgress();
			status = request(endpoint + "/status/" + status.id, null);
		}
		if (status.getStatus() != RunpodStatus.Status.COMPLETED || status.getImageCount() == 0) {
			throw new IOException("Generation " + status.status);
		}
		GenerateResult result = saveImages(status);
		if (proDoc != null) {
			store.incrementGenerationsUsed(proDoc, null);
		}
		return result;
	}

	protected void checkStopped() throws SaveTaskStoppedException {
		if (stopped) {
			throw new SaveTaskStoppedException();
		}
	}

	/**
	 * Pro users generate on the variant's server, others on its cheap one. The remote-config value
	 * of that name is the RunPod endpoint id (the name itself by default), on the app's server.
	 */
	protected String getEndpointUrl() {
		TattooApplication app = getAppContext();
		String serverName = DeviceUtils.isProUnlocked(context) ? app.getServerName() : app.getCheapServerName();
		String endpointId = RemoteConfigValues.getString(context, serverName, serverName);
		return "https://" + BaseApp.serverHost + "/v2/" + endpointId;
	}

	protected RunpodStatus request(String url, String body) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(60000);
			if (body != null) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/json");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			int code = connection.getResponseCode();
			if (code / 100 != 2) {
				throw new IOException("Server answered " + code);
			}
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			StreamUtils.copy(connection.getInputStream(), text);
			RunpodStatus status = RunpodStatus.FACTORY.fromJson(text.toString("UTF-8"));
			if (status == null) {
				throw new IOException("Unreadable server answer");
			}
			Logger.info(TAG, "status " + status);
			return status;
		} finally {
			connection.disconnect();
		}
	}

	protected GenerateResult saveImages(RunpodStatus status) throws IOException {
		File dir = getResultsDir(context);
		dir.mkdirs();
		List<Uri> uris = new ArrayList<>();
		List<String> nsfwFlags = new ArrayList<>();
		int width = 0;
		int height = 0;
		for (int i = 0; i < status.getImageCount(); i++) {
			File file = new File(dir, status.id + "_" + i + ".jpg");
			if (!status.saveImage(i, file)) {
				throw new IOException("Cannot save image " + i);
			}
			if (i == 0) {
				BitmapFactory.Options size = new BitmapFactory.Options();
				size.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(file.getPath(), size);
				width = size.outWidth;
				height = size.outHeight;
			}
			uris.add(Uri.fromFile(file));
			nsfwFlags.add(status.getNsfwLevel(i));
		}
		return new GenerateResult(uris, nsfwFlags, width, height);
	}

	/**
	 * Waits for the pro generations document; null when it cannot be read.
	 */
	protected DocumentSnapshot loadProGenerations(ProGenerationsStore store) throws InterruptedException {
		final CountDownLatch done = new CountDownLatch(1);
		final AtomicReference<DocumentSnapshot> doc = new AtomicReference<>();
		store.loadProGenerations(new ResultCallback<DocumentSnapshot>() {
			@Override
			public void onSuccess(DocumentSnapshot result) {
				doc.set(result);
				done.countDown();
			}

			@Override
			public void onFailure(Exception e) {
				done.countDown();
			}
		});
		done.await(20, TimeUnit.SECONDS);
		return doc.get();
	}

	public File getInputJsonFile(Context context) {
		return new File(context.getCacheDir(), "generate_input.json");
	}

	public static File getResultsDir(Context context) {
		return new File(context.getFilesDir(), RESULTS_DIR);
	}

	protected AdStateListener findTattoo(String id, String styleName) {
		return findTattoo(getAppContext(), id, styleName);
	}

	/**
	 * The picture of this name, else (when given) the picture of the fallback name.
	 */
	public static AdStateListener findTattoo(TattooApplication app, String name, String fallbackName) {
		AdStateListener tattoo = findPicture(app, name, false);
		return tattoo != null || fallbackName == null ? tattoo : findPicture(app, fallbackName, false);
	}

	/**
	 * The example of this name, else (when a prompt is given) the first whose prompt it is.
	 */
	public static AdStateListener findExample(TattooApplication app, String name, String prompt) {
		AdStateListener example = findPicture(app, name, false);
		return example != null || TextUtils.isEmpty(prompt) ? example : findPicture(app, prompt, true);
	}

	protected static AdStateListener findPicture(TattooApplication app, String key, boolean byPrompt) {
		if (TextUtils.isEmpty(key)) {
			return null;
		}
		for (BlogPictureGroup group : app.getStorage().getGroups()) {
			for (BlogPictureItem item : group.getItems()) {
				if (item instanceof AdStateListener && (byPrompt ? key.equalsIgnoreCase(((AdStateListener) item).getPrompt()) : key.equals(item.getName()))) {
					return (AdStateListener) item;
				}
			}
		}
		return null;
	}

	/**
	 * The pro generations per renewal period.
	 */
	public static int getGenerationLimit(TattooApplication app) {
		return app.getProFreeLimit();
	}

	/**
	 * Keeps a result that finished while no screen could show it.
	 */
	public static void setPendingResult(Context context, GenerateResult result) {
		pendingResult = result;
	}

	/**
	 * Before a new generation: drops the pending result and the images of earlier ones.
	 */
	public static void reset(Context context, GenerateResult result) {
		setPendingResult(context, result);
		File[] old = getResultsDir(context).listFiles();
		if (old != null) {
			for (File file : old) {
				file.delete();
			}
		}
	}
}
