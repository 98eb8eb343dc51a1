package com.mobile.bizo.common;

/**
 * A log of the user's actions (screens opened, purchases...), kept for later reports.
 */
public interface Logger2 {
    void log(String message);
}
