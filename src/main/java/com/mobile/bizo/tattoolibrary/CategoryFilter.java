/*
 * Filters downloaded config rows before they are stored, and reloads the app storage after they
 * are persisted. A row is kept when it has a name and a "category" value, or a value under
 * ExtraTattoosContent.CATEGORY_KEY or TAG_KEY; other rows are dropped. It holds no state, so
 * writing to a parcel stores nothing and CREATOR builds a fresh instance.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.os.Parcel;

import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.content.DownloadCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Download callbacks of the extra styles: keeps the rows ExtraTattoosContent reads (styles with a
 * name and a category, categories, tags) and drops the others.
 */
public class CategoryFilter implements DownloadCallbacks {

    public CategoryFilter() {
    }

    @Override
    public List<Map<String, String>> onConfigEntriesObtained(Context context, ConfigSource configManager, List<Map<String, String>> newEntries) {
        List<Map<String, String>> result = new ArrayList<Map<String, String>>();
        for (Map<String, String> entry : newEntries) {
            // Presence is tested by a non-null value, so a key mapped to an empty string still
            // counts.
            boolean style = entry.get(ExtraTattoosContent.NAME_KEY) != null && entry.get("category") != null;
            if (style || entry.get(ExtraTattoosContent.CATEGORY_KEY) != null || entry.get(ExtraTattoosContent.TAG_KEY) != null) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public void onConfigEntriesPersisted(Context context, ConfigSource configManager, List<Map<String, String>> newEntries) {
        // With any other application class the reload is skipped.
        if (context.getApplicationContext() instanceof TattooApplication) {
            ((TattooApplication) context.getApplicationContext()).getStorage().reload();
        }
    }

    @Override
    public void onConfigDownloadingFailed(Context context, ConfigSource configSource) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<CategoryFilter> CREATOR = new Creator<CategoryFilter>() {
        @Override
        public CategoryFilter createFromParcel(Parcel in) {
            return new CategoryFilter();
        }

        @Override
        public CategoryFilter[] newArray(int size) {
            return new CategoryFilter[size];
        }
    };
}
