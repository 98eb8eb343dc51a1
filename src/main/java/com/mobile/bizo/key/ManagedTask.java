package com.mobile.bizo.key;

/**
 * A background task that a TaskProgressDialog can start, follow and stop.
 */
public interface ManagedTask {
    void start();

    void stopTask(boolean force);

    void setListener(TaskListener listener);
}
