// Stand-in for a Facebook Audience Network error.
package com.facebook.ads;

public class AdError {
	public static final int NO_FILL_ERROR_CODE = 1001;

	private final String errorMessage;

	public AdError(int errorCode, String errorMessage) {
		this.errorMessage = errorCode + ": " + errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
