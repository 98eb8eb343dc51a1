/*
 * Describes one app entry built from config rows: load turns each row of a ConfigSource into an
 * instance with a link type, a package name and a localized label, keeping only entries that pass
 * isValid and whose package is not excluded. getValue chooses the localized value of a key, and
 * getIcon decodes the banner file named by the row's file path. The display mode starts as WINDOW
 * and changes only through its setter.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One app shown as a banner (more apps, ad window, promo cells): its image, its link and texts.
 */
public class DownloadedAppData {
    public static final String KEY_BANNER = "banner";
    public static final String KEY_BANNER_FILEPATH = "banner_filepath";
    public static final String KEY_LINK = "link";
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_TEXT = "text";

    public enum LinkType {
        MARKET, WEBPAGE
    }

    public enum DisplayMode {
        WINDOW, BANNERFULL, BANNERTEXT
    }

    protected int position;
    protected String imageUrl;
    protected LinkType linkType;
    protected String url;
    protected String filePath;
    protected String packageName;
    protected String text;
    protected String label;
    protected DisplayMode displayMode = DisplayMode.WINDOW;

    public DownloadedAppData(int position, String imageUrl, LinkType linkType, String url) {
        this.position = position;
        this.imageUrl = imageUrl;
        this.linkType = linkType;
        this.url = url;
    }

    /**
     * The value of key for the device locale (key + "enus", then key + "en"), else of key itself.
     */
    public static String getValue(String key, Map<String, String> entry) {
        String value = entry.get(key + LocaleUtils.getLocaleTag());
        // An empty value counts as missing, so an empty localized text falls through to the
        // language key and then to the plain key, which is returned even when null or empty.
        if (TextUtils.isEmpty(value)) {
            value = entry.get(key + Locale.getDefault().getLanguage().toLowerCase(Locale.US));
        }
        return TextUtils.isEmpty(value) ? entry.get(key) : value;
    }

    /**
     * The apps of the config rows ("banner", "banner_filepath", "link", "package", "text"), less
     * the excluded packages and the rows whose banner is not on the device.
     */
    public static List<DownloadedAppData> load(ConfigSource config, Set<String> excludedPackages) {
        List<DownloadedAppData> apps = new ArrayList<>();
        for (Map<String, String> entry : config.getEntries()) {
            String link = entry.get(KEY_LINK);
            if (TextUtils.isEmpty(link)) {
                continue;
            }
            // The position is the number of apps kept so far, so kept apps get 0, 1, 2 with no
            // gaps for skipped rows; a link starting with "market" is MARKET, anything else
            // WEBPAGE.
            DownloadedAppData app = new DownloadedAppData(apps.size(), entry.get(KEY_BANNER),
                    link.startsWith("market") ? LinkType.MARKET : LinkType.WEBPAGE, link);
            app.setFilePath(entry.get(KEY_BANNER_FILEPATH));
            String packageName = entry.get(KEY_PACKAGE);
            if (TextUtils.isEmpty(packageName) && app.linkType == LinkType.MARKET) {
                packageName = Uri.parse(link).getQueryParameter("id");
            }
            app.setPackageName(packageName);
            // text holds the row's plain value, while label holds the localized one.
            app.setText(entry.get(KEY_TEXT));
            app.setLabel(getValue(KEY_TEXT, entry));
            if (app.isValid() && !excludedPackages.contains(packageName)) {
                apps.add(app);
            }
        }
        return apps;
    }

    /**
     * Valid with a link and a banner file that exists.
     */
    public boolean isValid() {
        // A row whose banner file was never downloaded or has since been removed fails here,
        // because isFile must hold when load runs.
        return !TextUtils.isEmpty(url) && filePath != null && new File(filePath).isFile();
    }

    public Drawable getIcon(Context context) {
        // Decodes the file again on every call; null when no path is set.
        return filePath != null ? Drawable.createFromPath(filePath) : null;
    }

    public int getPosition() {
        return position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }
}
