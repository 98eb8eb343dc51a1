package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's styles: the bundled categories (populateCategories) and the downloadable ones
 * (loadEntries), whose pictures join the bundled category of the same key.
 */
public class TattooStorage {
    public static final String EXTRA_TATTOOS_DIR = "extraTattoos";
    public static final String USER_TATTOOS_DIR = "userTattoos";

    protected final Context context;
    protected List<BlogPictureGroup> groups;

    public TattooStorage(Context context) {
        this.context = context;
    }

    /** The PNG of a style the user created. */
    public static File getTattooFile(Context context, String tattooId) {
        File dir = new File(context.getFilesDir(), USER_TATTOOS_DIR);
        dir.mkdirs();
        return new File(dir, tattooId + ".png");
    }

    /** Where the downloadable pictures are stored. */
    public static File getExtraTattoosDir(Context context) {
        return new File(context.getFilesDir(), EXTRA_TATTOOS_DIR);
    }

    /** Puts the bundled categories, with their asset pictures, under their keys. */
    protected void populateCategories(Map<String, BlogPictureGroup> dataMap, AssetManager assetManager) {
    }

    /** Adds the downloadable categories and puts their pictures (files under rootDir) under the same keys. */
    protected void loadEntries(List<BlogPictureGroup> categories, Map<String, List<AdStateListener>> entries, File rootDir) {
    }

    public synchronized List<BlogPictureGroup> getGroups() {
        if (groups == null) {
            groups = loadGroups();
        }
        return new ArrayList<BlogPictureGroup>(groups);
    }

    /** Drops the loaded categories: the next getGroups() reads them again (after a download). */
    public synchronized void reload() {
        groups = null;
    }

    protected List<BlogPictureGroup> loadGroups() {
        Map<String, BlogPictureGroup> bundled = new LinkedHashMap<String, BlogPictureGroup>();
        populateCategories(bundled, context.getAssets());
        List<BlogPictureGroup> downloadable = new ArrayList<BlogPictureGroup>();
        Map<String, List<AdStateListener>> entries = new HashMap<String, List<AdStateListener>>();
        loadEntries(downloadable, entries, getExtraTattoosDir(context));
        // The styles downloaded by the app's ExtraTattoosContent join here too, as a subclass's loadEntries replaces the hook.
        if (context.getApplicationContext() instanceof TattooApplication && SettingsFragment.isExtraTattoosEnabled(context)) {
            TattooApplication app = (TattooApplication) context.getApplicationContext();
            ExtraTattoosContent content = (ExtraTattoosContent) app.getContentHelper();
            downloadable.addAll(content.getCategoryItems(app));
            for (Map.Entry<String, List<AdStateListener>> entry : content.loadTattooCategories(app).entrySet()) {
                if (entries.containsKey(entry.getKey())) entries.get(entry.getKey()).addAll(entry.getValue());
                else entries.put(entry.getKey(), entry.getValue());
            }
        }

        List<BlogPictureGroup> result = new ArrayList<BlogPictureGroup>(bundled.values());
        for (BlogPictureGroup group : downloadable) {
            BlogPictureGroup target = bundled.get(group.getKey());
            if (target == null) {
                target = group;
                result.add(group);
            }
            List<AdStateListener> pictures = entries.remove(group.getKey());
            if (pictures != null) {
                target.addAll(pictures);
            }
        }
        // The styles the user made (CreateTattooFragment, "user_<time>_<category>.png") join the first group of
        // their category, else the first group, as when they were made.
        File[] own = new File(context.getFilesDir(), USER_TATTOOS_DIR).listFiles();
        for (int i = 0; own != null && i < own.length && !result.isEmpty(); i++) {
            String name = own[i].getName().replace(".png", "");
            groupFor(result, name.substring(name.indexOf('_', 5) + 1)).add(new FilePicture(own[i], name, true, 0, true, true));
        }
        return result;
    }

    /** The first group of the named category, else the first group; null without groups. */
    public static BlogPictureGroup groupFor(List<BlogPictureGroup> groups, String category) {
        for (BlogPictureGroup group : groups) {
            if (group.getGroup() != null && group.getGroup().getName().equals(category)) {
                return group;
            }
        }
        return groups.isEmpty() ? null : groups.get(0);
    }

    /** The category with this key, else the first one holding a picture of this name. */
    public BlogPictureGroup findGroup(String name, boolean ignoreCase) {
        List<BlogPictureGroup> all = getGroups();
        for (BlogPictureGroup group : all) {
            String key = group.getKey();
            if (key != null && (ignoreCase ? key.equalsIgnoreCase(name) : key.equals(name))) {
                return group;
            }
        }
        for (BlogPictureGroup group : all) {
            if (group.findItem(name, ignoreCase) != null) {
                return group;
            }
        }
        return null;
    }
}
