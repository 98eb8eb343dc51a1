/*
 * Gives the billing values that UsageManager keeps under plan names. Each static getter reads one
 * UsageManager value. Only the promotion flag is written here, under its own key in UsageManager's
 * preferences.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;

/**
 * The plans' names for the billing values UsageManager keeps (base plan = main subscription,
 * alt plan = alternative subscription; prices in micros).
 */
public class ProVersionManager {
	private static final String promotionActiveKey = "promotionActive";
	/**
	 * Only getFreeTrialDays reads this context; the static methods take their own.
	 */
	protected final Context context;

	public ProVersionManager(Context context) {
		this.context = context;
	}

	public int getFreeTrialDays() {
		return UsageManager.getSubscriptionTrialDays(context);
	}

	public static boolean isBasePlanActive(Context context) {
		return UsageManager.getFullVersionFromSubscription(context);
	}

	public static boolean isAltPlanActive(Context context) {
		return UsageManager.getFullVersionFromAltSubscription(context);
	}

	public static boolean isBasePlanTrialAvailable(Context context) {
		return UsageManager.getSubscriptionTrialAvailable(context);
	}

	public static boolean isAltPlanTrialAvailable(Context context) {
		return UsageManager.getAltSubscriptionTrialAvailable(context);
	}

	public static long getBasePlanPrice(Context context) {
		return UsageManager.getSubscriptionPriceMicros(context);
	}

	public static long getAltPlanPrice(Context context) {
		return UsageManager.getAltSubscriptionPriceMicros(context);
	}

	public static void setPromotionActive(Context context, boolean active) {
		// apply writes to disk in the background, but an isPromotionActive call right after
		// already sees the new value.
		UsageManager.getPreferences(context).edit().putBoolean(promotionActiveKey, active).apply();
	}

	public static boolean isPromotionActive(Context context) {
		// False until setPromotionActive has stored a value.
		return UsageManager.getPreferences(context).getBoolean(promotionActiveKey, false);
	}
}
