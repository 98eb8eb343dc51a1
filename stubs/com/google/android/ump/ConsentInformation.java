// Stand-in for UMP consent information: the update always succeeds, consent and privacy options are not required.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
	public static class ConsentStatus {
		public static final int NOT_REQUIRED = 1;
		public static final int REQUIRED = 2;
	}

	public enum PrivacyOptionsRequirementStatus {
		NOT_REQUIRED, REQUIRED
	}

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError error);
	}

	ConsentInformation() {
	}

	/**
	 * Succeeds at once, ignoring the parameters, unlike UMP, which asks its server and may fail.
	 */
	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
		successListener.onConsentInfoUpdateSuccess();
	}

	public int getConsentStatus() {
		return ConsentStatus.NOT_REQUIRED;
	}

	public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
		return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
	}

	public boolean canRequestAds() {
		return true;
	}
}
