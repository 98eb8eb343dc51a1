/*
 * Stores two optional integers, the lower and upper age bounds, in a private preferences file; an
 * absent key reads as null, and saving null removes the key.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's age signals (lower and upper age bound) and the age group chosen in the age terms.
 */
public class ContentFlags {
    protected static final String PREFERENCES_NAME = "contentFlags";
    protected static final String AGE_LOWER_KEY = "firstValue";
    protected static final String AGE_UPPER_KEY = "secondValue";

    public enum AgeGroup {
        _18_AND_MORE, _12_15, _7_11
    }

    protected static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static Integer getValue(Context context, String key) {
        SharedPreferences prefs = getPreferences(context);
        // Checking contains first lets an unset bound come back as null rather than the default 0,
        // while a stored 0 still reads as 0.
        return prefs.contains(key) ? prefs.getInt(key, 0) : null;
    }

    private static void saveValue(Context context, String key, Integer value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // Removing the key on null makes getValue report the bound as unset again.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putInt(key, value);
        }
        editor.apply();
    }

    public static Integer getAgeLower(Context context) {
        return getValue(context, AGE_LOWER_KEY);
    }

    public static Integer getAgeUpper(Context context) {
        return getValue(context, AGE_UPPER_KEY);
    }

    /**
     * Each bound is saved on its own; neither save compares the lower bound with the upper.
     */
    public static void saveAgeLower(Context context, Integer value) {
        saveValue(context, AGE_LOWER_KEY, value);
    }

    public static void saveAgeUpper(Context context, Integer value) {
        saveValue(context, AGE_UPPER_KEY, value);
    }
}
