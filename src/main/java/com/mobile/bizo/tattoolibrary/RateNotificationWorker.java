/*
 * Periodic rate-reminder check run by WorkManager: it records that a check started, and when a
 * reminder is due, records that and shows the notification if the manager allows it. It schedules
 * the next check in every case and always reports success synchronously.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class RateNotificationWorker extends ListenableWorker {
    public RateNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        final Context context = getApplicationContext();
        final SettableFuture<ListenableWorker.Result> future;
        future = SettableFuture.create();

        RateNotificationManager.onCheckStarted(context);

        if (RateNotificationManager.isReminderDue(context)) {
            RateNotificationManager.onReminderDue(context);
            if (RateNotificationManager.canShowNotification(context)) {
                RateNotificationManager.showNotification(context);
            }
        }
        // Runs whether or not the reminder was due or shown, so the next check is always
        // scheduled.
        RateNotificationManager.scheduleNextCheck(context);

        future.set(ListenableWorker.Result.success());
        return future;
    }
}
