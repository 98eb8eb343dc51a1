package com.mobile.bizo.rating;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the rating data (launches, first launch, app start/stop times, rated flag) in one
 * preferences file.
 */
public class RatingHelper {
    public static final String PREFERENCES_NAME = "rating_preferences";
    protected static final String LAUNCH_COUNT_KEY = "launchCount";
    protected static final String FIRST_LAUNCH_KEY = "firstLaunchTime";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Counts a launch of the activity, and keeps the time of the first.
     */
    public void init(Activity activity) {
        SharedPreferences prefs = getSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit().putInt(LAUNCH_COUNT_KEY, prefs.getInt(LAUNCH_COUNT_KEY, 0) + 1);
        if (!prefs.contains(FIRST_LAUNCH_KEY)) {
            editor.putLong(FIRST_LAUNCH_KEY, System.currentTimeMillis());
        }
        editor.apply();
    }

    public static int getLaunchCount(Context context) {
        return getSharedPreferences(context).getInt(LAUNCH_COUNT_KEY, 0);
    }
}
