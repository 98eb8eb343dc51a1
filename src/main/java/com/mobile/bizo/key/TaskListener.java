/*
 * Callbacks of a managed task: progress updates, the VerificationResult, or cancellation.
 */
package com.mobile.bizo.key;

public interface TaskListener {
    void updateProgress(String message, Integer progress);

    void onResult(VerificationResult result);

    void onCancelled();
}
