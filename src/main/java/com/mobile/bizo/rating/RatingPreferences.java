/*
 * Reads and writes the rated flag in the preferences file RatingHelper uses; apply writes
 * asynchronously, and an unset flag reads as false.
 */
package com.mobile.bizo.rating;

import android.content.Context;

public class RatingPreferences {
    protected static final String RATED_KEY = "rated";

    public static void setRated(Context context, boolean rated) {
        RatingHelper.getSharedPreferences(context).edit().putBoolean(RATED_KEY, rated).apply();
    }

    public static boolean isRated(Context context) {
        return RatingHelper.getSharedPreferences(context).getBoolean(RATED_KEY, false);
    }
}
