// Stand-in for Play Feature Delivery's SplitInstallSessionState: one state of an install session.
package com.google.android.play.core.splitinstall;

import java.util.List;

public abstract class SplitInstallSessionState {
	public abstract List<String> moduleNames();

	/** A SplitInstallSessionStatus. */
	public abstract int status();

	/** A SplitInstallErrorCode. */
	public abstract int errorCode();
}
