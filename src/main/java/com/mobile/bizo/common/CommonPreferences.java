/*
 * Keeps a single boolean in the private "commonPreferences" preferences file, which both methods
 * reach through the same name and key.
 */
package com.mobile.bizo.common;

import android.content.Context;

/**
 * Preferences shared by the app's parts.
 */
public class CommonPreferences {
    public static final String PREFERENCES_NAME = "commonPreferences";
    protected static final String COMMON_FLAG_KEY = "commonFlag";

    public static boolean getCommonFlag(Context context) {
        // Reads false until setCommonFlag has stored a value; the setter's apply writes to disk
        // asynchronously.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getBoolean(COMMON_FLAG_KEY, false);
    }

    public static void setCommonFlag(Context context, boolean flag) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putBoolean(COMMON_FLAG_KEY, flag).apply();
    }
}
