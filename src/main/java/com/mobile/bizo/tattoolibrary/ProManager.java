package com.mobile.bizo.tattoolibrary;

import android.content.Context;

/**
 * Pro comes from two sources that billing records: a one-time (lifetime) purchase and a
 * subscription. Both flags live in UsageManager's file; nothing but a verified purchase sets them.
 */
public class ProManager {
	private static final String proFromPurchaseKey = "proFromPurchase";
	private static final String proFromSubscriptionKey = "proFromSubscription";

	public static boolean isPro(Context context) {
		return UsageManager.getPreferences(context).getBoolean(proFromPurchaseKey, false)
				|| UsageManager.getPreferences(context).getBoolean(proFromSubscriptionKey, false);
	}

	public static void setProFromPurchase(Context context, boolean pro) {
		UsageManager.getPreferences(context).edit().putBoolean(proFromPurchaseKey, pro).apply();
	}

	public static void setProFromSubscription(Context context, boolean pro) {
		UsageManager.getPreferences(context).edit().putBoolean(proFromSubscriptionKey, pro).apply();
	}
}
