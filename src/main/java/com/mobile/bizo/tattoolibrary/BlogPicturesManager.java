/*
 * Turns a config JSON object into groups and pictures. parseConfig builds groups in config order,
 * keyed by "key", with every field starting with label taken as a localized label, then parses
 * pictures through parsePictures and attaches each to the group its category names. The result's
 * groups list also replaces the list getGroups filters.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the blog pictures config: {"groups": [{key, type, link, priority, gfx, label<lang>...}],
 * "pictures": [{name, category, access, weight, gfx, altgfx, md5, prompt, negprompt, tags}]}.
 * The pictures are downloaded into filesDir/blogPictures.
 */
public class BlogPicturesManager {
    public static class BlogPicturesLoadResult {
        /**
         * Keyed by picture name in parse order; a later picture with the same name replaces the
         * earlier entry but keeps its position.
         */
        public Map<String, AdStateListener> pictures;
        public List<BlogPictureGroup> groups;
    }

    protected Context context;
    protected String preferencesName;
    protected List<BlogPictureGroup> groups = new ArrayList<BlogPictureGroup>();

    public BlogPicturesManager(Context context, String preferencesName) {
        this.context = context;
        this.preferencesName = preferencesName;
    }

    /** The groups of the last config read; includeEmpty also gives those without pictures. */
    public synchronized Iterable<BlogPictureGroup> getGroups(boolean includeEmpty) {
        // A fresh list, so later config reads do not change what a caller iterates.
        List<BlogPictureGroup> result = new ArrayList<BlogPictureGroup>();
        for (BlogPictureGroup group : groups) {
            if (includeEmpty || !group.getItems().isEmpty()) {
                result.add(group);
            }
        }
        return result;
    }

    protected BlogPicturesLoadResult parseConfig(JSONObject jobj) throws JSONException {
        BlogPicturesLoadResult result = new BlogPicturesLoadResult();
        Map<String, BlogPictureGroup> byKey = new LinkedHashMap<String, BlogPictureGroup>();
        for (JSONObject config : objects(jobj.optJSONArray("groups"))) {
            Map<String, String> labels = new LinkedHashMap<String, String>();
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (key.startsWith("label")) {
                    // A key "labelen" stores the label under "en"; a bare "label" stores it under
                    // the empty key that BlogPictureGroup.getDisplayName falls back to.
                    labels.put(key.substring("label".length()), config.getString(key));
                }
            }
            // A missing "key" throws JSONException and stops the whole parse; gfx, type and link
            // default to null.
            BlogPictureGroup group = new BlogPictureGroup(config.getString("key"), config.optString("gfx", null), labels);
            group.setType(config.optString("type", null));
            group.setLink(config.optString("link", null));
            group.setPriority(config.optInt("priority", 0));
            // A duplicate key keeps the later group at the first key's position, and the earlier
            // group is dropped.
            byKey.put(group.getKey(), group);
        }
        List<JSONObject> pictureConfigs = objects(jobj.optJSONArray("pictures"));
        List<AdStateListener> pictures = parsePictures(pictureConfigs);
        result.pictures = new LinkedHashMap<String, AdStateListener>();
        for (int i = 0; i < pictures.size(); i++) {
            AdStateListener picture = pictures.get(i);
            result.pictures.put(picture.getName(), picture);
            // pictures and pictureConfigs line up by index because parsePictures adds one picture
            // per config in order. A picture whose category matches no group stays in the map but
            // belongs to no group.
            BlogPictureGroup group = byKey.get(pictureConfigs.get(i).optString("category"));
            if (group != null) {
                group.add(picture);
            }
        }
        result.groups = new ArrayList<BlogPictureGroup>(byKey.values());
        // Only the swap is locked; the list is complete before it, so a concurrent getGroups sees
        // either the old list or the full new one.
        synchronized (this) {
            groups = result.groups;
        }
        return result;
    }

    public List<AdStateListener> parsePictures(List<JSONObject> configs) throws JSONException {
        File dir = new File(context.getFilesDir(), "blogPictures");
        List<AdStateListener> result = new ArrayList<AdStateListener>();
        for (JSONObject config : configs) {
            String name = config.getString("name");
            // The picture file is blogPictures/<name>.webp. It is free unless access is "pro",
            // case ignored, so a missing access also means free.
            FilePicture picture = new FilePicture(new File(dir, name + ".webp"), name, !"pro".equalsIgnoreCase(config.optString("access")),
                    config.optInt("weight", 0), true, false);
            picture.setSourceId(config.optString("gfx", null));
            picture.setSourceUrl(config.optString("altgfx", null));
            picture.setExpectedChecksum(config.optString("md5", null));
            picture.setPrompt(config.optString("prompt", ""));
            picture.setNegativePrompt(config.optString("negprompt", ""));
            // tags is a comma list: "a, b,,c" gives a, b and c, with blank pieces skipped.
            for (String tag : config.optString("tags", "").split(",")) {
                if (!tag.trim().isEmpty()) {
                    picture.getTags().add(tag.trim());
                }
            }
            result.add(picture);
        }
        return result;
    }

    private static List<JSONObject> objects(JSONArray array) throws JSONException {
        List<JSONObject> result = new ArrayList<JSONObject>();
        // A missing array yields an empty list; a non-object element throws JSONException.
        for (int i = 0; array != null && i < array.length(); i++) {
            result.add(array.getJSONObject(i));
        }
        return result;
    }
}
