/*
 * Wraps one private SharedPreferences file. Static getters read it with defaults of false, 0 or
 * null, and setters write it through apply, which saves in the background. Each key is read and
 * written on its own, so a caller such as GenerationCredits checks the ad unlock, then the share
 * unlock, then the used count as separate steps. The user id comes from UsageManager, not from
 * this file.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;
import android.content.SharedPreferences;

import com.mobile.bizo.tattoolibrary.UsageManager;

/**
 * Generation unlocks: one-shot rewards from an ad or a share, the share count and the free
 * generations used.
 */
public class InpaintingPreferences {
    protected static final String PREFERENCES_NAME = "InpaintingPreferences";
    private static final String generateUnlockedByAdKey = "generateUnlockedByAd";
    private static final String generateUnlockedByShareKey = "generateUnlockedByShare";
    private static final String shareUnlockCountKey = "shareUnlockCount";
    private static final String generationsUsedKey = "generationsUsed";
    private static final String purchaseTimeKey = "purchaseTime";

    protected static SharedPreferences getPreferences(Context context) {
        // The application context is used so that any context passed in reads and writes the same
        // file.
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isGenerateUnlockedByAd(Context context) {
        return getPreferences(context).getBoolean(generateUnlockedByAdKey, false);
    }

    public static void setGenerateUnlockedByAd(Context context, boolean unlocked) {
        getPreferences(context).edit().putBoolean(generateUnlockedByAdKey, unlocked).apply();
    }

    public static boolean isGenerateUnlockedByShare(Context context) {
        return getPreferences(context).getBoolean(generateUnlockedByShareKey, false);
    }

    /**
     * Each share unlock is counted, so the share offer stops at the remote limit.
     */
    public static void setGenerateUnlockedByShare(Context context, boolean unlocked) {
        // The count only rises when an unlock is granted and is never lowered when one is cleared,
        // so it totals every share unlock. For example, two unlocks, each used once, leave it at
        // 2.
        SharedPreferences.Editor editor = getPreferences(context).edit().putBoolean(generateUnlockedByShareKey, unlocked);
        if (unlocked) {
            editor.putLong(shareUnlockCountKey, getShareUnlockCount(context) + 1);
        }
        editor.apply();
    }

    public static long getShareUnlockCount(Context context) {
        return getPreferences(context).getLong(shareUnlockCountKey, 0L);
    }

    /**
     * 0 until the first free generation has been used.
     */
    public static int getGenerationsUsed(Context context) {
        return getPreferences(context).getInt(generationsUsedKey, 0);
    }

    /**
     * No bound is applied here; GenerationCredits.getAvailable clamps the remaining generations at
     * zero.
     */
    public static void setGenerationsUsed(Context context, int used) {
        getPreferences(context).edit().putInt(generationsUsedKey, used).apply();
    }

    public static String getUserId(Context context) {
        return UsageManager.getOrCreateUserId(context);
    }

    /**
     * Null until a purchase time has been stored.
     */
    public static Long getPurchaseTime(Context context) {
        SharedPreferences prefs = getPreferences(context);
        // contains tells a stored 0 apart from no value, so only an absent key gives null.
        return prefs.contains(purchaseTimeKey) ? prefs.getLong(purchaseTimeKey, 0L) : null;
    }

    public static void setPurchaseTime(Context context, long time) {
        getPreferences(context).edit().putLong(purchaseTimeKey, time).apply();
    }
}
