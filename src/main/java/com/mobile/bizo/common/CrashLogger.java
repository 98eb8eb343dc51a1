/*
 * Pushes recent logcat output into the Crashlytics log so it travels with crash reports.
 * installHandler wraps the current default uncaught-exception handler: on a crash it dumps the
 * last lineCount logcat lines, capped at maxBytes while keeping the newest, waits briefly, then
 * hands the exception to the previous handler.
 */
package com.mobile.bizo.common;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

public class CrashLogger {
    private static final String TAG = "LogcatCrashlytics";

    private static final int LINE_COUNT = 200;
    private static final int MAX_BYTES = 32768;
    private static final int SLEEP_MS = 500;

    public static void installDefaultHandler() {
        installHandler(LINE_COUNT, MAX_BYTES);
    }

    public static void installHandler(final int lineCount, final int maxBytes) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                dumpLogcat(lineCount, maxBytes);
                try {
                    // A short pause before the previous handler runs, which may end the process.
                    Thread.sleep(SLEEP_MS);
                } catch (Throwable ignore) {
                }
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }

    public static void dumpDefaultLogcat() {
        dumpLogcat(LINE_COUNT, MAX_BYTES);
    }

    public static void dumpLogcat(int lineCount, int maxBytes) {
        Process process = null;
        BufferedReader br = null;
        try {
            process = Runtime.getRuntime().exec("logcat -t " + lineCount + " -v threadtime");
            br = new BufferedReader(new InputStreamReader(process.getInputStream()));
            List<String> lines = new LinkedList<>();
            String line;
            while ((line = br.readLine()) != null) {
                lines.add(line);
            }
            // Keep only the newest lines that fit into maxBytes
            int start = 0;
            int size = 0;
            // Walks from the newest line backwards summing default-charset byte lengths, newlines
            // not counted; the line that reaches maxBytes and all older ones are dropped. Example:
            // maxBytes 100 and five 40-byte lines sum to 40, 80, then 120 at index 2, so start is
            // 3 and the last two lines are kept.
            for (int i = lines.size() - 1; i >= 0; i--) {
                size += lines.get(i).getBytes().length;
                if (size >= maxBytes) {
                    start = i + 1;
                    break;
                }
            }
            for (int i = start; i < lines.size(); i++) {
                FirebaseCrashlytics.getInstance().log("|| " + lines.get(i));
            }
        } catch (Throwable e) {
            Logger.error(TAG, "Failed to save logcat", e);
            FirebaseCrashlytics.getInstance().log("Failed to save logcat");
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Throwable ignore) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
    }
}
