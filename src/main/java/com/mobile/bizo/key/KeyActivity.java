/*
 * Runs an unlock-key check from an activity. verifyKey wraps a VerificationTask whose unlock
 * callbacks forward to the onItemsUnlocked and onAllItemsUnlocked hooks, and hands it to a
 * TaskProgressDialog whose listener routes the result to onKeyVerified. onKeyVerified picks a
 * toast message by status, and onDestroy detaches and destroys the dialog before the superclass
 * teardown.
 */
package com.mobile.bizo.key;

import android.widget.Toast;

import com.mobile.bizo.mail.NewsletterDialog;

import java.util.List;

/**
 * Activity level that hosts the unlock-key check: verifyKey runs a VerificationTask behind a
 * TaskProgressDialog and shows its result. What a key unlocks is left to subclasses.
 */
public abstract class KeyActivity extends NewsletterDialog {
    protected TaskProgressDialog keyProgressDialog;

    /**
     * Posts the toast to the UI thread, so it can be called from task or listener callbacks on any
     * thread.
     */
    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(KeyActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    protected String getKeyAppName() {
        return getPackageName();
    }

    protected void onAllItemsUnlocked() {
    }

    protected void onItemsUnlocked(List<Integer> itemIds) {
    }

    /**
     * A null result shows nothing. The two unlock statuses replace the result's own message with
     * the fixed VerificationTask texts, any other status keeps it, and a null message shows no
     * toast.
     */
    protected void onKeyVerified(VerificationResult result) {
        if (result == null) {
            return;
        }
        String message = result.getMessage();
        if (result.getStatus() == VerificationTask.VerificationStatus.ALL_ITEMS_UNLOCKED) {
            message = VerificationTask.ALL_ITEMS_UNLOCKED_MESSAGE;
        } else if (result.getStatus() == VerificationTask.VerificationStatus.SOME_ITEMS_UNLOCKED) {
            message = VerificationTask.SOME_ITEMS_UNLOCKED_MESSAGE;
        }
        if (message != null) {
            showMessage(message);
        }
    }

    public ManagedTask verifyKey(String licenseKey) {
        VerificationTask task = new VerificationTask(this, getKeyAppName(), licenseKey) {
            @Override
            protected void unlockItems(List<Integer> numbers) {
                onItemsUnlocked(numbers);
            }

            @Override
            protected void unlockAllItems() {
                onAllItemsUnlocked();
            }
        };
        // Stored in the field so onDestroy can detach and destroy it; each call replaces the
        // previous reference.
        keyProgressDialog = new TaskProgressDialog(this, new TaskListener() {
            @Override
            public void updateProgress(String message, Integer progress) {
            }

            @Override
            public void onResult(VerificationResult result) {
                onKeyVerified(result);
            }

            @Override
            public void onCancelled() {
            }
        });
        // The task is started here and also returned, so the caller can stop it through
        // ManagedTask.
        keyProgressDialog.startTask(task);
        return task;
    }

    @Override
    protected void onDestroy() {
        if (keyProgressDialog != null) {
            keyProgressDialog.detachTask();
            keyProgressDialog.destroy();
        }
        super.onDestroy();
    }
}
