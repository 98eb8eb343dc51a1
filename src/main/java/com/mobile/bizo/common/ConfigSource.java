package com.mobile.bizo.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads config files (rows of key=value lines) from a list of URLs, trying the fallback URLs
 * when none of them answers, downloads the files its rows name through the file sources, and keeps
 * the rows in the preferences under its name, so getEntries() answers offline.
 * <p>
 * The file format: one "key=value" per line, rows separated by an empty line, lines starting with
 * '#' ignored. Keys are trimmed and lower-cased; a key repeated in one row is kept a second time
 * under key + {@link KeySuffix#SECONDARY}. Listeners are called on the download thread.
 */
public class ConfigSource {
    protected static final String ENTRIES_KEY = "entries";
    protected static final String LAST_DOWNLOAD_KEY = "lastDownloadTime";
    protected static final String NOTIFICATION_CHANNEL = "content_download";
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static class KeySuffix {
        public static final String FILEPATH = "_filepath";
        public static final String SECONDARY = "_2";
    }

    public interface ConfigListener {
        /**
         * Called with the rows just downloaded, before their files; the list returned replaces them.
         */
        List<Map<String, String>> onConfigEntriesObtained(ConfigSource configSource, List<Map<String, String>> entries);

        void onConfigEntriesPersisted(ConfigSource configSource, List<Map<String, String>> entries);

        void onConfigDownloadingFailed(ConfigSource configSource);
    }

    public static class ConfigSourceOptions {
        protected final String[] configUrls;
        protected final String[] fallbackUrls;
        /** Join the rows of every URL that answers, instead of taking the first that answers. */
        protected final boolean mergeUrls;
        /** Also go to the fallback URLs when the config URLs answer with no rows. */
        protected final boolean fallbackOnEmpty;

        public ConfigSourceOptions(String[] configUrls, String[] fallbackUrls) {
            this(configUrls, false, false, fallbackUrls);
        }

        public ConfigSourceOptions(String[] configUrls, boolean mergeUrls, boolean fallbackOnEmpty, String[] fallbackUrls) {
            this.configUrls = configUrls != null ? configUrls : new String[0];
            this.mergeUrls = mergeUrls;
            this.fallbackOnEmpty = fallbackOnEmpty;
            this.fallbackUrls = fallbackUrls != null ? fallbackUrls : new String[0];
        }
    }

    /**
     * A file that rows name by URL under key: it is downloaded into dir and its path is put in the
     * row under getFilePathKey(). When required, a row whose file cannot be had is dropped.
     */
    public static class FileSource {
        protected final String key;
        protected final File dir;
        protected final boolean required;

        public FileSource(String key, File dir, boolean required) {
            this.key = key;
            this.dir = dir;
            this.required = required;
        }

        public String getKey() {
            return key;
        }

        public String getFilePathKey() {
            return key + KeySuffix.FILEPATH;
        }

        public boolean accepts(Map<String, String> entry) {
            return true;
        }

        /**
         * The local file for a URL: its last path segment in dir, or null for an empty URL.
         */
        public File getFile(String url) {
            if (url == null || url.trim().isEmpty()) {
                return null;
            }
            String name = Uri.parse(url.trim()).getLastPathSegment();
            return name == null ? null : new File(dir, name);
        }
    }

    protected final Context context;
    protected final ConfigSourceOptions options;
    protected final String name;
    protected final List<FileSource> sources = new CopyOnWriteArrayList<>();
    protected final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();
    protected volatile List<Map<String, String>> entries;
    protected volatile boolean downloading, downloaded, notificationDisabled;

    public ConfigSource(Context context, String[] urls, String name) {
        this(context, new ConfigSourceOptions(urls, null), name);
    }

    public ConfigSource(Context context, String[] urls, boolean mergeUrls, String name) {
        this(context, new ConfigSourceOptions(urls, mergeUrls, false, null), name);
    }

    public ConfigSource(Context context, ConfigSourceOptions options, String name) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        this.name = name;
        this.entries = readEntries();
    }

    public String getName() {
        return name;
    }

    public List<FileSource> getSources() {
        return sources;
    }

    protected SharedPreferences getPreferences() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The rows persisted by the last successful download (empty before any).
     */
    public List<Map<String, String>> getEntries() {
        return entries;
    }

    public long getLastDownloadTime() {
        return getPreferences().getLong(LAST_DOWNLOAD_KEY, 0);
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * True once a download of this instance has succeeded.
     */
    public boolean isDownloaded() {
        return downloaded;
    }

    public void setNotificationDisabled(boolean notificationDisabled) {
        this.notificationDisabled = notificationDisabled;
    }

    /**
     * Starts a download in the background unless one is running; the listener (may be null) is
     * told the outcome either way. Returns whether a download was started.
     */
    public synchronized boolean download(ConfigListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        if (downloading) {
            return false;
        }
        downloading = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runDownload();
            }
        });
        return true;
    }

    protected void runDownload() {
        List<Map<String, String>> rows = fetchRows(options.configUrls);
        if (rows == null || (rows.isEmpty() && options.fallbackOnEmpty)) {
            List<Map<String, String>> fallback = fetchRows(options.fallbackUrls);
            if (fallback != null) {
                rows = fallback;
            }
        }
        List<ConfigListener> toldListeners = new ArrayList<>(listeners);
        listeners.removeAll(toldListeners);
        if (rows == null) {
            endDownload(toldListeners);
            for (ConfigListener listener : toldListeners) {
                listener.onConfigDownloadingFailed(this);
            }
            return;
        }
        for (ConfigListener listener : toldListeners) {
            rows = listener.onConfigEntriesObtained(this, rows);
        }
        showNotification(true);
        try {
            downloadFiles(rows);
        } finally {
            showNotification(false);
        }
        persist(rows);
        downloaded = true;
        endDownload(toldListeners);
        for (ConfigListener listener : toldListeners) {
            listener.onConfigEntriesPersisted(this, rows);
        }
    }

    /**
     * Clears the downloading flag; listeners added meanwhile are told the outcome too.
     */
    private synchronized void endDownload(List<ConfigListener> toldListeners) {
        downloading = false;
        toldListeners.addAll(listeners);
        listeners.clear();
    }

    /**
     * Rows of the URLs that answer (all joined, or the first), or null when none answers.
     */
    protected List<Map<String, String>> fetchRows(String[] urls) {
        List<Map<String, String>> result = null;
        for (String url : urls) {
            try {
                List<Map<String, String>> rows = parse(FileDownloader.download(url));
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.addAll(rows);
                if (!options.mergeUrls) {
                    break;
                }
            } catch (Exception e) {
                Logger.warn("ConfigSource", name + ": cannot download " + url + ": " + e);
            }
        }
        return result;
    }

    public static List<Map<String, String>> parse(String text) {
        List<Map<String, String>> rows = new ArrayList<>();
        Map<String, String> row = new LinkedHashMap<>();
        for (String line : text.split("\r?\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                if (!row.isEmpty()) {
                    rows.add(row);
                    row = new LinkedHashMap<>();
                }
                continue;
            }
            int separator = line.indexOf('=');
            if (line.startsWith("#") || separator <= 0) {
                continue;
            }
            String key = line.substring(0, separator).trim().toLowerCase(Locale.US);
            if (row.containsKey(key)) {
                key += KeySuffix.SECONDARY;
            }
            row.put(key, line.substring(separator + 1).trim());
        }
        if (!row.isEmpty()) {
            rows.add(row);
        }
        return rows;
    }

    protected void downloadFiles(List<Map<String, String>> rows) {
        Iterator<Map<String, String>> iterator = rows.iterator();
        while (iterator.hasNext()) {
            Map<String, String> row = iterator.next();
            for (FileSource source : sources) {
                String url = row.get(source.getKey());
                File file = source.getFile(url);
                if (file == null || !source.accepts(row)) {
                    continue;
                }
                try {
                    if (!file.exists()) {
                        FileDownloader.download(context, Uri.parse(url.trim()), file);
                    }
                    row.put(source.getFilePathKey(), file.getAbsolutePath());
                } catch (Exception e) {
                    Logger.warn("ConfigSource", name + ": cannot download " + url + ": " + e);
                    if (source.required) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
    }

    protected void persist(List<Map<String, String>> rows) {
        JSONArray array = new JSONArray();
        for (Map<String, String> row : rows) {
            array.put(new JSONObject(row));
        }
        getPreferences().edit().putString(ENTRIES_KEY, array.toString())
                .putLong(LAST_DOWNLOAD_KEY, System.currentTimeMillis()).apply();
        entries = Collections.unmodifiableList(new ArrayList<>(rows));
    }

    protected List<Map<String, String>> readEntries() {
        List<Map<String, String>> rows = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getPreferences().getString(ENTRIES_KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Map<String, String> row = new LinkedHashMap<>();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    row.put(key, object.getString(key));
                }
                rows.add(row);
            }
        } catch (JSONException e) {
            Logger.error("ConfigSource", name + ": stored entries unreadable", e);
        }
        return Collections.unmodifiableList(rows);
    }

    /**
     * Shows (or removes) an ongoing "downloading" notification, unless notifications are disabled.
     */
    protected void showNotification(boolean show) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || notificationDisabled || sources.isEmpty()) {
            return;
        }
        int id = name.hashCode();
        if (!show) {
            manager.cancel(id);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
                    context.getString(R.string.content_downloading), NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(id, new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.content_downloading))
                .setProgress(0, 0, true).setOngoing(true).build());
    }
}
