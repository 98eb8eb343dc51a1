/*
 * Drives the promotion feature: it downloads promotion entries through the ContentHelper base
 * class and PromotionContentSource, turns them into PromotionData, and keeps per-promotion state
 * in a SharedPreferences file keyed by contentIndex. When entries are persisted, the listener
 * installed by setCallbacks records the time and schedules an alarm that broadcasts to
 * PromotionNotificationPublisher. That receiver later calls isNotificationShown, getLastTime,
 * showNotification and setNotificationShown. Both constructors install the listener, so promotion
 * scheduling runs after any callbacks a caller passes in.
 */
package com.mobile.bizo.promotion;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.content.ContentHelper;
import com.mobile.bizo.content.DownloadCallbacks;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionContentHelper extends ContentHelper implements Parcelable {
    private static final long serialVersionUid = 1L;
    /**
     * Preference key holding the epoch milliseconds of the last persisted download; getLastTime
     * reads it as 0 when it is absent.
     */
    protected static final String lastTimeKey = "LTT";
    /**
     * Prefixed to a promotion's raw start string, so each distinct start value gets its own shown
     * flag.
     */
    protected static final String notificationShownPrefix = "notificationShowed_";
    private static final String channelName = "Promotion";

    public static final String startKey = "start";
    public static final String endKey = "end";
    public static final String timezoneKey = "timezone";
    public static final String skuKey = "sku";
    public static final String titleKey = "title";
    public static final String textKey = "text";
    public static final String hashKey = "hash";

    /**
     * setCallbacks(null) installs the default promotion listener, so persisting entries always
     * leads to alarm scheduling.
     */
    public PromotionContentHelper(int contentIndex) {
        super(contentIndex, new PromotionContentSource());
        setCallbacks(null);
    }

    /**
     * Keeps entries whose key starts with prefix and strips the prefix. For example, prefix
     * "title" on {"title":"Sale","titlede":"Angebot","text":"x"} gives {"":"Sale","de":"Angebot"}.
     * The bare key lands under an empty-string key, which PromotionData uses as its fallback.
     */
    private Map<String, String> filterByPrefix(String prefix, Map<String, String> data) {
        Map<String, String> result = new HashMap<>();
        for(Map.Entry<String, String> item : data.entrySet()) {
            if(item.getKey().startsWith(prefix)) {
                result.put(item.getKey().substring(prefix.length()), item.getValue());
            }
        }
        return result;
    }

    /**
     * One preferences file per contentIndex, so helpers with different indices keep separate shown
     * flags and timestamps.
     */
    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("contentPreferences_"+contentIndex, Context.MODE_PRIVATE);
    }

    /**
     * False until setNotificationShown stores true for this promotion's start string.
     */
    public boolean isNotificationShown(Context context, PromotionData promotionData) {
        return getPreferences(context).getBoolean(notificationShownPrefix + promotionData.getStart(), false);
    }

    /**
     * Gives the epoch Date when no time was stored.
     */
    public Date getLastTime(Context context) {
        long lastTime = getPreferences(context).getLong(lastTimeKey, 0);
        return new Date(lastTime);
    }

    /**
     * Builds a PromotionData from each config entry in the config source's order. It returns the
     * first one that passes isValid, or null when none does.
     */
    public PromotionData loadPromotion(Application app) {
        ConfigSource config = getConfigManager(app);
        List<PromotionData> datas = new ArrayList<>();

        for(Map<String, String> entry : config.getEntries()) {
            // An entry that throws while being built is logged and skipped, so one bad entry does
            // not stop the rest.
            try {
                String start = entry.get(startKey);
                String end = entry.get(endKey);
                String timezone = entry.get(timezoneKey);
                String sku = entry.get(skuKey);
                String hash = entry.get(hashKey);
                String title = entry.get(titleKey);
                Map<String, String> titleVariables = filterByPrefix(titleKey, entry);
                String text = entry.get(textKey);
                Map<String, String> textVariables = filterByPrefix(textKey, entry);

                PromotionData data = new PromotionData(start, end, timezone, sku, title, titleVariables, text, textVariables, hash);
                if (data.isValid()) datas.add(data);
            } catch(Throwable ex) {
                Logger.error("PromotionContentHelper", "Failed to create downloaded promotion data", ex);
            }
        }

        return datas.isEmpty() ? null : datas.get(0);
    }

    /**
     * Stores the current wall-clock time. PromotionNotificationPublisher compares this time with
     * the promotion end.
     */
    public void updateLastTime(Context context) {
        long currentTime = System.currentTimeMillis();
        getPreferences(context).edit().putLong(lastTimeKey, currentTime).apply();
    }

    public void scheduleAlarm(Context context, PromotionData promotionData) {
        Intent intent = new Intent(context, PromotionNotificationPublisher.class);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        flag |= AppUtils.getPendingIntentFlags(true);
        // The fixed request code and FLAG_UPDATE_CURRENT yield the same PendingIntent on every
        // call, so a new alarm replaces the earlier one instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 4238, intent, flag);
        // Five minutes after the promotion starts, but no sooner than five seconds from now
        long timeAfter = System.currentTimeMillis();
        // Example: a start one hour ahead gives now + 3,600,000 + 300,000 ms, about 65 minutes
        // from now. A start one hour past gives -3,300,000, so the 5000 ms floor applies.
        timeAfter += Math.max(5000, promotionData.getStartDate().getTime() - System.currentTimeMillis() + (5 * 60 * 1000));

        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP fires at that wall-clock time and wakes the device; on newer Android versions
        // the system may deliver set alarms late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeAfter, pendingIntent);
    }

    /**
     * Uses the same start-keyed flag as isNotificationShown; the publisher sets it to true right
     * after showing.
     */
    public void setNotificationShown(Context context, PromotionData promotionData, boolean notificationShown) {
        getPreferences(context).edit().putBoolean(notificationShownPrefix + promotionData.getStart(), notificationShown).apply();
    }

    public void showNotification(Context context, PromotionData promotionData, NotificationSettings notificationSettings) {
        // The settings' intent object is modified in place, so its action, category and flags stay
        // set on the caller's instance.
        Intent mainIntent = notificationSettings.intent;
        mainIntent.setAction(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair opens the launcher
        // activity in a fresh task.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        flag |= AppUtils.getPendingIntentFlags(true);
        // requestCode serves as both the PendingIntent request code and, below, the notification
        // id, so a later promotion notification replaces an earlier one still showing.
        PendingIntent pi = PendingIntent.getActivity(context, notificationSettings.requestCode, mainIntent, flag);

        String title = promotionData.getTitle(context);
        // Falls back to the app's default title resource when no localized or bare title is
        // configured.
        if(TextUtils.isEmpty(title)) {
            title = context.getString(notificationSettings.defaultTitleResId);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(notificationSettings.smallIconResId)
                .setContentTitle(title)
                .setContentText(promotionData.getText(context))
                .setContentIntent(pi)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), notificationSettings.largeIconResId));

        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0. Creating the channel again with the same id on
        // each call does not duplicate it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel nChannel = new NotificationChannel(
                    channelName, channelName, NotificationManager.IMPORTANCE_DEFAULT
            );
            builder.setChannelId(channelName);
            manager.createNotificationChannel(nChannel);
        }

        manager.notify(notificationSettings.requestCode, builder.build());
    }

    /**
     * App-specific pieces the notification needs: the launch intent, resource ids for icons and
     * the default title, and the shared request code and notification id.
     */
    public static class NotificationSettings {
        public final Intent intent;
        public final int largeIconResId;
        public final int smallIconResId;
        public final int defaultTitleResId;
        public final int requestCode;

        public NotificationSettings(Intent intent, int largeIconResId, int smallIconResId, int defaultTitleResId, int requestCode) {
            this.intent = intent;
            this.largeIconResId = largeIconResId;
            this.smallIconResId = smallIconResId;
            this.defaultTitleResId = defaultTitleResId;
            this.requestCode = requestCode;
        }
    }

    /**
     * Default download callbacks: only persistence triggers promotion work, obtained entries pass
     * through unchanged, and failures are ignored. It carries no state, so it writes nothing to a
     * Parcel and CREATOR rebuilds a plain instance.
     */
    public static class PromotionContentListener implements DownloadCallbacks {
        public PromotionContentListener() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
        }

        @Override
        public void onConfigEntriesPersisted(Context context, ConfigSource configSource, List<Map<String, String>> entries) {
            // Reads the helper and promotion from BaseApp rather than from configSource or
            // entries. If either is null, nothing happens.
            PromotionContentHelper promotionConfig = ((BaseApp)context.getApplicationContext()).getPromotionConfig();
            PromotionData promotionData = ((BaseApp)context.getApplicationContext()).getPromotionAd();

            if(promotionConfig == null || promotionData == null)
                return;

            // Once the current promotion's notification has been shown, new downloads neither
            // refresh the stored time nor re-arm the alarm.
            boolean alreadyShown = promotionConfig.isNotificationShown(context, promotionData);
            if(!alreadyShown) {
                promotionConfig.updateLastTime(context);
                promotionConfig.scheduleAlarm(context, promotionData);
            }
        }

        @Override
        public List<Map<String, String>> onConfigEntriesObtained(Context context, ConfigSource configSource, List<Map<String, String>> entries) {
            return entries;
        }

        @Override
        public void onConfigDownloadingFailed(Context context, ConfigSource configSource) {
        }

        public static final Creator<PromotionContentListener> CREATOR = new Creator<PromotionContentListener>() {
            @Override
            public PromotionContentListener createFromParcel(Parcel in) {
                return new PromotionContentListener(in);
            }

            @Override
            public PromotionContentListener[] newArray(int size) {
                return new PromotionContentListener[size];
            }
        };

        public PromotionContentListener(Parcel in) {}
    }

    /**
     * Returns null, so ContentHelper receives no maximum content age.
     */
    @Override
    public Long getMaxAgeMs() {
        return null;
    }

    /**
     * PromotionDownloadingService is the worker ContentHelper runs for downloads, under the work
     * name below.
     */
    @Override
    protected Class<? extends ListenableWorker> getWorkerClass() {
        return PromotionDownloadingService.class;
    }

    @Override
    protected String getWorkName() {
        return "PromotionContentHelper";
    }

    /**
     * Wraps the given callbacks, which may be null, in a PromotionContentListener subclass. The
     * caller's hook runs first and the promotion handling second.
     */
    @Override
    public void setCallbacks(final DownloadCallbacks callbacks) {
        super.setCallbacks(new PromotionContentListener() {
            @Override
            public void onConfigEntriesPersisted(Context context, ConfigSource configSource, List<Map<String, String>> entries) {
                if(callbacks != null) {
                    callbacks.onConfigEntriesPersisted(context, configSource, entries);
                }

                // Runs after the caller's callback, so alarm scheduling happens even when the
                // caller installs its own callbacks.
                super.onConfigEntriesPersisted(context, configSource, entries);
            }

            @Override
            public List<Map<String, String>> onConfigEntriesObtained(Context context, ConfigSource configSource, List<Map<String, String>> entries) {
                if (callbacks != null) {
                    // When the caller supplies callbacks, their return value replaces the entries
                    // and the default pass-through is skipped.
                    return callbacks.onConfigEntriesObtained(context, configSource, entries);
                }

                return super.onConfigEntriesObtained(context, configSource, entries);
            }

            @Override
            public void onConfigDownloadingFailed(Context context, ConfigSource configSource) {
                if(callbacks != null) {
                    callbacks.onConfigDownloadingFailed(context, configSource);
                }

                super.onConfigDownloadingFailed(context, configSource);
            }
        });
    }

    /**
     * Restores base state from the parcel, then reinstalls the default listener so a restored
     * helper still schedules alarms.
     */
    public PromotionContentHelper(Parcel in) {
        super(in);
        setCallbacks(null);
    }

    public static final Creator<PromotionContentHelper> CREATOR = new Creator<PromotionContentHelper>() {
        @Override
        public PromotionContentHelper createFromParcel(Parcel in) {
            return new PromotionContentHelper(in);
        }

        @Override
        public PromotionContentHelper[] newArray(int size) {
            return new PromotionContentHelper[size];
        }
    };
}
