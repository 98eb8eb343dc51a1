/*
 * Wraps a ProgressDialog as a TaskListener that sits between a ManagedTask and the caller's own
 * listener. startTask or attachTask registers this object on the task. The task's progress calls
 * then update the dialog's message and bar and show the dialog on the UI thread. onResult hides
 * the dialog before passing the result on. The optional Cancel button stops the attached task and
 * sets a cancelled flag, and that flag makes later progress updates be ignored until startTask
 * runs again.
 */
package com.mobile.bizo.key;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.mobile.bizo.common.Logger;

public class TaskProgressDialog implements TaskListener {
    private ProgressDialog progressDialog;
    private Activity activity;
    private ManagedTask task;
    private TaskListener listener;
    private boolean cancelled;

    /**
     * Gives a horizontal bar with the given max and a Cancel button.
     */
    public TaskProgressDialog(final Activity activity, TaskListener listener, int max) {
        this(activity, listener, max, true);
    }

    public TaskProgressDialog(Activity activity, TaskListener listener, int max,
            boolean cancelable) {
        this(activity, listener, max, false, cancelable);
    }

    /**
     * Gives a spinner with no Cancel button; the max of 100 is set but the spinner shows no bar.
     */
    public TaskProgressDialog(final Activity activity, TaskListener listener) {
        this(activity, listener, 100, true, false);
    }

    private TaskProgressDialog(final Activity activity, TaskListener listener, int max,
            boolean indeterminate, boolean cancelable) {
        this.listener = listener;
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(indeterminate ? ProgressDialog.STYLE_SPINNER
                : ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(max);
        progressDialog.setCanceledOnTouchOutside(false);
        // Back and outside touches cannot close the dialog, so it goes away only through the
        // dismiss calls in this class.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(indeterminate);
        progressDialog.setMessage("");
        if (cancelable) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    activity.getString(android.R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is set before the task is stopped, so updateProgress drops
                            // anything the task still posts; only startTask resets it.
                            cancelled = true;
                            if (task != null) {
                                task.stopTask(true);
                            }
                            progressDialog.setProgress(0);
                        }
                    });
        }
    }

    @Override
    public void updateProgress(String message, Integer progress) {
        if (!cancelled) {
            if (message != null) {
                progressDialog.setMessage(message);
            }
            if (progress != null) {
                progressDialog.setProgress(progress);
            }

            if (!progressDialog.isShowing()) {
                // The show is posted through runOnUiThread; any throwable from posting is logged
                // and the dialog stays hidden.
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setOwnerActivity(activity);
                            progressDialog.show();
                        }
                    });
                } catch (Throwable e) {
                    Logger.error("TaskManager", "Cannot show ProgressDialog" + ": " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onResult(VerificationResult result) {
        // The dialog is dismissed and reset to 0 before the caller's listener runs; the task is
        // then cleared, so hasTask returns false.
        progressDialog.dismiss();
        progressDialog.setProgress(0);
        listener.onResult(result);
        task = null;
    }

    @Override
    public void onCancelled() {
        // Unlike onResult, this leaves the dialog as it is and only informs the caller's listener.
        listener.onCancelled();
        task = null;
    }

    public void dismissDialog() {
        progressDialog.dismiss();
    }

    /**
     * This neither starts the task nor resets cancelled; with VerificationTask, setListener at
     * once pushes the current message and any finished result back here.
     */
    public void attachTask(ManagedTask task) {
        this.task = task;
        if (task != null) {
            task.setListener(this);
        }
    }

    public boolean hasTask() {
        return task != null;
    }

    public void destroy() {
        try {
            // Errors from dismissing are swallowed, and the activity reference is dropped
            // afterwards.
            dismissDialog();
        } catch (Throwable e) {
        }
        activity = null;
    }

    /**
     * This unregisters from the task but keeps and returns the reference, typed as Object, so the
     * caller can pass it to attachTask on another instance.
     */
    public Object detachTask() {
        if (task != null) {
            task.setListener(null);
        }
        return task;
    }

    public void startTask(ManagedTask task) {
        this.task = task;
        cancelled = false;
        // The listener is registered before start, so the first progress update arrives before the
        // work begins; task must be non-null.
        task.setListener(this);
        task.start();
    }
}
