/*
 * Appends each message, stamped with the local time, to one newline-joined string in a named
 * preferences file, and also passes it to Logger.info. log is synchronized, so two calls on this
 * instance cannot read the same old string and lose a line.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logger2 that keeps the last maxEntries lines, each with its time, in a preferences file.
 */
public class PreferenceLogger implements Logger2 {
    protected static final String ENTRIES_KEY = "entries";

    private final SharedPreferences preferences;
    private final int maxEntries;

    public PreferenceLogger(Context context, String preferencesName, int maxEntries) {
        this.preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        this.maxEntries = maxEntries;
    }

    @Override
    public synchronized void log(String message) {
        Logger.info("PreferenceLogger", message);
        // Newlines become spaces because the stored entries are split on \n.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + message.replace('\n', ' ');
        String old = preferences.getString(ENTRIES_KEY, "");
        String[] lines = old.isEmpty() ? new String[0] : old.split("\n");
        StringBuilder entries = new StringBuilder();
        // Keeps the last maxEntries - 1 old lines, e.g. maxEntries 3 with 5 stored copies indexes
        // 3 and 4, and the new line makes 3; maxEntries 0 or less keeps only the new line.
        for (int i = Math.max(0, lines.length - maxEntries + 1); i < lines.length; i++) {
            entries.append(lines[i]).append('\n');
        }
        preferences.edit().putString(ENTRIES_KEY, entries.append(line).toString()).apply();
    }

    public String getEntries() {
        return preferences.getString(ENTRIES_KEY, "");
    }
}
