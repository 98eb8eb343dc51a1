package com.mobile.bizo.content;

import android.content.Context;
import android.os.Parcelable;

import com.mobile.bizo.common.ConfigSource;

import java.util.List;
import java.util.Map;

/**
 * Base callbacks for downloadable remote content.
 */
public interface DownloadCallbacks extends Parcelable {

    /**
     * Called after new entries were persisted by the {@link ConfigSource}.
     */
    void onConfigEntriesPersisted(Context context, ConfigSource configManager, List<Map<String, String>> newEntries);

    /**
     * Called when a remote config download fails.
     */
    void onConfigDownloadingFailed(Context context, ConfigSource configSource);

    /**
     * Called after obtaining new entries by the {@link ConfigSource}.
     * Implement this callback if have to modify the received content, like removing disabled items.
     *
     * @param newEntries - Received entries.
     * @return Entries to be used instead of <code>newEntries</code>.
     */
    List<Map<String, String>> onConfigEntriesObtained(Context context, ConfigSource configManager, List<Map<String, String>> newEntries);
}
