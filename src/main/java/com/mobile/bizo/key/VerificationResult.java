/*
 * Carries a verification outcome: finished, success and message are fixed at construction, while
 * status is set afterwards through setStatus.
 */
package com.mobile.bizo.key;

/**
 * Outcome of a VerificationTask: finished, success, message for the user and status.
 */
public class VerificationResult {
    private final boolean finished;
    private final boolean success;
    private final String message;
    /**
     * Null until setStatus runs; KeyActivity.onKeyVerified then matches neither unlock status and
     * shows getMessage.
     */
    private VerificationTask.VerificationStatus status;

    public VerificationResult(boolean finished, boolean success, String message) {
        this.finished = finished;
        this.success = success;
        this.message = message;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public VerificationTask.VerificationStatus getStatus() {
        return status;
    }

    public void setStatus(VerificationTask.VerificationStatus status) {
        this.status = status;
    }
}
