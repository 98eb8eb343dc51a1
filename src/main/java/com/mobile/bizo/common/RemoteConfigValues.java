package com.mobile.bizo.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Every getter returns the caller's default unless the application's ad button is enabled. The
 * application context must be a BaseApp, or the cast throws ClassCastException.
 */
public class RemoteConfigValues {

	/**
	 * Returns the remote config value at <code>key</code>, or <code>default_</code> if the ad button is not enabled
	 * or no config value is set at <code>key</code>.
	 */
	public static Boolean getBoolean(final Context context, final String key, final Boolean default_) {
		if (!((BaseApp) context.getApplicationContext()).isAdButtonEnabled())
			return default_;
		final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
		// An empty value counts as unset, so the default is returned.
		if (TextUtils.isEmpty( config.getString(key) ))
			return default_;
		return config.getBoolean(key);
	}

	/**
	 * Returns the remote config value at <code>key</code>, or <code>default_</code> if the ad button is not enabled,
	 * no config value is set at <code>key</code> or it can't be parsed.
	 */
	public static Double getDouble(final Context context, final String key, final Double default_) {
		if (!((BaseApp) context.getApplicationContext()).isAdButtonEnabled())
			return default_;

		final String text = FirebaseRemoteConfig.getInstance().getString(key);
		if (TextUtils.isEmpty(text))
			return default_;
		try {
			// Unparsable text such as "abc" throws NumberFormatException, a RuntimeException, so
			// the default is returned.
			return Double.parseDouble(text);
		} catch (RuntimeException e) {
			return default_;
		}
	}

	/**
	 * Returns the remote config value at <code>key</code>, or <code>default_</code> if the ad button is not enabled,
	 * no config value is set at <code>key</code> or it can't be parsed.
	 */
	public static Long getLong(final Context context, final String key, final Long default_) {
		if (!((BaseApp) context.getApplicationContext()).isAdButtonEnabled())
			return default_;

		final String text = FirebaseRemoteConfig.getInstance().getString(key);
		if (TextUtils.isEmpty(text))
			return default_;
		try {
			// A value that is not a whole number, such as "1.5", or one beyond the long range
			// falls back to the default.
			return Long.parseLong(text);
		} catch (RuntimeException e) {
			return default_;
		}
	}

	/**
	 * Returns the remote config value at <code>key</code>, or <code>default_</code> if the ad button is not enabled
	 * or no config value is set at <code>key</code>.
	 */
	public static String getString(final Context context, final String key, final String default_) {
		if (!((BaseApp) context.getApplicationContext()).isAdButtonEnabled())
			return default_;

		final String text = FirebaseRemoteConfig.getInstance().getString(key);
		if (TextUtils.isEmpty(text))
			return default_;
		else
			return text;
	}
}
