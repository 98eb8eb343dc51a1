// Stand-in for Play Feature Delivery's SplitInstallSessionStatus: the states this build reads.
package com.google.android.play.core.splitinstall.model;

public final class SplitInstallSessionStatus {
	public static final int INSTALLED = 5;
	public static final int FAILED = 6;
	public static final int CANCELED = 7;

	private SplitInstallSessionStatus() {
	}
}
