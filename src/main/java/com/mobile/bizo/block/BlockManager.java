/*
 * Keeps lists of lowercase blocked items keyed by name, built from rows that ConfigSource
 * supplies. The constructor parses the entries available at construction, and download refreshes
 * them, reparsing once new rows are persisted and then passing each callback on to the caller's
 * listener. A row key "disabled" sets a flag instead of adding a list, and parsing and lookups
 * share the instance lock.
 */
package com.mobile.bizo.block;

import android.app.ProgressDialog;
import android.content.Context;

import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BlockManager {

    public static final String PREFERENCES_NAME = "blockPreferences";

    public static final String KEY_DISABLED = "disabled";
    public static final String VALUE_TRUE = "1";

    public static final String SEPARATOR = ",";

    private ConfigSource remoteConfig;

    private Map<String, List<String>> blocks = new HashMap<String, List<String>>();

    private boolean disabled;

    public BlockManager(Context context, String[] columns) {
        this(context, columns, PREFERENCES_NAME);
    }

    public BlockManager(Context context, String[] columns, String preferencesName) {
        remoteConfig = new ConfigSource(context, columns, preferencesName);

        parseData(remoteConfig.getEntries());
    }

    /**
     * Spinner dialog that cannot be dismissed by back or an outside touch, so the caller must
     * dismiss it.
     */
    public static ProgressDialog createLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setIndeterminate(true);
        dialog.setMessage(context.getString(cd.R.string.loading));
        return dialog;
    }

    public boolean download(final ConfigSource.ConfigListener listener) {
        // Returns false without starting anything while a download is already running.
        if (!remoteConfig.isDownloading()) {
            remoteConfig.download(new ConfigSource.ConfigListener() {

                @Override
                public void onConfigEntriesPersisted(ConfigSource configSource, List<Map<String, String>> data) {
                    // Lists are rebuilt before the caller hears about the new data, so getItemsFor
                    // called from that callback already sees it.
                    parseData(data);

                    if (listener != null) {
                        listener.onConfigEntriesPersisted(configSource, data);
                    }
                }

                @Override
                public void onConfigDownloadingFailed(ConfigSource configSource) {
                    if (listener != null) {
                        listener.onConfigDownloadingFailed(configSource);
                    }
                }

                @Override
                public List<Map<String, String>> onConfigEntriesObtained(ConfigSource configSource, List<Map<String, String>> data) {
                    if (listener != null) {
                        return listener.onConfigEntriesObtained(configSource, data);
                    }
                    // Without a listener the obtained rows are kept unchanged.
                    return data;
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null for a name no row mentioned; the list returned is the one parseData fills.
     */
    public synchronized List<String> getItemsFor(String name) {
        return blocks.get(name);
    }

    public boolean isDisabled() {
        return disabled;
    }

    protected synchronized void parseData(List<Map<String, String>> data) {
        // The flag is not reset here, so disabled keeps its last value when no row has the key.
        blocks.clear();
        for (Map<String, String> map : data) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Each entry has its own try, so a bad entry, such as one with a null value, is
                // logged and skipped while the rest still parse.
                try {
                    if (KEY_DISABLED.equals(entry.getKey())) {
                        disabled = VALUE_TRUE.equals(entry.getValue());
                    } else {
                        String key = entry.getKey();
                        // Example: "Foo, BAR" splits into "Foo" and " BAR", stored as "foo" and
                        // "bar"; an empty value yields one empty string.
                        String[] values = entry.getValue().split(SEPARATOR);

                        // The same key in several rows appends to one list instead of replacing
                        // it.
                        List<String> blocksArray = blocks.get(key);
                        if (blocksArray == null) {
                            blocksArray = new ArrayList<String>(values.length);
                            blocks.put(key, blocksArray);
                        }

                        for (String value : values) {
                            blocksArray.add(value.trim().toLowerCase(Locale.US));
                        }
                    }
                } catch (Throwable t) {
                    Logger.error("BlockManager", "Failed to parse downloaded data", t);
                }
            }
        }
    }
}
