// Stand-in for a Google Mobile Ads error.
package com.google.android.gms.ads;

public class AdError {
	private final String message;

	public AdError(int code, String message) {
		this.message = code + ": " + message;
	}

	public String getMessage() {
		return message;
	}
}
