/*
 * Periodic background worker that reads a JSON notification from a remote config parameter and
 * posts it once per new id. schedule enqueues the worker as unique periodic work that needs a
 * network connection, storing the parameter name in its input data. startWork reads that name,
 * fetches and activates the remote config, and parses the value. When the parsed id is above the
 * last shown id kept in shared preferences, it shows the notification and then stores the id. Keys
 * that extend "title" or "body" give per-locale overrides, and "data_" keys become extras on the
 * launch intent.
 */
package com.mobile.bizo.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.common.LocaleUtils;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks notification parameter in firebase remote config and displays notification.
 * Also appends custom fields to launcher intent. All fields that starts with 'data_' are added to intent (without this prefix).
 * Expected format:
 * {id: *number (integer, id for notification)*, title: *string*, body: *string*}
 */
public class FRCNotificationService extends ListenableWorker {

    public static final String TAG = "FRCNotificationService";

    /**
     * Input-data key under which schedule stores the remote config parameter name that startWork
     * later reads.
     */
    public static final String PARAM_LABEL_KEY = "notificationParamLabel";
    protected static final String PREFERENCES_NAME = "FRCNotificationPreferences";
    /**
     * Preference key for the highest notification id already shown; it defaults to 0 when absent.
     */
    protected static final String LAST_SHOWED_ID_KEY = "lastShowedId";
    protected Data inputData;

    public FRCNotificationService(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
        inputData = params.getInputData();
    }

    /**
     * Keeps only the entries whose key starts with the prefix, strips that prefix and lowercases
     * the rest. For example, with prefix "data_", the key "data_screen" becomes "screen". The key
     * equal to the prefix itself becomes "".
     */
    private static Map<String, String> filterByPrefix(String prefix, Map<String, String> map) {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                result.put(entry.getKey().substring(prefix.length()).toLowerCase(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Extra data is copied first, so a PARAM_LABEL_KEY inside it is overwritten by paramLabel. The
     * name serves as both tag and unique work name.
     */
    public static boolean schedule(Context context, Class<? extends ListenableWorker> cls,
                                   long timeIntervalValue, TimeUnit timeIntervalUnit, String paramLabel, String name,
                                   Data extra) {
        Data.Builder builder = new Data.Builder();

        if(extra != null) {
            builder.putAll(extra);
        }

        builder.putString(PARAM_LABEL_KEY, paramLabel);

        Data inputData = builder.build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        PeriodicWorkRequest work = new PeriodicWorkRequest.Builder(cls, timeIntervalValue, timeIntervalUnit)
                .setInputData(inputData)
                .addTag(name)
                .setConstraints(constraints)
                .build();

        try {
            // REPLACE means scheduling again under the same name swaps out the existing periodic
            // work. An IllegalStateException from WorkManager is logged and reported as false.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.REPLACE, work);
            return true;
        } catch (IllegalStateException e) {
            Logger.error(TAG, "start failed", e);
            return false;
        }
    }

    /**
     * Strictly greater, so the same id is never shown twice. For example, with a last shown id of
     * 5, id 5 is skipped and id 6 is shown. Because the default is 0, an id of 0 or below is never
     * shown.
     */
    protected boolean isNewer(Context context, NotificationData data){
        return data.id > lastShownId(context);
    }

    public int lastShownId(Context context){
        return getPrefs(context).getInt(LAST_SHOWED_ID_KEY, 0);
    }

    /**
     * By default the channel id is the notification id as text, so "398".
     */
    protected String channelId() {
        return String.valueOf(notificationId());
    }
    protected String channelName(){
        return "Other";
    }

    /**
     * Starts from the app's launch intent with single-top and new-task flags, then adds each
     * "data_" entry, already stripped of its prefix, as a string extra.
     */
    protected Intent buildIntent(Context applicationContext, NotificationData data){
        Intent mainActivityIntent = applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName());
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        // append additional parameters to intent
        if(data.data != null) {
            for(Map.Entry<String, String> entry : data.data.entrySet()) {
                mainActivityIntent.putExtra(entry.getKey(), entry.getValue());
            }
        }

        return mainActivityIntent;
    }

    /**
     * The same id is used for every post; showNotification pairs it with a time-based tag, so
     * posts stay separate.
     */
    protected int notificationId(){
        return 398;
    }
    protected int getPriority(){
        return NotificationCompat.PRIORITY_DEFAULT;
    }
    protected SharedPreferences getPrefs(Context context){
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keys are lowercased and values read as strings; a key whose value can't be read that way is
     * skipped. A missing or non-integer "id", or an empty title or body, throws inside the try,
     * which logs and returns null.
     */
    protected NotificationData parse(String data){
        try {
            JSONObject json = new JSONObject(data);
            Map<String, String> values = new HashMap<>();
            for(Iterator<String> iter = json.keys(); iter.hasNext();) {
                String key = iter.next();
                try {
                    values.put(key.toLowerCase(), json.getString(key));
                } catch (JSONException ignored) {
                }
            }
            int id = Integer.parseInt(values.get("id"));
            String title = values.get("title");
            String body = values.get("body");

            // The "title" and "body" keys also match their own prefix and become the "" override,
            // which resolve uses as the fallback. A key such as "titlede" becomes the override
            // "de".
            Map<String, String> titles = filterByPrefix("title", values);
            Map<String, String> bodies = filterByPrefix("body", values);
            Map<String, String> data2 = filterByPrefix("data_", values);

            if(TextUtils.isEmpty(title)) {
                throw new RuntimeException("Empty title");
            } else if(TextUtils.isEmpty(body)) {
                throw new RuntimeException("Empty body");
            }
            return new NotificationData(id, title, body, titles, bodies, data2);
        } catch (Exception e) {
            Logger.error(TAG, "Failed to parse notification data", e);
        }
        return null;
    }

    public void saveLastShownId(Context context, int id) {
        getPrefs(context).edit().putInt(LAST_SHOWED_ID_KEY, id).apply();
    }

    /**
     * Parsed notification holding base texts, per-locale overrides and the launch-intent extras.
     */
    public static class NotificationData {
        //id must be increased in firebase config parameter
        public final int id;

        private final String title;

        private final String body;

        private Map<String, String> titleOverrides;
        private Map<String, String> bodyOverrides;

        public final Map<String, String> data;

        public NotificationData(int id, String title, String body, Map<String, String> titleOverrides, Map<String, String> bodyOverrides, Map<String, String> data) {
            this.id = id;
            this.title= title;
            this.body = body;

            this.titleOverrides = titleOverrides;
            this.bodyOverrides = bodyOverrides;

            this.data = data;
        }

        /**
         * Looks up the current locale tag first, then the "" entry, and finally the given default.
         * Because parse stores the base text under "", that text is the usual result when no
         * locale matches.
         */
        private String resolve(Map<String, String> overrides, String d) {
            String code = LocaleUtils.getLocaleTag();
            String value = overrides.get(code);
            if(value != null) {
                return value;
            } else {
                value = overrides.get("");
            }
            return value != null ? value : d;
        }

        public String getLocalizedBody() {
            return resolve(bodyOverrides, body);
        }

        public String getLocalizedTitle() {
            return resolve(titleOverrides, title);
        }
    }

    protected void showNotification(final Context applicationContext, final NotificationData data) {
        // Request code 0 with FLAG_UPDATE_CURRENT means a new post refreshes the extras of any
        // earlier matching pending intent that is still live.
        PendingIntent contentIntent = PendingIntent.getActivity(applicationContext, 0, buildIntent(applicationContext, data),
                PendingIntent.FLAG_UPDATE_CURRENT | AppUtils.getPendingIntentFlags(true));

        // The application's icon serves as the small icon and is also decoded as the large icon
        // below.
        int smallIcon = applicationContext.getApplicationInfo().icon;

        String channelId = channelId();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(applicationContext, channelId)
                .setSmallIcon(smallIcon)
                .setContentTitle(data.getLocalizedTitle())
                .setContentText(data.getLocalizedBody())
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(applicationContext.getResources(), smallIcon));

        NotificationManager notificationManager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O; the channel is created on every post,
        // and older versions ignore the channel id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName(), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Notification notification = notificationBuilder.build();
        // The current time is the tag, so each post with the same id shows as a separate
        // notification instead of replacing the last one.
        notificationManager.notify(String.valueOf(System.currentTimeMillis()), notificationId(), notification);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        final Context applicationContext = getApplicationContext();

        final SettableFuture<Result> future = SettableFuture.create();

        String paramLabel = null;
        if(inputData != null) {
            paramLabel = inputData.getString(PARAM_LABEL_KEY);
        }

        // Failure is reported only when no parameter name was scheduled. Every later outcome,
        // including an empty value or a parse failure, completes with success.
        if(TextUtils.isEmpty(paramLabel)) {
            Logger.error(TAG, "No label in job's extras, aborting");
            future.set(Result.failure());
            return future;
        }
        final String label = paramLabel;

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // The callback does not check whether the fetch succeeded; it reads whatever value is
        // active at that point.
        config.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
                final String data = config.getString(label);
                if(TextUtils.isEmpty(data)) {
                    future.set(Result.success());
                    return;
                }

                final NotificationData notification = parse(data);
                if(notification == null) {
                    future.set(Result.success());
                    return;
                }

                if(!isNewer(applicationContext, notification)) {
                    future.set(Result.success());
                    return;
                }

                // The notification is shown before its id is saved; both steps run on the same
                // callback.
                showNotification(applicationContext, notification);
                saveLastShownId(applicationContext, notification.id);

                future.set(Result.success());
            }
        });

        return future;
    }
}
