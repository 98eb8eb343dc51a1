package com.mobile.bizo.ads;

import android.content.Context;
import android.text.TextUtils;

import com.mobile.bizo.common.LocaleUtils;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.content.ContentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds NativeAdData objects from entries fetched by ContentManager, replacing each remote file
 * URL with the path of its local cached copy. The constructor registers the icon, the default
 * image and the current locale's image as file keys, so the base class fetches those files. getAds
 * drops the app's own package, and getAdsExcluding drops any package in the given set, along with
 * entries that are not displayable.
 */
public class FirebaseNativeAdsManager extends ContentManager {
	public FirebaseNativeAdsManager(Context context, String source, String cacheName) {
		super(context, source, cacheName);
		// The locale image key is "image" plus the lowercased locale tag; for example, tag "de"
		// gives "imagede".
		withFileKeys(
			NativeAdData.KEY_ICON,
			NativeAdData.KEY_IMAGE,
			NativeAdData.KEY_IMAGE + LocaleUtils.getLocaleTag().toLowerCase()
		);
	}

	public List<NativeAdData> getAds() {
		Set<String> packageNameExclude = new HashSet<String>();
		packageNameExclude.add(context.getApplicationInfo().packageName);
		return getAdsExcluding(packageNameExclude);
	}

	public List<NativeAdData> getAdsExcluding(Set<String> packageNameExclude) {
		List<Map<String, String>> fetched = fetchEntries();
		List<NativeAdData> ads = new ArrayList<NativeAdData>();

		for (Map<String, String> entry : fetched) {
			try {
				String title = entry.get(NativeAdData.KEY_TEXT);
				String url = entry.get(NativeAdData.KEY_LINK);

				String iconUrl = entry.get(NativeAdData.KEY_ICON);
				// Any exception while building one entry, for example from getLocalFile, is caught
				// below, so only that entry is dropped.
				String iconFilePath = getLocalFile(iconUrl).getAbsolutePath();
				String imageFilePath = null;
				String imageUrl = entry.get(NativeAdData.KEY_IMAGE);
				if(!TextUtils.isEmpty(imageUrl)) {
					imageFilePath =  getLocalFile(imageUrl).getAbsolutePath();
				}

				String packageName = entry.get(NativeAdData.KEY_PACKAGE);
				if (TextUtils.isEmpty(packageName)) {
					// With no "package" key, the package is derived from the link by getIdFromUrl.
					packageName = getIdFromUrl(url);
				}

				// create data object
				NativeAdData data = new NativeAdData(ads.size(), title, iconUrl, packageName, url);
				data.setTitle(title);
				data.setTextByLocale(NativeAdData.filterByPrefix(NativeAdData.KEY_TEXT, entry));
				data.setIconFilePath(iconFilePath);
				data.setDescription(entry.get(NativeAdData.KEY_DESCRIPTION));
				data.setDescriptionByLocale(NativeAdData.filterByPrefix(NativeAdData.KEY_DESCRIPTION, entry));
				// Keys starting with "image" become locale keys: "image" maps to "" and "imagede"
				// maps to "de". The default image therefore also sits under the "" key, which
				// localize tries before its fallback.
				Map<String, String> imageUrlByLocale = NativeAdData.filterByPrefix(NativeAdData.KEY_IMAGE, entry);
				data.setImageUrlByLocale(imageUrlByLocale);
				data.setImageFilePath(imageFilePath);

				Map<String, String> imageFilePathByLocale = new HashMap<String, String>();
				for (Map.Entry<String, String> localeImageEntry : imageUrlByLocale.entrySet()) {
					imageFilePathByLocale.put(localeImageEntry.getKey(), getLocalFile(localeImageEntry.getValue()).getAbsolutePath());
				}
				data.setImageFilePathByLocale(imageFilePathByLocale);

				// Own or excluded packages are dropped only after the data is built, so entries
				// that fail here still cost their file lookups.
				if (data.isDisplayable() && !packageNameExclude.contains(packageName)) {
					ads.add(data);
				}
			} catch (Throwable e) {
				Logger.error("FirebaseNativeAdsManager", "Failed to create downloaded native ad data", e);
			}
		}

		return ads;
	}
}
