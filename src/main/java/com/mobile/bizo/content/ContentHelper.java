package com.mobile.bizo.content;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.Serializer;

import java.util.concurrent.TimeUnit;

/**
 * Schedules periodic downloading of remote content through WorkManager.
 * There are optional callbacks handling download events.
 */
public class ContentHelper implements Parcelable {

    private static final long DEFAULT_MAX_AGE_MS_UNUSED = 1;
    /**
     * One day in milliseconds
     */
    public static final long ONE_DAY_MS = 1000 * 60 * 60 * 24;

    /**
     * Eight hours in milliseconds
     */
    public static final long EIGHT_HOURS_MS = 1000 * 60 * 60 * 8;

    /**
     * The default notification id
     */
    public static final int DEFAULT_NOTIFICATION_ID = 123421;

    /**
     * The preferences name is this prefix plus contentIndex, e.g. index 2 gives
     * "contentPreferences_2". Helpers need distinct indexes to keep separate download times.
     */
    public static final String PREFS_PREFIX = "contentPreferences_";
    private static final String KEY_LAST_DOWNLOAD_TIME = "lastDownloadTime";
    private static final String KEY_LAST_SUCCESS_VERSION_CODE = "lastSuccessAppVersionCode";

    private ContentConfigProvider provider;
    private long successIntervalMs = ONE_DAY_MS;
    /**
     * A failure retries after eight hours, one third of a day.
     */
    private long failureIntervalMs = EIGHT_HOURS_MS;
    private int notificationId = DEFAULT_NOTIFICATION_ID;

    protected int contentIndex;
    private DownloadCallbacks callbacks;

    /**
     * @param contentIndex    Used as identifier in {@link SharedPreferences} name. It's  merged with {@link #PREFS_PREFIX} without space.
     * @param provider        - Used to create the config manager in {@link ContentDownloadingService}
     */
    public ContentHelper(int contentIndex, ContentConfigProvider provider) {
        this.contentIndex = contentIndex;
        this.provider = provider;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_PREFIX + contentIndex, Context.MODE_PRIVATE);
    }

    /**
     * Schedule Job performing download, default implementation.
     */
    public void scheduleDownload(Context context) {
        scheduleDownloadWithNotificationFlag(context, false);
    }

    /**
     * Same as {@link #scheduleDownload(Context)} but it allows to pass notification flag that decides if notification will be displayed when downloading notification.
     *
     *
     * @param disableNotification flag that decides if notification will be displayed when downloading notification
     */
    public void scheduleDownloadWithNotificationFlag(Context context, boolean disableNotification) {
        // The default start delay is one second.
        scheduleDownloadWithDelay(context, disableNotification, 1000);
    }

    /**
     * Same as {@link #scheduleDownload(Context)} but it allows to pass notification flag and custom delay that decides when downloading should start.
     * Delays shorter than 1 second are raised to 1 second.
     *
     * @param disableNotification flag that decides if notification will be displayed when downloading notification
     * @param delayMs             delay  in  milliseconds to the start of the downloading
     */
    public void scheduleDownloadWithDelay(Context context, boolean disableNotification, long delayMs) {
        enqueueDownloadJob(context, delayMs, disableNotification);
    }

    protected WorkRequest.Builder createWorkRequestBuilder(Context context, boolean disableNotification) {
        // The whole helper, with its provider and callbacks, is serialized into the work input.
        // Everything written by writeToParcel must survive that and fit WorkManager's Data size
        // limit.
        Data extraBundle = new Data.Builder().
                putString(ContentDownloadingService.KEY_CONTENT_HELPER, Base64.encodeToString(Serializer.serialize(this), Base64.DEFAULT)).
                putBoolean(ContentDownloadingService.KEY_DISABLE_NOTIFICATION, disableNotification).build();
        // The work runs only while a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The tag and the unique work name are both getWorkName(), which is the class name.
        return new OneTimeWorkRequest.Builder(getWorkerClass())
                .setInputData(extraBundle).addTag(getWorkName())
                .setConstraints(constraints);
    }

    protected boolean enqueueDownloadJob(Context context, long delayMs, boolean disableNotification) {
        WorkRequest.Builder builderTask = createWorkRequestBuilder(context, disableNotification);

        // The delay is at least 1 second
        builderTask.setInitialDelay(Math.max(1000, delayMs), TimeUnit.MILLISECONDS);
        OneTimeWorkRequest request = (OneTimeWorkRequest) builderTask.build();
        try {
            // Work is unique per helper class with REPLACE, so only one download is pending per
            // class. A new enqueue replaces the pending one, even from a helper with another
            // contentIndex.
            WorkManager.getInstance(context).enqueueUniqueWork(getWorkName(), ExistingWorkPolicy.REPLACE, request);
            return true;
        } catch (IllegalStateException e) {
            Logger.error("ContentHelper", getClass().getSimpleName() + ": dispatchDownloadingJob failed", e);
            return false;
        }
    }

    /**
     * Maximum time since the last app session after which downloading is skipped; null disables this check.
     *
     * @return five days in milliseconds
     */
    public Long getMaxAgeMs() {
        return 5 * ONE_DAY_MS;
    }

    public DownloadCallbacks getCallbacks() {
        return callbacks;
    }

    public ConfigSource getConfigManager(Application application) {
        return provider.createConfigManager(application);
    }

    protected Class<? extends ListenableWorker> getWorkerClass() {
        return ContentDownloadingService.class;
    }

    protected String getWorkName() {
        return getClass().getCanonicalName();
    }

    public int getNotificationId() {
        return notificationId;
    }

    protected int getLastSuccessVersionCode(Context context) {
        return getPreferences(context).getInt(KEY_LAST_SUCCESS_VERSION_CODE, 0);
    }

    public boolean shouldDownload(Context context) {
        long timeNow = System.currentTimeMillis();
        Long checkMaxAge = getMaxAgeMs();
        if (checkMaxAge != null && context.getApplicationContext() instanceof BaseApp) {
            // If the last app session is five or more days old, downloading is skipped. The worker
            // then still reschedules via onDownloadFinished(false).
            Long lastSessionTime = ((BaseApp) context.getApplicationContext()).getLastSessionTime();
            if (lastSessionTime != null && (timeNow - lastSessionTime) >= checkMaxAge) {
                return false;
            }
        }
        // A missing timestamp reads as 0, so the first check always passes. After a download at T
        // with a one-day interval, a check at T+20h returns false.
        return timeNow - getPreferences(context).getLong(KEY_LAST_DOWNLOAD_TIME, 0) >= successIntervalMs;
    }

    protected void saveSuccessVersionCode(Context context) {
        int versionCode = AppUtils.getVersionCode(context);
        getPreferences(context).edit().putInt(KEY_LAST_SUCCESS_VERSION_CODE, versionCode).apply();
    }

    public void saveLastDownloadTime(Context context, long timestamp) {
        getPreferences(context).edit().putLong(KEY_LAST_DOWNLOAD_TIME, timestamp).apply();
    }

    public void onDownloadFinished(Context context, boolean isSuccess) {
        long timeNow = System.currentTimeMillis();
        // Success waits successIntervalMs, one day by default; failure waits failureIntervalMs,
        // eight hours by default.
        long delayMs = isSuccess ? successIntervalMs : failureIntervalMs;
        if (isSuccess) {
            // Only success stores the time and version code, so a failure doesn't push back the
            // next shouldDownload.
            saveLastDownloadTime(context, timeNow);
            saveSuccessVersionCode(context);
        }
        enqueueDownloadJob(context, delayMs, false);
    }

    public void setCallbacks(DownloadCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them. Both must change
        // together.
        dest.writeInt(this.contentIndex);
        dest.writeSerializable(this.provider);
        dest.writeLong(this.successIntervalMs);
        dest.writeLong(this.failureIntervalMs);
        dest.writeInt(this.notificationId);
        dest.writeParcelable(this.callbacks, 0);
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setFailureIntervalMs(long failureIntervalMs) {
        this.failureIntervalMs = failureIntervalMs;
    }

    public void setSuccessIntervalMs(long successIntervalMs) {
        this.successIntervalMs = successIntervalMs;
    }

    protected ContentHelper(Parcel in) {
        this.contentIndex = in.readInt();
        this.provider = (ContentConfigProvider) in.readSerializable();
        this.successIntervalMs = in.readLong();
        this.failureIntervalMs = in.readLong();
        this.notificationId = in.readInt();
        this.callbacks = in.readParcelable(DownloadCallbacks.class.getClassLoader());
    }


    /**
     * Always builds a plain ContentHelper, whatever subclass was written.
     */
    public static final Parcelable.Creator<ContentHelper> CREATOR = new Parcelable.Creator<ContentHelper>() {
        @Override
        public ContentHelper createFromParcel(Parcel source) {
            return new ContentHelper(source);
        }

        @Override
        public ContentHelper[] newArray(int size) {
            return new ContentHelper[size];
        }
    };
}
