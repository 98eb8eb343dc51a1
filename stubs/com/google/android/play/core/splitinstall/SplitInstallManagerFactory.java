// Stand-in for Play Feature Delivery's SplitInstallManagerFactory: no store installs modules here, so none is ever available.
package com.google.android.play.core.splitinstall;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Set;

public class SplitInstallManagerFactory {
	public static SplitInstallManager create(Context context) {
		return new SplitInstallManager() {
			@Override
			public Set<String> getInstalledModules() {
				return Collections.emptySet();
			}

			@Override
			public Task<Integer> startInstall(SplitInstallRequest request) {
				return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.MODULE_UNAVAILABLE));
			}

			// No session is ever started, so no listener is told anything.
			@Override
			public void registerListener(SplitInstallStateUpdatedListener listener) {
			}

			@Override
			public void unregisterListener(SplitInstallStateUpdatedListener listener) {
			}
		};
	}
}
