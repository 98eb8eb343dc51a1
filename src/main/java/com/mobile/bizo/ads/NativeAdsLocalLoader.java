package com.mobile.bizo.ads;

import android.content.Context;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.LocaleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import res.R;

/**
 * Downloads a native ads config and its files through a ConfigSource and turns the cached entries
 * into NativeAdData. The constructor registers three file sources: icons (only for entries with a
 * package), default images and images for the current locale. Each writes the local path back into
 * the entry under a filepath key that NativeAdData.fromConfig reads. getAds prefers the app's
 * native ads manager when the ad button is enabled and that manager returns ads; otherwise it
 * builds ads from this config. requestLoad starts a download unless one is already running.
 */
public class NativeAdsLocalLoader {
	protected static final String PREFERENCES_BASE_NAME = "native_ads_local_preferences";
	protected static final String CACHE_DIR_NAME = "native_ads_local";

	public static final String[] CONFIG_URLS = new String[] {
		"https://" + BaseApp.serverHost + "/reklamyNatywne/native_ads_config.txt"
	};

	protected Context context;
	protected ConfigSource adConfig;
	protected int variant;

	public NativeAdsLocalLoader(Context context, int variant, String[] configUrls) {
		this.context = context;
		this.variant = variant;
		// The preferences name carries the variant, so loaders with different variants keep
		// separate state; variant 2 uses "native_ads_local_preferences2".
		adConfig = new ConfigSource(context, configUrls, true, getPreferencesName());
		File cacheDir = new File(context.getFilesDir(), CACHE_DIR_NAME);
		// Icons are downloaded only for entries with a "package" key (link ads show none). Their
		// path is stored under "icon_filepath", which isLocalAd requires.
		adConfig.getSources().add(new ConfigSource.FileSource(NativeAdData.KEY_ICON, cacheDir, true) {
			@Override
			public String getFilePathKey() {
				return NativeAdData.KEY_ICON_FILEPATH;
			}

			@Override
			public boolean accepts(Map<String, String> entry) {
				return entry.containsKey(NativeAdData.KEY_PACKAGE);
			}
		});
		// Every entry may have a default image downloaded; its path is stored under
		// "image_filepath".
		adConfig.getSources().add(new ConfigSource.FileSource(NativeAdData.KEY_IMAGE, cacheDir, true) {
			@Override
			public String getFilePathKey() {
				return NativeAdData.KEY_IMAGE_FILEPATH;
			}

			@Override
			public boolean accepts(Map<String, String> entry) {
				return true;
			}
		});
		final String localeTag = LocaleUtils.getLocaleTag();
		// Locale images get the locale tag as a file name prefix, so tag "de" turns "banner.png"
		// into "de_banner.png" in the same directory and it cannot overwrite the default image.
		// Their path goes under "image_filepath" plus the tag, which filterByPrefix later maps to
		// that locale.
		adConfig.getSources().add(new ConfigSource.FileSource(NativeAdData.KEY_IMAGE + localeTag, cacheDir, true) {
			@Override
			public File getFile(String key) {
				File file = super.getFile(key);
				if (file == null) {
					return null;
				} else {
					return new File(file.getParentFile(), localeTag + "_" + file.getName());
				}
			}

			@Override
			public String getFilePathKey() {
				return NativeAdData.KEY_IMAGE_FILEPATH + localeTag;
			}

			@Override
			public boolean accepts(Map<String, String> entry) {
				return true;
			}
		});
	}

	protected List<DefaultAdData> getDefaultAds() {
		List<DefaultAdData> defaults = new ArrayList<DefaultAdData>();
		defaults.add(new DefaultAdData(0, R.string.native_ad_eteacher_title, R.drawable.native_ad_eteacher_icon, "com.karamba.labs.et", R.drawable.native_ad_eteacher_image, null));
		defaults.add(new DefaultAdData(0, R.string.native_ad_vvc_title, R.drawable.native_ad_vvc_icon, "com.mobile.bizo.videovoicechanger", null, R.string.native_ad_vvc_description));
		defaults.add(new DefaultAdData(0, R.string.native_ad_tattoo_title, R.drawable.native_ad_tattoo_icon, "com.mobile.bizo.tattoo.two"));
		return defaults;
	}

	protected List<NativeAdData> getAds() {
		BaseApp app = null;
		if (context.getApplicationContext() instanceof BaseApp) {
			app = (BaseApp) context.getApplicationContext();
		}

		// Falls back to the downloaded config when the app is not a BaseApp, the ad button is off,
		// or the manager returns no ads.
		if (app != null && app.isAdButtonEnabled()) {
			List<NativeAdData> list = app.getNativeAdsManager().getAds();
			if (!list.isEmpty()) return list;
		}

		return NativeAdData.fromConfig(adConfig, getExcludedPackages());
	}

	protected Set<String> getExcludedPackages() {
		Set<String> excluded = new HashSet<String>();
		// Keeps the app from advertising itself.
		excluded.add(context.getPackageName());
		return excluded;
	}

	public boolean requestLoad(ConfigSource.ConfigListener listener) {
		// While a download is running, the new listener is not registered and false is returned.
		if (!adConfig.isDownloading()) {
			adConfig.download(listener);
			return true;
		} else {
			return false;
		}
	}

	protected String getCacheDirName() {
		return CACHE_DIR_NAME + variant;
	}

	protected String getPreferencesName() {
		return PREFERENCES_BASE_NAME + variant;
	}
}
