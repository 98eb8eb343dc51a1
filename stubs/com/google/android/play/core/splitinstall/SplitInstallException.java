// Stand-in for Play Feature Delivery's SplitInstallException: a failed install with its SplitInstallErrorCode.
package com.google.android.play.core.splitinstall;

public class SplitInstallException extends Exception {
	private final int errorCode;

	public SplitInstallException(int errorCode) {
		super("Split install failed, error code " + errorCode);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
