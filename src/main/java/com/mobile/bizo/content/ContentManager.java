package com.mobile.bizo.content;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.common.DownloadedAppData;
import com.mobile.bizo.common.FileDownloader;
import com.mobile.bizo.common.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads content entries from firebase remote config and downloads the files they reference.
 */
public class ContentManager {

	/**
	 * One thread shared by all instances, so downloads from every manager run one at a time, in
	 * submission order.
	 */
	protected static ExecutorService executor = Executors.newSingleThreadExecutor();

	protected Context context;
	protected String namespace;
	protected String configKey;
	protected String[] fileKeys = new String[0];

	public ContentManager(Context context, String namespace, String configKey) {
		this.context = context;
		this.namespace = namespace;
		this.configKey = configKey;
	}

	protected static DownloadedAppData.DisplayMode parseDisplayMode(String value) {
		if (!TextUtils.isEmpty(value)) {
			try {
				// Matching ignores case, e.g. "window" gives WINDOW. Unknown or empty values fall
				// through to WINDOW.
				return DownloadedAppData.DisplayMode.valueOf(value.toUpperCase(Locale.US));
			} catch (Throwable ignored) {
			}
		}

		// Default is to display in window
		return DownloadedAppData.DisplayMode.WINDOW;
	}

	/**
	 * Retrieves a local file representing the link resource.
	 *
	 * @param url The URL of the resource
	 * @return The local file representing the resource, or null if it can't be determined
	 */
	public File getLocalFile(String url) {
		try {
			final String[] parts = url.split("/");
			String fileName = parts[parts.length - 1];
			return new File(getStorageDir(), fileName);
		} catch (Throwable t) {
			return null;
		}
	}

	public String getDownloadedKey(String key) {
		return "downloaded_" + key;
	}

	protected File getStorageDir() {
		// Files go under the internal files dir in "FCM_" plus namespace. The directory is created
		// on every call.
		File dir = new File(context.getFilesDir(), "FCM_" + namespace);
		//noinspection ResultOfMethodCallIgnored
		dir.mkdirs();
		return dir;
	}

	protected String getIdFromUrl(String url) {
		Uri uri = Uri.parse(url);
		if (uri != null) {
			// Opaque URIs such as "mailto:x" make getQueryParameter throw
			// UnsupportedOperationException.
			return uri.getQueryParameter("id");
		}

		return null;
	}

	/**
	 * Parses the remote config values whose keys start with <code>configKey</code> into entries.
	 * A value may hold a JSON array of objects or a single JSON object.
	 *
	 * @return List of String Maps - one per JSON object
	 */
	public List<Map<String, String>> fetchEntries() {
		List<Map<String, String>> entries = new ArrayList<>();
		for (String profileKey : FirebaseRemoteConfig.getInstance().getKeysByPrefix(configKey)) {
			String jsonText = FirebaseRemoteConfig.getInstance().getString(profileKey);
			if (TextUtils.isEmpty(jsonText))
				continue;

			try {
				// The value is tried as an array first, then as a single object. Text that is
				// neither is logged and adds nothing.
				JSONArray json = new JSONArray(jsonText);
				for (int i = 0; i < json.length(); i++) {
					// A non-object element throws, and the single-object retry also fails.
					// Elements added before it stay in the list.
					entries.add(jsonToMap(json.getJSONObject(i)));
				}
			} catch (JSONException e) {
				try {
					entries.add(jsonToMap(new JSONObject(jsonText)));
				} catch (JSONException ex) {
					Logger.error("FirebaseContentManager", "Failed to parse json", ex);
				}
			}
		}
		return entries;
	}

	@NonNull
	protected DownloadedAppData.LinkType parseLinkType(String url) {
		// The check is case-sensitive and throws on null. Any other scheme, including https store
		// pages, counts as WEBPAGE.
		if (url.startsWith("market")) {
			return DownloadedAppData.LinkType.MARKET;
		} else {
			return DownloadedAppData.LinkType.WEBPAGE;
		}
	}

	protected boolean isFileDownloaded(String fileName, File file) {
		return file.exists();
	}

	public Map<String, String> jsonToMap(JSONObject json) {
		Map<String, String> retMap = new HashMap<String, String>();

		Iterator<String> iterator = json.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			try {
				// Keys differing only in case collapse, and the later key wins. Values that are
				// not strings are stored as their text form.
				retMap.put(key.toLowerCase(), json.getString(key));
			} catch (JSONException ignored) {
			}
		}

		// Adds "downloaded_<key>" with the local path even before the file exists. A missing key
		// adds nothing, because getLocalFile(null) returns null.
		for (String key : fileKeys) {
			File file = getLocalFile(retMap.get(key));
			if (file != null) {
				retMap.put(getDownloadedKey(key), file.getAbsolutePath());
			}
		}

		return retMap;
	}

	public ContentManager withFileKeys(String... fileKeys) {
		// Replaces the earlier keys rather than appending, and keeps the given array itself.
		this.fileKeys = fileKeys;
		return this;
	}

	/**
	 * This method downloads, on a background executor, all files defined by the fileKeys only if they don't already exist.
	 */
	protected void downloadAllFiles() {
		// Entries are read on the calling thread; only the downloads run on the executor.
		final List<Map<String, String>> entries = fetchEntries();
		executor.submit(new Runnable() {
			@Override
			public void run() {
				for (Map<String, String> entry : entries) {
					for (String key : fileKeys) {
						File file = getLocalFile(entry.get(key));
						// Existing files are skipped. A failed download is logged and the loop
						// moves on to the next file.
						if (file != null && !isFileDownloaded(key, file)) {
							try {
								FileDownloader.download(context, Uri.parse(entry.get(key)), file);
							} catch (Exception e) {
								Logger.error("FirebaseContentManager", "Error downloading file", e);
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Downloads the files of the content defined in remote config.
	 *
	 * @param await True if this method should wait for the remote config task to complete before downloading, false to download right away
	 */
	public void refreshContent(boolean await) {
		if (await) {
			// The listener fires on completion whether or not the task succeeded. Downloads then
			// use whatever values are present.
			FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
				@Override
				public void onComplete(@NonNull Task<Boolean> arg0) {
					downloadAllFiles();
				}

			});
		} else {
			downloadAllFiles();
		}
	}

}
