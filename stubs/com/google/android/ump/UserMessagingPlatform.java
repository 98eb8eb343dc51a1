// Stand-in for Google's User Messaging Platform: consent is not required here, and no form is ever available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
	private static final ConsentInformation consentInformation = new ConsentInformation();

	public interface OnConsentFormLoadSuccessListener {
		void onConsentFormLoadSuccess(ConsentForm form);
	}

	public interface OnConsentFormLoadFailureListener {
		void onConsentFormLoadFailure(FormError error);
	}

	public static ConsentInformation getConsentInformation(Context context) {
		return consentInformation;
	}

	/**
	 * Always reports failure here, unlike UMP, which loads the form when consent information
	 * requires one.
	 */
	public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener, OnConsentFormLoadFailureListener failureListener) {
		failureListener.onConsentFormLoadFailure(new FormError(FormError.INVALID_OPERATION, "No consent form is required."));
	}

	public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
		listener.onConsentFormDismissed(new FormError(FormError.INVALID_OPERATION, "No privacy options form is required."));
	}
}
