package com.mobile.bizo.tattoolibrary;

import android.content.Context;

/**
 * The pro check (the state billing stored through ProManager), the subscription check and the
 * device check.
 */
public class DeviceUtils {

	public static boolean isProUnlocked(Context context) {
		return ProManager.isPro(context);
	}

	/**
	 * Every device is served (generation runs on the server), so the terms show the generation
	 * limit that InpaintingGenerateTask holds pro users to.
	 */
	public static boolean isSupported(Context context) {
		return true;
	}

	public static boolean isSubscriptionActive(Context context) {
		return UsageManager.hasActiveSubscription(context);
	}
}
