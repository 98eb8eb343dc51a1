// Stand-in for Play Feature Delivery's SplitInstallErrorCode: the codes this build uses.
package com.google.android.play.core.splitinstall;

public final class SplitInstallErrorCode {
	public static final int NO_ERROR = 0;
	public static final int MODULE_UNAVAILABLE = -2;
	public static final int INTERNAL_ERROR = -100;

	private SplitInstallErrorCode() {
	}
}
