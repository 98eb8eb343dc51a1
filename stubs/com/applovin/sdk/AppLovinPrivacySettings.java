// Stand-in for the AppLovin privacy settings: keeps the consent given to it for this process.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
	private static Boolean userConsent;

	public static void setHasUserConsent(boolean hasUserConsent, Context context) {
		userConsent = hasUserConsent;
	}

	public static boolean isUserConsentSet(Context context) {
		return userConsent != null;
	}

	public static boolean hasUserConsent(Context context) {
		return Boolean.TRUE.equals(userConsent);
	}
}
