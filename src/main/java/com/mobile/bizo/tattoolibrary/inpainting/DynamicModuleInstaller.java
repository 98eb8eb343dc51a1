/*
 * Both install paths go through startInstall, which returns a finished task when the module is
 * present and otherwise asks the SplitInstallManager to install it. The background install only
 * logs a failure. The blocking install first registers a state listener and waits for the start
 * task. It then waits on a latch until the session reports installed, failed or canceled, all
 * within one deadline. Every failure becomes an InstallException carrying a SplitInstallErrorCode.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.splitinstall.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.mobile.bizo.common.Logger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Installs one Play Feature Delivery module on demand (the NSFW detector's module).
 */
public class DynamicModuleInstaller {
	public static class InstallException extends Exception {
		private final int errorCode;

		public InstallException(int errorCode, Throwable cause) {
			super("Installing the dynamic module has failed, errorCode=" + errorCode, cause);
			this.errorCode = errorCode;
		}

		/** A SplitInstallErrorCode. */
		public int getErrorCode() {
			return errorCode;
		}
	}

	protected final SplitInstallManager manager;
	protected final String moduleName;

	public DynamicModuleInstaller(Context context, String moduleName) {
		this.manager = SplitInstallManagerFactory.create(context);
		this.moduleName = moduleName;
	}

	protected Task<Integer> startInstall() {
		if (manager.getInstalledModules().contains(moduleName)) {
			// Already installed: the task completes at once and no install request is sent.
			return Tasks.forResult(0);
		}
		return manager.startInstall(SplitInstallRequest.newBuilder().addModule(moduleName).build());
	}

	/** Starts the install in the background; a failure is only logged. */
	public void install() {
		startInstall().addOnFailureListener(e -> Logger.error("DynamicModuleInstaller", "Install of " + moduleName + " has failed", e));
	}

	/** Installs and waits at most timeoutSeconds. Must not run on the main thread. */
	public void install(int timeoutSeconds) throws InstallException {
		CountDownLatch done = new CountDownLatch(1);
		AtomicInteger failureCode = new AtomicInteger(SplitInstallErrorCode.NO_ERROR);
		// Updates for other modules' sessions are ignored. A cancel carries no error code of its
		// own, so it is reported as INTERNAL_ERROR.
		SplitInstallStateUpdatedListener listener = state -> {
			if (!state.moduleNames().contains(moduleName)) {
				return;
			}
			if (state.status() == SplitInstallSessionStatus.INSTALLED) {
				done.countDown();
			} else if (state.status() == SplitInstallSessionStatus.FAILED) {
				failureCode.set(state.errorCode());
				done.countDown();
			} else if (state.status() == SplitInstallSessionStatus.CANCELED) {
				failureCode.set(SplitInstallErrorCode.INTERNAL_ERROR);
				done.countDown();
			}
		};
		// Registered before the install starts, so no state update of this session can be missed.
		manager.registerListener(listener);
		try {
			// One deadline covers both waits, and the time spent awaiting the start task is taken
			// off the latch wait. For example, with 30 seconds given and 4 spent starting, the
			// latch waits at most 26.
			long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(timeoutSeconds);
			Tasks.await(startInstall(), timeoutSeconds, TimeUnit.SECONDS);
			// The latch wait is skipped once the module is listed, as after a quick install or
			// when startInstall found it present. Math.max keeps the remaining wait from going
			// negative.
			if (!manager.getInstalledModules().contains(moduleName)
					&& !done.await(Math.max(0, deadline - System.nanoTime()), TimeUnit.NANOSECONDS)) {
				throw new TimeoutException();
			}
		} catch (Exception e) {
			// Tasks.await wraps a task failure in an ExecutionException, so the cause is unwrapped
			// to read a SplitInstallException's code. A timeout and any other error become
			// INTERNAL_ERROR.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			throw new InstallException(cause instanceof SplitInstallException ? ((SplitInstallException) cause).getErrorCode()
					: SplitInstallErrorCode.INTERNAL_ERROR, cause);
		} finally {
			manager.unregisterListener(listener);
		}
		// Checked after the wait, because a FAILED or CANCELED update releases the latch normally
		// instead of throwing.
		if (failureCode.get() != SplitInstallErrorCode.NO_ERROR) {
			throw new InstallException(failureCode.get(), null);
		}
	}
}
