package com.mobile.bizo.tattoolibrary;

import android.content.Context;

/**
 * The billing side's names for the pro values kept by UsageManager. Both write the same
 * "UsagePreferences" file, so what billing stores here is what the pro dialogs and gates read.
 */
public class TattooPreferences extends UsageManager {
	private static final String subscriptionPeriodKey = "subscriptionPeriod";
	private static final String altSubscriptionPeriodKey = "altSubscriptionPeriod";

	public static boolean isSubscriptionActive(Context context) {
		return getFullVersionFromSubscription(context);
	}

	public static void setSubscriptionActive(Context context, boolean active) {
		setFullVersionFromSubscription(context, active);
	}

	public static boolean isAlternativeSubscriptionActive(Context context) {
		return getFullVersionFromAltSubscription(context);
	}

	public static void setAlternativeSubscriptionActive(Context context, boolean active) {
		setFullVersionFromAltSubscription(context, active);
	}

	public static void setAlternativeSubscriptionPrice(Context context, String price) {
		setAltSubscriptionPrice(context, price);
	}

	public static void setAlternativeSubscriptionPriceMicros(Context context, long micros) {
		setAltSubscriptionPriceMicros(context, micros);
	}

	public static void setLifetimePrice(Context context, String price) {
		setUnlockItemPrice(context, price);
	}

	public static void setLifetimePriceMicros(Context context, long micros) {
		setUnlockItemPriceMicros(context, micros);
	}

	/**
	 * The billing period of the main subscription's base plan, e.g. "P1M".
	 */
	public static void setSubscriptionPeriod(Context context, String period) {
		getPreferences(context).edit().putString(subscriptionPeriodKey, period).apply();
	}

	public static void setAlternativeSubscriptionPeriod(Context context, String period) {
		getPreferences(context).edit().putString(altSubscriptionPeriodKey, period).apply();
	}

	public static void setLastShownDialog(Context context, String dialogName) {
		recordLastShowedDate(context, dialogName);
	}
}
