/*
 * Turns the flat key-value entries of the extra-tattoos config source into three things: picture
 * lists grouped by category, category tiles and tag items. It also decides when the background
 * download worker should run. parseTattoos keeps only entries with a name, category and file path,
 * plus a non-empty prompt when the application requires one. parseCategoryItems and getTagItems
 * instead pick entries by the presence of the category or tag key. Shared helpers parse integers
 * with a fallback and strip key prefixes to build text maps. The class is Parcelable and can also
 * post a notification that opens the launcher activity.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.content.ContentHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtraTattoosContent extends ContentHelper implements Parcelable {
    public static final String PROMPT_KEY = "prompt";
    public static final String NEG_PROMPT_KEY = "negprompt";
    private static final String PRO_ACCESS = "pro";
    /**
     * Compared with equalsIgnoreCase, so "TRUE" or "False" match as well.
     */
    private static final String FALSE_VALUE = "false";
    private static final String TRUE_VALUE = "true";
    private static final String SEPARATOR = ",";
    public static final String CATEGORY_KEY = "categorykey";
    /**
     * Keys beginning with this prefix form a category item's text map, with the prefix cut off.
     */
    private static final String LABEL_PREFIX = "label";

    private static final String PRIORITY_KEY = "priority";
    private static final String LINK_KEY = "link";
    private static final String TYPE_KEY = "type";
    public static final String TAG_KEY = "tagkey";
    /**
     * Keys beginning with this prefix form a tag's text map; a tag entry without any such key is
     * skipped.
     */
    private static final String TEXT_PREFIX = "text";

    private static final long serialVersionUID = 1L;
    private static final String NOTIFICATION_CHANNEL = "extra_styles";
    public static final int INITIAL_VALUE = 1;

    public static final String NAME_KEY = "name";
    private static final String CATEGORY_FIELD = "category";
    private static final String ACCESS_KEY = "access";
    private static final String COLOR_KEY = "color";
    private static final String NEW_KEY = "new";
    private static final String WEIGHT_KEY = "weight";
    private static final String BATCH_ID_KEY = "batchid";
    private static final String TAGS_KEY = "tags";
    public static final String GFX_KEY = "gfx";
    public static final String ALT_GFX_KEY = "altgfx";
    /**
     * parseTattoos drops entries lacking this key, while parseCategoryItems passes it through even
     * when it is null.
     */
    public static final String GFX_FILEPATH_KEY = "gfx_filepath";

    public ExtraTattoosContent() {
        this(0);
    }

    /**
     * The no-argument constructor passes 0 here; every instance built this way gets a
     * CategoryFilter as its callbacks.
     */
    public ExtraTattoosContent(int initialValue) {
        super(initialValue, new TattooDataSource());
        setCallbacks(new CategoryFilter());
    }

    public ExtraTattoosContent(Parcel parcel) {
        super(parcel);
    }

    /**
     * Copies only the matching entries, keyed by the rest of the key: with prefix "label",
     * "labelx" becomes "x" and a bare "label" key becomes the empty string.
     */
    private Map<String, String> filterWithPrefix(String prefix, Map<String, String> map) {
        Map<String, String> result = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey().startsWith(prefix)) {
                result.put(entry.getKey().substring(prefix.length()), entry.getValue());
            }
        }
        return result;
    }

    /**
     * A missing key gives null, and Integer.parseInt(null) throws, so absent and malformed values
     * both fall back to the default.
     */
    private static int parseIntOr(Map<String, String> map, String key, int defaultValue) {
        try {
            return Integer.parseInt(map.get(key));
        } catch (Throwable ignored) {
            return defaultValue;
        }
    }

    /**
     * Passing the running maximum as the fallback means entries with a missing or unparsable batch
     * id leave it unchanged; ids "3", missing and "7" give 7, and an empty list gives 0.
     */
    private static int maxBatchId(List<Map<String, String>> data) {
        int maxBatchId = 0;
        for (Map<String, String> entry : data) {
            maxBatchId = Math.max(maxBatchId, parseIntOr(entry, BATCH_ID_KEY, maxBatchId));
        }
        return maxBatchId;
    }

    protected static Map<String, List<AdStateListener>> loadCategories(Context context, ConfigSource manager) {
        return parseTattoos(context, manager.getEntries());
    }

    /**
     * The highest batch id is computed over all entries first, including ones later filtered out,
     * so the newest-batch flag compares against that global maximum.
     */
    protected static Map<String, List<AdStateListener>> parseTattoos(Context context, List<Map<String, String>> data) {
        int maxBatchId = maxBatchId(data);
        List<String> tags = new ArrayList<String>();
        Map<String, List<AdStateListener>> result = new HashMap<String, List<AdStateListener>>();
        boolean promptRequired = ((TattooApplication) context.getApplicationContext()).isPromptRequired();
        for (Map<String, String> entry2 : data) {
            // One list is reused for every entry and cleared here; its items are copied into each
            // picture's own tag list with addAll.
            tags.clear();
            String name = entry2.get(NAME_KEY);
            String category = entry2.get(CATEGORY_FIELD);
            // Any access value other than "pro" in any case, including a missing one, makes the
            // picture free.
            boolean free = !PRO_ACCESS.equalsIgnoreCase(entry2.get(ACCESS_KEY));
            boolean colored = TRUE_VALUE.equalsIgnoreCase(entry2.get(COLOR_KEY));
            boolean isNew = FALSE_VALUE.equalsIgnoreCase(entry2.get(NEW_KEY));
            int weight = parseIntOr(entry2, WEIGHT_KEY, 0);
            int batchId = parseIntOr(entry2, BATCH_ID_KEY, 0);
            String tagsArg = entry2.get(TAGS_KEY);
            if (tagsArg != null) {
                // "a, b ,c" splits into "a", "b" and "c" after trimming; an empty tags value
                // yields one empty tag.
                final String[] tagsArr = tagsArg.split(SEPARATOR);
                for (int i = 0; i < tagsArr.length; i++) {
                    tags.add(tagsArr[i].trim());
                }
            }

            String path = entry2.get(GFX_FILEPATH_KEY);
            String prompt = entry2.get(PROMPT_KEY);
            String negPrompt = entry2.get(NEG_PROMPT_KEY);
            // When the application does not require prompts, the prompt may be missing and the
            // entry is still kept.
            if ((name != null) && (category != null) && (path != null) && ((!promptRequired) || (!TextUtils.isEmpty(prompt)))) {
                File file = new File(path);
                // An entry is flagged as part of the newest batch when its new field is not
                // "false" and its batch id equals the maximum; with a maximum of 7, only batch-7
                // entries qualify.
                boolean isNewBatch = (!isNew) && (batchId == maxBatchId);
                final FilePicture entry = new FilePicture(file, name, free, weight, colored, isNewBatch);
                entry.setBatchId(batchId);
                entry.setSourceId(entry2.get(GFX_KEY));
                // The secondary-suffixed key holds the URL that TattooDownloadQueue tries when the
                // download from the source id fails.
                entry.setSourceUrl(entry2.get(GFX_KEY + ConfigSource.KeySuffix.SECONDARY));
                entry.setAltGfx(entry2.get(ALT_GFX_KEY));
                entry.getTags().addAll(tags);
                entry.setPrompt(prompt);
                entry.setNegativePrompt(negPrompt);
                // Categories are created lazily, so only categories with at least one accepted
                // entry appear in the map.
                if (!result.containsKey(category)) {
                    result.put(category, new ArrayList<AdStateListener>());
                }
                result.get(category).add(entry);
            }
        }
        return result;
    }

    /**
     * Fixed notification id 1 means repeated calls replace the same notification instead of
     * stacking new ones.
     */
    public static void showLauncherNotification(Context context) {
        Intent notificationIntent = ((TattooApplication) context.getApplicationContext()).createMainActivityIntent();
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_UPDATE_CURRENT makes a reused request code 0 PendingIntent take this intent's
        // current contents.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | AppUtils.getPendingIntentFlags(true));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating an existing channel again has no effect, so
        // calling this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.notification_silhouette_icon).setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text)).setContentIntent(resultPendingIntent).setAutoCancel(true)
                .setPriority(1);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));

        manager.notify(1, builder.build());
    }

    /**
     * Both the remote flag, which defaults to true when not configured, and the user setting must
     * allow downloading.
     */
    protected boolean isDownloadEnabled(Context context) {
        if(!RemoteConfigValues.getBoolean(context, "extra_tattoos_downloading_enabled", Boolean.TRUE)) {
            return false;
        }

        return SettingsFragment.isDownloadEnabled(context);
    }

    protected List<BlogPictureGroup> getCategoryItems(Application application) {
        return parseCategoryItems(getConfigManager(application).getEntries());
    }

    /**
     * Entries without a category key are skipped, and one item is produced per remaining entry; a
     * missing priority defaults to 0.
     */
    protected List<BlogPictureGroup> parseCategoryItems(List<Map<String, String>> data) {
        List<BlogPictureGroup> result = new ArrayList<BlogPictureGroup>();
        for (Map<String, String> entry2 : data) {
            String categoryKey = entry2.get(CATEGORY_KEY);
            if (categoryKey == null) continue;
            String gfxKey = entry2.get(GFX_FILEPATH_KEY);
            int priority = parseIntOr(entry2, PRIORITY_KEY, 0);
            String link = entry2.get(LINK_KEY);
            String type = entry2.get(TYPE_KEY);
            Map<String, String> textMap = filterWithPrefix(LABEL_PREFIX, entry2);

            BlogPictureGroup entry = new BlogPictureGroup(categoryKey, gfxKey, textMap);
            entry.setType(type);
            entry.setPriority(priority);
            entry.setLink(link);
            result.add(entry);
        }
        return result;
    }

    protected List<TattooTag> getTagItems(Application application) {
        List<Map<String, String>> data = getConfigManager(application).getEntries();
        List<TattooTag> result = new ArrayList<TattooTag>();
        for (Map<String, String> entry2 : data) {
            String categoryKey = entry2.get(TAG_KEY);
            Map<String, String> textMap = filterWithPrefix(TEXT_PREFIX, entry2);
            // The text map is built before the check, so an entry with a tag key but no
            // text-prefixed keys is dropped.
            if(categoryKey == null || textMap.isEmpty()) continue;

            TattooTag entry = new TattooTag(categoryKey, textMap);
            result.add(entry);
        }
        return result;
    }

    public Map<String, List<AdStateListener>> loadTattooCategories(Application application) {
        return loadCategories(application, getConfigManager(application));
    }

    @Override
    protected Class<? extends androidx.work.ListenableWorker> getWorkerClass() {
        return ExtraTattoosDownloadingService.class;
    }

    @Override
    protected String getWorkName() {
        return "ExtraTattoosContentHelper";
    }

    @Override
    public boolean shouldDownload(Context context) {
        // A changed app version code forces a download even when the superclass would not schedule
        // one, but the enabled check still has the last word.
        boolean versionChanged = getLastSuccessVersionCode(context) != AppUtils.getVersionCode(context);
        return (super.shouldDownload(context) || versionChanged) && isDownloadEnabled(context);
    }

    /**
     * Parcelable creator that rebuilds instances through the Parcel constructor.
     */
    public static final Creator<ExtraTattoosContent> CREATOR = new Creator<ExtraTattoosContent>() {
        @Override
        public ExtraTattoosContent createFromParcel(Parcel parcel) {
            return new ExtraTattoosContent(parcel);
        }

        @Override
        public ExtraTattoosContent[] newArray(int size) {
            return new ExtraTattoosContent[size];
        }
    };
}
