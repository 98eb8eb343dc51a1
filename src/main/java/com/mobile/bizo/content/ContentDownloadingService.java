/*
 * WorkManager worker that rebuilds a ContentHelper from its input data and runs one download round
 * for it. The helper arrives as a Base64 string of its parcel bytes under KEY_CONTENT_HELPER. It
 * is decoded, its config source is created, and then the helper decides whether a download is due.
 * When a download is due and not yet done, the config source downloads asynchronously and its
 * listener completes the returned future; the other branches complete it at once. Each outcome
 * that has a helper calls onDownloadFinished, which in ContentHelper schedules the next run.
 */
package com.mobile.bizo.content;

import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.Serializer;

import java.io.InvalidClassException;
import java.util.List;
import java.util.Map;

/**
 * Worker that downloads the remote content described by a {@link ContentHelper} passed in its input data.
 */
public class ContentDownloadingService extends ListenableWorker {
    public static final String KEY_CONTENT_HELPER = "contentHelper";
    public static final String KEY_DISABLE_NOTIFICATION = "disableNotification";

    protected Data inputData;

    public ContentDownloadingService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        inputData = workerParams.getInputData();
    }

    protected ContentHelper extractContentHelper(Data inputData) {
        if (inputData != null) {
            ContentHelper contentHelper = null;
            try {
                String extra = inputData.getString(KEY_CONTENT_HELPER);
                // A missing key is decoded as an empty string instead of passing null to
                // Base64.decode.
                contentHelper = Serializer.deserialize(Base64.decode(extra != null ? extra : "", Base64.DEFAULT), getParcelableCreator());
            } catch (RuntimeException e) {
                // Only stale or unknown classes and bad parcels are tolerated, logged with the
                // helper left null; any other runtime error propagates out of startWork.
                if (e.getCause() instanceof InvalidClassException ||
                        e.getCause() instanceof ClassNotFoundException ||
                        e instanceof BadParcelableException) {

                    Logger.error(getLogTag(), "extractContentHelperFromExtras exception", e);
                } else {
                    throw e;
                }
            }
            try {
                // Builds the config source once as a check: if the provider can't create it for
                // this app, the helper is treated as unusable and null is returned.
                if (contentHelper != null)
                    contentHelper.getConfigManager((Application) getApplicationContext());
            } catch (Throwable t) {
                Logger.error(getLogTag(), "extractContentHelperFromExtras exception", t);
                return null;
            }
            return contentHelper;
        }
        return null;
    }

    /**
     * Override point for workers handling a ContentHelper subclass, which needs its own creator to
     * be rebuilt as that type.
     */
    protected Parcelable.Creator<? extends ContentHelper> getParcelableCreator() {
        return ContentHelper.CREATOR;
    }

    protected String getLogTag() {
        return "ContentDownloadingService";
    }

    @NonNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        final Context context = getApplicationContext();
        final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
        final ContentHelper contentHelper = extractContentHelper(inputData);
        // Without a helper nothing can be rescheduled, so the chain of runs stops here with a
        // failure result.
        if (contentHelper == null) {
            Logger.error(getLogTag(), "No ContentHelper in job's extras, aborting");
            future.set(ListenableWorker.Result.failure());
            return future;
        }
        ConfigSource configManager = contentHelper.getConfigManager((Application) getApplicationContext());
        configManager.setNotificationDisabled(inputData != null ? inputData.getBoolean(KEY_DISABLE_NOTIFICATION, false) : false);
        // When no download is due (too soon after the last success, or app unused too long),
        // success is reported. The next check is still scheduled via onDownloadFinished(false),
        // after the failure interval.
        if (!contentHelper.shouldDownload(context)) {
            future.set(ListenableWorker.Result.success());
            contentHelper.onDownloadFinished(context, false);
            return future;
        }

        if (!configManager.isDownloaded()) {
            final DownloadCallbacks callbacks = contentHelper.getCallbacks();
            configManager.download(new ConfigSource.ConfigListener() {
                @Override
                public void onConfigEntriesPersisted(ConfigSource configManager, List<Map<String, String>> entries) {
                    Logger.info("test", getLogTag() + " onConfigEntriesPersisted");
                    if (callbacks != null)
                        callbacks.onConfigEntriesPersisted(getApplicationContext(), configManager, entries);
                    // The result is set before rescheduling, so this run has finished before
                    // onDownloadFinished enqueues its replacement under the same work name.
                    future.set(ListenableWorker.Result.success());
                    contentHelper.onDownloadFinished(context, true);
                }

                @Override
                public void onConfigDownloadingFailed(ConfigSource configManager) {
                    Logger.info("test", getLogTag() + " onConfigDownloadingFailed");
                    if (callbacks != null)
                        callbacks.onConfigDownloadingFailed(getApplicationContext(), configManager);
                    // A failed download still reports success to WorkManager, so no WorkManager
                    // retry runs; the retry comes from onDownloadFinished(false) after the failure
                    // interval, eight hours by default.
                    future.set(ListenableWorker.Result.success());
                    contentHelper.onDownloadFinished(context, false);
                }

                @Override
                public List<Map<String, String>> onConfigEntriesObtained(ConfigSource configManager, List<Map<String, String>> entries) {
                    Logger.info("test", getLogTag() + " onConfigEntriesObtained");
                    if (callbacks != null) {
                        // The callbacks may return a changed list, e.g. without disabled items;
                        // without callbacks the entries pass through unchanged.
                        return callbacks.onConfigEntriesObtained(getApplicationContext(), configManager, entries);
                    }
                    return entries;
                }
            });
        } else {
            // Already downloaded counts as a success: the last download time is saved and the next
            // run is scheduled after the success interval.
            future.set(ListenableWorker.Result.success());
            contentHelper.onDownloadFinished(context, true);
        }
        return future;
    }

}
