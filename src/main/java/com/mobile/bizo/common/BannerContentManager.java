/*
 * Turns remote-config entries under the given key into banner records for display. The constructor
 * registers "banner" as a file key. The inherited download step then stores each banner image
 * locally under the last segment of its URL, and the parser here points each record at that same
 * local path. getBanners drops banners for the running app's own package, while
 * getBannersExcluding does the parsing and filtering for any set of packages.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.bizo.content.ContentManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of {@link ContentManager} that reads the banners defined via firebase remote config
 * into {@link DownloadedAppData}.
 */
public class BannerContentManager extends ContentManager {

    public BannerContentManager(Context context, String namespace, String configKey) {
        super(context, namespace, configKey);
        // Registering "banner" makes the inherited downloadAllFiles fetch each entry's banner URL,
        // so getLocalFile below resolves to that downloaded file.
        withFileKeys("banner");
    }

    /**
     * Returns list of parsed banners, excluding the ones linked with this app's package name.
     */
    public List<DownloadedAppData> getBanners() {
        Set<String> excludedPackages = new HashSet<>();
        excludedPackages.add(context.getApplicationInfo().packageName);
        return getBannersExcluding(excludedPackages);
    }

    /**
     * Returns list of parsed downloaded banners that are not linked with package names present in <code>excludedPackages</code>
     */
    public List<DownloadedAppData> getBannersExcluding(Set<String> excludedPackages) {
        List<DownloadedAppData> apps = new ArrayList<DownloadedAppData>();
        // Counts only kept banners, so positions run 0, 1, 2 without gaps even when entries are
        // skipped.
        int position = 0;
        for (Map<String, String> entry : fetchEntries()){
            try {
                String imageURL = entry.get("banner");
                String linkURL = entry.get("link");
                // parseLinkType calls startsWith on the link, so an entry without "link" throws
                // here and is skipped by the catch below.
                DownloadedAppData.LinkType linkType = parseLinkType(linkURL);
                // The path comes from the image URL's last segment, e.g. .../img/a.png gives
                // FCM_<namespace>/a.png, and the file may not exist yet.
                String imagePath = getLocalFile(imageURL).getAbsolutePath();

                String packageName = entry.get("package");
                if (TextUtils.isEmpty(packageName)) {
                    packageName = getIdFromUrl(linkURL);
                }
                String bannerText = entry.get("text");

                DownloadedAppData app = new DownloadedAppData(position, imageURL, linkType, linkURL);
                app.setFilePath(imagePath);
                app.setPackageName(packageName);
                app.setText(bannerText);
                app.setLabel(DownloadedAppData.getValue("text", entry));
                app.setDisplayMode(parseDisplayMode(entry.get("adtype")));

                if (app.isValid() && !excludedPackages.contains(packageName)) {
                    apps.add(app);
                    position++;
                }
            } catch (Throwable t) {
                Logger.error("FirebaseAppDataManager", "Failed to create downloaded app data", t);
            }
        }
        return apps;
    }
}
