package com.mobile.bizo.tattoolibrary;

import android.os.SystemClock;

import com.mobile.bizo.common.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Measures named spans of work and logs how long each took.
 */
public enum PerfTracker {
	INSTANCE;

	private final Map<String, Long> starts = new ConcurrentHashMap<String, Long>();

	public void start(String name) {
		starts.put(name, SystemClock.elapsedRealtime());
	}

	/**
	 * Returns the span's length in ms, or -1 if it was not started.
	 */
	public long stop(String name) {
		Long start = starts.remove(name);
		if (start == null) {
			return -1;
		}
		long duration = SystemClock.elapsedRealtime() - start;
		Logger.debug("PerfTracker", name + " took " + duration + " ms");
		return duration;
	}
}
