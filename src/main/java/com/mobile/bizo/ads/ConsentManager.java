/*
 * Wraps the User Messaging Platform consent flow in one enum instance whose fields carry progress
 * from call to call. requestConsentUpdate has to run first: both of its callbacks mark the consent
 * info ready and call loadForm, which fetches the consent form only when consent is required and
 * no form is held or loading. showConsentForm then shows the privacy options form (when consent is
 * not required, options are required and the prompt flag is unset) or the cached consent form (at
 * most once, guarded by formShown), and returns whether either was started. isAdsAllowed returns
 * true without asking UMP when the app has tracking disabled.
 */
package com.mobile.bizo.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.BaseActivity;
import com.mobile.bizo.common.BaseApp;

public enum ConsentManager {
	INSTANCE;

	private ConsentForm consentForm;
	/**
	 * Set by both the success and the failure callback of the update request, so loadForm still
	 * runs after a failed update; loadForm does nothing until it is set.
	 */
	private boolean consentInfoReady;
	/**
	 * Stops a second concurrent load; cleared in both load callbacks so that a failed load can be
	 * tried again.
	 */
	private boolean formLoading;
	/**
	 * Set on every dismissal, with or without an error, so the consent form branch of
	 * showConsentForm is taken at most once per instance.
	 */
	private boolean formShown;

	public boolean isAdsAllowed(Context context) {
		// Casts the application context to BaseApp, so the app's Application class must extend it.
		if (!((BaseApp) context.getApplicationContext()).isTrackingEnabled()) return true;
		return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
	}

	public boolean isConsentRequired(Context context) {
		// loadForm and showConsentForm use this as the condition for the consent form.
		return UserMessagingPlatform.getConsentInformation(context).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
	}

	public boolean isFormAvailable() {
		return consentForm != null;
	}

	public boolean isPrivacyOptionsRequired(Context context) {
		return UserMessagingPlatform.getConsentInformation(context).getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
	}

	public void loadForm(Context context) {
		if (consentInfoReady && isConsentRequired(context) && !isFormAvailable() && !formLoading) {
			formLoading = true;
			UserMessagingPlatform.loadConsentForm(
				context,
				new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
					@Override
					public void onConsentFormLoadSuccess(@NonNull ConsentForm loadedForm) {
						consentForm = loadedForm;
						formLoading = false;
					}
				},
				new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
					@Override
					public void onConsentFormLoadFailure(@NonNull FormError formError) {
						formLoading = false;
					}
				}
			);
		}
	}

	public boolean showConsentForm(final Activity activity, final AppUtils.Callback<Boolean> callback) {
		// In this branch the caller's callback is never invoked; the prompt flag is stored only
		// when the privacy form closes without error, so a failed showing lets a later call try
		// again.
		if (UserMessagingPlatform.getConsentInformation(activity).getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED && isPrivacyOptionsRequired(activity) && !BaseActivity.isConsentPromptShown(activity)) {
			showPrivacyOptionsForm(activity, new AppUtils.Callback<Boolean>() {
				@Override
				public void onResult(Boolean result, Exception error) {
					if (error == null) BaseActivity.setConsentPromptShown(activity, true);
				}
			});
			return true;
		} else if (isFormAvailable() && isConsentRequired(activity) && !formShown) {
			consentForm.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
				@Override
				public void onConsentFormDismissed(@Nullable FormError formError) {
					formShown = true;
					if (callback != null) {
						// A FormError becomes a RuntimeException carrying its error code, and the
						// callback gets false with it; a clean dismissal gives true and a null
						// error.
						Exception error = formError == null ? null : new RuntimeException("showConsentForm failed with errorCode=" + formError.getErrorCode());
						callback.onResult(formError == null, error);
					}
				}
			});
			return true;
		} else {
			return false;
		}
	}

	public void showPrivacyOptionsForm(final Activity activity, final AppUtils.Callback<Boolean> callback) {
		UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentForm.OnConsentFormDismissedListener() {
			@Override
			public void onConsentFormDismissed(@Nullable FormError formError) {
				if (callback != null) {
					Exception error = formError == null ? null : new RuntimeException("showPrivacyOptionsForm failed with errorCode=" + formError.getErrorCode());
					callback.onResult(formError == null, error);
				}
			}
		});
	}

	public void requestConsentUpdate(final Activity activity, boolean under16) {
		// Set tag for under age of consent. false means users are not under age
		// of consent.
		ConsentRequestParameters params = new ConsentRequestParameters.Builder()
			.setTagForUnderAgeOfConsent(under16)
			.build();

		final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener = new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
			@Override
			public void onConsentInfoUpdateSuccess() {
				consentInfoReady = true;
				loadForm(activity);
			}
		};
		ConsentInformation.OnConsentInfoUpdateFailureListener failureListener = new ConsentInformation.OnConsentInfoUpdateFailureListener() {
			@Override
			public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
				consentInfoReady = true;
				// Even after a failed update, a form load is attempted; isConsentRequired then
				// reads whatever status the SDK currently holds.
				loadForm(activity);
			}
		};

		UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
			activity,
			params,
			successListener,
			failureListener
		);
	}
}
