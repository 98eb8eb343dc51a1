package com.mobile.bizo.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.LocaleUtils;
import com.mobile.bizo.common.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds one native ad's title, icon, image, description and link, with optional per-locale
 * variants, and decides whether the ad can be shown. Per-locale maps are keyed by the lowercased
 * suffix after a base key, and localize tries the current locale tag, then the "" key, then the
 * plain field. An ad is displayable as a local ad (title, icon URL, an existing icon file and a
 * package), whose link is a market URL built from the package, or as a link ad (title and link).
 * fromConfig builds instances from ConfigSource entries.
 */
public class NativeAdData {
	public static final String KEY_TEXT = "text";
	public static final String KEY_ICON = "icon";
	public static final String KEY_IMAGE = "image";
	public static final String KEY_DESCRIPTION = "description";
	public static final String KEY_PACKAGE = "package";
	public static final String KEY_LINK = "link";
	public static final String KEY_URL = "url";
	public static final String KEY_ICON_FILEPATH = "icon_filepath";
	public static final String KEY_IMAGE_FILEPATH = "image_filepath";
	public static final String MARKET_URL_FORMAT = "market://details?id=%s";
	
	private int index;
	private String title;
	private Map<String, String> textByLocale; 
	private String iconUrl;
	private String iconFilePath; 
	private String description;
	private Map<String, String> descriptionByLocale; 
	private String imageUrl;
	private Map<String, String> imageUrlByLocale; 
	private String imageFilePath;
	private Map<String, String> imageFilePathByLocale; 
	private String packageName;
	private String link;
	
	/**
	 * Matching keys lose the prefix and are lowercased; for example, with prefix "text", the keys
	 * "text" and "textDE" become "" and "de".
	 */
	public static Map<String, String> filterByPrefix(String prefix, Map<String, String> input) {
		Map<String, String> output = new HashMap<String, String>();
		for (Map.Entry<String, String> entry : input.entrySet()) {
			if (entry.getKey().startsWith(prefix)) {
				output.put(entry.getKey().substring(prefix.length()).toLowerCase(), entry.getValue());
			}
		}
		return output;
	}
	
	public static List<NativeAdData> fromConfig(ConfigSource config, Set<String> packageNameExclude) {
		List<Map<String, String>> fetched = config.getEntries();
		List<NativeAdData> ads = new ArrayList<NativeAdData>();
		for (Map<String, String> entry : fetched) {
			try {
				String title = entry.get(KEY_TEXT);
				// The "icon" value is kept as the icon URL, and "url" takes precedence over
				// "link".
				String url = entry.get(KEY_ICON);
				String packageName = entry.get(KEY_PACKAGE);
				String link = entry.get(KEY_URL);
				if (TextUtils.isEmpty(link)) {
					link = entry.get(KEY_LINK);
				}

				// create data object
				NativeAdData data = new NativeAdData(ads.size(), title, url, packageName, link);
				data.setTitle(title);
				data.setTextByLocale(filterByPrefix(KEY_TEXT, entry));
				// "icon_filepath" and "image_filepath" hold local paths written by the file
				// sources that NativeAdsLocalLoader registers.
				data.setIconFilePath(entry.get(KEY_ICON_FILEPATH));
				data.setDescription(entry.get(KEY_DESCRIPTION));
				data.setDescriptionByLocale(filterByPrefix(KEY_DESCRIPTION, entry));
				Map<String, String> imageUrlByLocale = filterByPrefix(KEY_IMAGE, entry);
				data.setImageUrlByLocale(imageUrlByLocale);
				data.setImageFilePath(entry.get(KEY_IMAGE_FILEPATH));
				data.setImageFilePathByLocale(filterByPrefix(KEY_IMAGE_FILEPATH, entry));

				if (data.isDisplayable() && !packageNameExclude.contains(packageName)) {
					ads.add(data);
				}
			} catch (Throwable e) {
				Logger.error("NativeAdData", "Failed to create downloaded native ad data", e);
			}
		}
		return ads;
	}
	
	public NativeAdData(int index) {
		this.index = index;
		this.textByLocale = new HashMap<String, String>();
		this.descriptionByLocale = new HashMap<String, String>();
		this.imageUrlByLocale = new HashMap<String, String>();
		this.imageFilePathByLocale = new HashMap<String, String>();
	}
	
	public NativeAdData(int index, String title, String iconUrl, String packageName, String link) {
		this(index);
		this.title = title;
		this.iconUrl = iconUrl;
		this.packageName = packageName;
		this.link = link;
	}

	public void setTextByLocale(Map<String, String> textByLocale) {
		this.textByLocale = textByLocale;
	}

	public String getDescription(Context context) {
		return localize(descriptionByLocale, description);
	}

	protected Drawable loadDrawable(Context context, String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inScaled false decodes at the file's own pixel size, with no density scaling.
		options.inScaled = false;

		Bitmap bitmap = BitmapFactory.decodeFile(path, options);

		// decodeFile gives null when the file cannot be decoded, and the caller then gets a null
		// drawable.
		if (bitmap != null) {
			return new BitmapDrawable(context.getResources(), bitmap);
		} else {
			return null;
		}
	}
	
	public Drawable getIconDrawable(Context context) {
		return loadDrawable(context, getIconFilePath());
	}
	
	public String getIconFilePath() {
		return iconFilePath;
	}
	
	public String getIconUrl() {
		return iconUrl;
	}
	
	public int getIndex() {
		return index;
	}

	public Drawable getImageDrawable(Context context) {
		return loadDrawable(context, getImageFilePath());
	}
	
	public String getImageFilePath() {
		// Image paths are localized the same way as text, falling back to the default image path.
		return localize(imageFilePathByLocale, imageFilePath);
	}

	public String getImageUrl() {
		return localize(imageUrlByLocale, imageUrl);
	}

	public String getLink() {
		if (isLocalAd()) {
			return String.format(Locale.US, MARKET_URL_FORMAT, getPackageName());
		} else if (isLinkAd()) {
			return link;
		}
		return null;
	}

	/**
	 * For example, with tag "de" and map {"de":"Hallo", "":"Hi"}, the result is "Hallo"; with tag
	 * "fr" it is "Hi"; with an empty map it is the fallback.
	 */
	protected String localize(Map<String, String> map, String fallback) {
		String localized = map.get(LocaleUtils.getLocaleTag());
		if (localized == null) localized = map.get("");
		return localized != null ? localized : fallback;
	}
	
	public String getPackageName() {
		return packageName;
	}

	public String getTitle(Context context) {
		return localize(textByLocale, title);
	}
	
	public boolean isDisplayable() {
		return isLocalAd() || isLinkAd();
	}

	public boolean isLocalAd() {
		// Checks the file system on each call, so the result changes if the cached icon is
		// deleted.
		return title != null && iconUrl != null && !TextUtils.isEmpty(iconFilePath) && new File(iconFilePath).exists() && packageName != null;
	}

	public boolean isLinkAd() {
		return title != null && link != null;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDescriptionByLocale(Map<String, String> descriptionByLocale) {
		this.descriptionByLocale = descriptionByLocale;
	}

	public void setIconFilePath(String iconFilePath) {
		this.iconFilePath = iconFilePath;
	}
	
	public void setImageFilePath(String imageFilePath) {
		this.imageFilePath = imageFilePath;
	}
	
	public void setImageFilePathByLocale(Map<String, String> imageFilePathByLocale) {
		this.imageFilePathByLocale = imageFilePathByLocale;
	}

	public void setImageUrlByLocale(Map<String, String> imageUrlByLocale) {
		this.imageUrlByLocale = imageUrlByLocale;
	}
	
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
}
