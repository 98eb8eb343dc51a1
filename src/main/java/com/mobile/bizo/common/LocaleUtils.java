/*
 * Helpers that describe the user's locale and country as lowercase strings.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class LocaleUtils {

	public static String getLocaleTag() {
		String lang = Locale.getDefault().getLanguage().toLowerCase(Locale.US);
		String country = Locale.getDefault().getCountry().toLowerCase(Locale.US);
		// Language and country are joined unless equal: "en" and "us" give "enus", while "de" and
		// "de" give "de".
		if (!lang.equals(country)) {
			return lang + country;
		} else {
			return lang;
		}
	}

	public static String getSimCountry(Context ctx) {
		try {
			TelephonyManager tmanager = (TelephonyManager)ctx.getSystemService("phone");
			String res = tmanager.getSimCountryIso();
			if (res != null && res.length() == 2) {
				return res.toLowerCase(Locale.US);
			}
			// The network country is not consulted on CDMA phones; the result is null when neither
			// source yields a two-letter code or the lookup throws.
			if (tmanager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
				res = tmanager.getNetworkCountryIso();
				if (res != null && res.length() == 2) {
					return res.toLowerCase(Locale.US);
				}
			}
		} catch (Exception e) {
			Logger.error("LocaleHelper", "Failed to get country");
		}
		return null;
	}
}
