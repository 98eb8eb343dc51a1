package com.mobile.bizo.tattoolibrary;

import android.content.Context;

/**
 * The pro checks under the names their callers use; all read the state billing stored through
 * ProManager and TattooPreferences.
 */
public class DeviceUtils {

	public static boolean isProUnlocked(Context context) {
		return ProManager.isPro(context);
	}

	public static boolean isProVersion(Context context) {
		return ProManager.isPro(context);
	}

	public static boolean isFullVersion(Context context) {
		return ProManager.isPro(context);
	}

	public static boolean isPremium(Context context) {
		return ProManager.isPro(context);
	}

	public static boolean hasProAccess(Context context) {
		return ProManager.isPro(context);
	}

	/**
	 * Pro users are held to the server's generation limit, which the terms then show.
	 */
	public static boolean isSupported(Context context) {
		return ProManager.isPro(context);
	}

	public static boolean isSubscriptionActive(Context context) {
		return UsageManager.hasActiveSubscription(context);
	}
}
