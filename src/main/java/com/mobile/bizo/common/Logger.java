/*
 * Level-filtered wrapper over android.util.Log: each call forwards to the matching Log method only
 * when its level is at or above the static threshold set by setLevel, and returns -1 when the
 * message is dropped.
 */
package com.mobile.bizo.common;

import android.util.Log;

public class Logger {
	/**
	 * These values equal the android.util.Log priority constants, from VERBOSE 2 to ASSERT 7.
	 */
	public static final int VERBOSE = 2;
	public static final int DEBUG = 3;
	public static final int INFO = 4;
	public static final int WARN = 5;
	public static final int ERROR = 6;
	public static final int ASSERT = 7;
	/**
	 * Higher than every message level, so setLevel(LEVEL_OFF) drops all output.
	 */
	public static final int LEVEL_OFF = 8;

	/**
	 * The default threshold lets every level through.
	 */
	private static int level = Logger.VERBOSE;

	public static int debug(String tag, String msg) {
		if (isLoggable(Logger.DEBUG))
			return Log.d(tag, msg);
		return -1;
	}

	public static int debug(String tag, String msg, Throwable tr) {
		if (isLoggable(Logger.DEBUG))
			return Log.d(tag, msg, tr);
		return -1;
	}

	public static int error(String tag, String msg) {
		if (isLoggable(Logger.ERROR))
			return Log.e(tag, msg);
		return -1;
	}

	public static int error(String tag, String msg, Throwable tr) {
		if (isLoggable(Logger.ERROR))
			return Log.e(tag, msg, tr);
		return -1;
	}

	public static int info(String tag, String msg) {
		if (isLoggable(Logger.INFO))
			return Log.i(tag, msg);
		return -1;
	}

	public static int info(String tag, String msg, Throwable tr) {
		if (isLoggable(Logger.INFO))
			return Log.i(tag, msg, tr);
		return -1;
	}

	private static boolean isLoggable(int level) {
		// Example: with the threshold at WARN (5), error (6) passes and debug (3) is dropped.
		return Logger.level <= level;
	}

	public static void setLevel(int level) {
		Logger.level = level;
	}

	public static int verbose(String tag, String msg) {
		if (isLoggable(Logger.VERBOSE))
			return Log.v(tag, msg);
		return -1;
	}

	public static int verbose(String tag, String msg, Throwable tr) {
		if (isLoggable(Logger.VERBOSE))
			return Log.v(tag, msg, tr);
		return -1;
	}

	public static int warn(String tag, String msg) {
		if (isLoggable(Logger.WARN))
			return Log.w(tag, msg);
		return -1;
	}

	public static int warn(String tag, String msg, Throwable tr) {
		if (isLoggable(Logger.WARN))
			return Log.w(tag, msg, tr);
		return -1;
	}

	public static int warn(String tag, Throwable tr) {
		if (isLoggable(Logger.WARN))
			return Log.w(tag, tr);
		return -1;
	}
}
