// Stand-in for Play Feature Delivery's SplitInstallManager: installed modules and install requests.
package com.google.android.play.core.splitinstall;

import com.google.android.gms.tasks.Task;

import java.util.Set;

public interface SplitInstallManager {
	Set<String> getInstalledModules();

	/** The task's result is the session id. */
	Task<Integer> startInstall(SplitInstallRequest request);

	void registerListener(SplitInstallStateUpdatedListener listener);

	void unregisterListener(SplitInstallStateUpdatedListener listener);
}
