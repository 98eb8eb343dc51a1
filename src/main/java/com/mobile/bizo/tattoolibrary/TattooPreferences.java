package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.text.TextUtils;

/**
 * The billing side's names for the pro values kept by UsageManager. Both write the same
 * "UsagePreferences" file, so what billing stores here is what the pro dialogs and gates read.
 */
public class TattooPreferences extends UsageManager {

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
	 * The period is the free-trial phase's ISO 8601 billing period (e.g. "P3D", "P1W"), or null
	 * when the subscription offers no trial.
	 */
	public static void setSubscriptionPeriod(Context context, String trialPeriod) {
		setSubscriptionTrialAvailable(context, !TextUtils.isEmpty(trialPeriod));
		setSubscriptionTrialDays(context, toDays(trialPeriod));
	}

	public static void setAlternativeSubscriptionPeriod(Context context, String trialPeriod) {
		setAltSubscriptionTrialAvailable(context, !TextUtils.isEmpty(trialPeriod));
	}

	public static void setLastShownDialog(Context context, String dialogName) {
		recordLastShowedDate(context, dialogName);
	}

	/**
	 * Days in a period such as "P3D", "P1W" or "P1M" (a month and a year counted as 30 and 365
	 * days); 0 for null or an unreadable period.
	 */
	static int toDays(String period) {
		if (TextUtils.isEmpty(period)) return 0;
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)([YMWD])").matcher(period);
		int days = 0;
		while (m.find()) {
			days += Integer.parseInt(m.group(1)) * new int[]{1, 7, 30, 365}["DWMY".indexOf(m.group(2))];
		}
		return days;
	}
}
