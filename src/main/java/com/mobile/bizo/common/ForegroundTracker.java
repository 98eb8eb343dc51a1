package com.mobile.bizo.common;

/**
 * Tells whether the app is in the foreground, and since when.
 */
public class ForegroundTracker {
    protected final BaseApp app;
    protected volatile boolean inForeground;
    protected volatile long foregroundSince;

    public ForegroundTracker(BaseApp app) {
        this.app = app;
    }

    public void onAppForeground() {
        inForeground = true;
        foregroundSince = System.currentTimeMillis();
    }

    public void onAppBackground() {
        inForeground = false;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    /**
     * Milliseconds the app has been in the foreground, 0 when it is not.
     */
    public long getForegroundTimeMs() {
        return inForeground ? System.currentTimeMillis() - foregroundSince : 0;
    }
}
