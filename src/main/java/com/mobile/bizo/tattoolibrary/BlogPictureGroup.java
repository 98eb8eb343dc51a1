package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A category of pictures: key, name (string resource or localized labels), icon (drawable resource
 * or file path), weight, family (Group) and its items.
 */
public class BlogPictureGroup {
    /** The family of a category (a top-level tab). One instance per name, so families compare by identity. */
    public static class Group {
        private static final Map<String, Group> GROUPS = new HashMap<String, Group>();
        protected final String name;

        protected Group(String name) {
            this.name = name;
        }

        public static synchronized Group of(String name) {
            String key = name != null ? name : "";
            Group group = GROUPS.get(key);
            if (group == null) {
                group = new Group(key);
                GROUPS.put(key, group);
            }
            return group;
        }

        public String getName() {
            return name;
        }

        /** "haircut_color" belongs to the root family "haircut"; a name without '_' is its own root. */
        public Group getRootGroup() {
            int separator = name.indexOf('_');
            return separator > 0 ? of(name.substring(0, separator)) : this;
        }

        /** The family without a name holds the haircut categories. */
        public String getDisplayName(Context context) {
            return name.isEmpty() ? context.getString(R.string.category_group_default) : displayName(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** The kind of example a group shows in the menu. One instance per name. */
    public static class Type {
        private static final Map<String, Type> TYPES = new HashMap<String, Type>();
        protected final String name;

        protected Type(String name) {
            this.name = name;
        }

        public static synchronized Type of(String name) {
            String key = name != null ? name : "";
            Type type = TYPES.get(key);
            if (type == null) {
                type = new Type(key);
                TYPES.put(key, type);
            }
            return type;
        }

        /** The key of the groups of this type, null for the untyped examples. */
        public String getGroupKey() {
            return TextUtils.isEmpty(name) ? null : name;
        }

        public String getDisplayName(Context context) {
            return displayName(name);
        }
    }

    /** The generation family of a picture: premium styles run the edit model in its premium mode. */
    public enum PictureGroup {
        STANDARD, PREMIUM;

        /** The prompt sent with a style picture. */
        public String getPromptFor(String prompt) {
            return prompt;
        }

        /** The prompt sent when no style picture goes with it. */
        public String getFallbackPrompt(String prompt) {
            return prompt != null ? prompt : "";
        }
    }

    protected String key;
    protected int nameRes;
    protected int iconRes;
    protected String gfxPath;
    protected Map<String, String> labels;
    protected String category;
    protected int weight;
    protected Group group;
    protected String type;
    protected int priority;
    protected String link;
    protected final List<BlogPictureItem> items = new ArrayList<BlogPictureItem>();

    public BlogPictureGroup(String key, String gfxPath, Map<String, String> labels) {
        this(key, gfxPath, labels, "", 0, Group.of(""));
    }

    public BlogPictureGroup(String key, int nameRes, int iconRes, String category, int weight, Group group) {
        this.key = key;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.category = category;
        this.weight = weight;
        this.group = group;
    }

    public BlogPictureGroup(String key, String gfxPath, Map<String, String> labels, String category, int weight, Group group) {
        this(key, 0, 0, category, weight, group);
        this.gfxPath = gfxPath;
        this.labels = labels;
    }

    static String displayName(String name) {
        String text = name.replace('_', ' ').trim();
        return text.isEmpty() ? "" : text.substring(0, 1).toUpperCase(Locale.US) + text.substring(1);
    }

    public String getKey() {
        return key;
    }

    /** The key names the group for the picture dialogs. */
    public String getTitle() {
        return key;
    }

    public String getPicturePack() {
        return key;
    }

    /** The string resource, else the label for the device language (or the default label), else the key. */
    public String getDisplayName(Context context) {
        if (nameRes != 0) {
            return context.getString(nameRes);
        }
        if (labels != null) {
            String label = labels.get(Locale.getDefault().getLanguage());
            if (TextUtils.isEmpty(label)) {
                label = labels.get("");
            }
            if (!TextUtils.isEmpty(label)) {
                return label;
            }
        }
        return key;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getGfxPath() {
        return gfxPath;
    }

    public String getCategory() {
        return category;
    }

    public int getWeight() {
        return weight;
    }

    public Group getGroup() {
        return group;
    }

    public Type getType(Context context) {
        return Type.of(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public synchronized void add(BlogPictureItem item) {
        items.add(item);
    }

    public synchronized void addItems(BlogPictureItem[] newItems) {
        items.addAll(Arrays.asList(newItems));
    }

    public synchronized void addAll(Collection<? extends BlogPictureItem> newItems) {
        items.addAll(newItems);
    }

    public synchronized List<BlogPictureItem> getItems() {
        return new ArrayList<BlogPictureItem>(items);
    }

    public synchronized BlogPictureItem findItem(String name, boolean ignoreCase) {
        for (BlogPictureItem item : items) {
            String itemName = item.getName();
            if (itemName != null && (ignoreCase ? itemName.equalsIgnoreCase(name) : itemName.equals(name))) {
                return item;
            }
        }
        return null;
    }
}
