// Stand-in for a UMP form error.
package com.google.android.ump;

public class FormError {
	public static final int INVALID_OPERATION = 3;

	private final int errorCode;

	public FormError(int errorCode, String message) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
