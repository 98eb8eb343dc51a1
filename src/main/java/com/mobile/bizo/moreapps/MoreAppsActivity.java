/*
 * Shows a screen of tappable app banners and manages the shared remote config those banners come
 * from. Static helpers build one cached ConfigSource (remote URLs plus a local banner file
 * source), and start its download when it is not yet downloaded, either at once or after a delay
 * on the main looper. They also load the banner list from that config. On creation the activity
 * reads an optional title from the intent, takes banners from loadItems or, when that yields none,
 * from defaultItems, and adds one centered row per banner. Tapping a banner opens its URL with a
 * view intent, but only if some activity can handle it.
 */
package com.mobile.bizo.moreapps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.mobile.bizo.common.AppItem;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.ConfigSource.ConfigListener;
import com.mobile.bizo.common.ConfigSource.FileSource;
import com.mobile.bizo.common.DownloadedAppData;
import com.mobile.bizo.common.DownloadedAppData.LinkType;
import com.mobile.bizo.widget.TextFitTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import res.R;

/**
 * Activity with 'More apps' content suggestion.
 */
public class MoreAppsActivity extends Activity {
	/**
	 * Intent extra read in onCreate for the screen title; when the extra is absent, DEFAULT_TITLE
	 * is shown instead.
	 */
	public static final String TITLE_KEY = "more_apps_title_key";
	public static final String DEFAULT_TITLE = "More apps";

	/**
	 * Preferences file name handed to the ConfigSource, so the config's stored state lives under
	 * this name.
	 */
	protected static final String PREFERENCES_NAME = "more_apps_preferences_2";
	/**
	 * Subdirectory of the app's files dir where the "banner" FileSource keeps its files.
	 */
	private static final String FILES_DIR_NAME = "more_apps";
	/**
	 * Process-wide config shared by every static entry point; it is created once by initConfig and
	 * then reused, so the URLs passed on the first call are the ones it keeps.
	 */
	protected static ConfigSource configInstance;

	public final static String[] CONFIG_URLS = new String[] {
        "https://" + BaseApp.serverHost + "/zmasowany/more_apps/config.txt",
        // the same as the first one
        "https://" + BaseApp.serverHost + "/zmasowany/more_apps/config.txt"
	};

	protected TextFitTextView titleView;
	
	protected LinearLayout rootLayout;
	protected LinearLayout bannersLayout;
	
	// banner weights out of a row weight sum of 100
	private static final int PORTRAIT_BANNER_SIZE = 80;
	private static final int LANDSCAPE_BANNER_SIZE = 50;

	/**
	 * Static bridge so other classes in this package can open a URL through an activity instance's
	 * private openUrl.
	 */
	static void launchUrl(MoreAppsActivity activity, String url) {
		activity.openUrl(url);
	}

	/**
	 * Package-level wrapper around displayUnlessShown; the delayed runnable in showDelayed goes
	 * through it.
	 */
	static boolean displayIfNeeded(ConfigSource config, ConfigListener listener) {
		return displayUnlessShown(config, listener);
	}

	/**
	 * Built-in banners with bundled drawables, used when no downloaded banners are available.
	 */
	static List<AppItem> defaultApps(Activity activity) {
		List<AppItem> result = new ArrayList<AppItem>();

		result.add(new AppItem(0, "", LinkType.MARKET, "market://details?id=com.karamba.labs.et", R.drawable.eteacher));
		result.add(new AppItem(1, "", LinkType.MARKET, "market://details?id=bizo.eye.colorBooth", R.drawable.eyecolor));
		result.add(new AppItem(2, "", LinkType.MARKET, "market://details?id=com.mobile.bizo.coloreffect", R.drawable.coloreffect));
		return result;
	}

	/**
	 * Prefers the banners held by the app's more-apps manager, but only when the application is a
	 * BaseApp with the ad button enabled and that list is not empty. Otherwise it loads from the
	 * shared config together with the set from packageNames, which holds just this app's package.
	 */
	public static List<DownloadedAppData> loadApps(Activity activity) {
		BaseApp app = null;
		if(activity.getApplication() instanceof BaseApp) {
			app = (BaseApp) activity.getApplication();
		}
		if(app != null && app.isAdButtonEnabled()) {
			List<DownloadedAppData> result = app.getMoreAppsManager().getBanners();
			if (!result.isEmpty()) {
				return result;
			}
		}
		return DownloadedAppData.load(getConfig(activity.getApplication()), packageNames(activity));
	}

	/**
	 * A BaseApp supplies its own config URLs; any other Application gets CONFIG_URLS. Once
	 * configInstance exists, the URLs chosen here have no effect.
	 */
	private static ConfigSource getConfig(final Application app) {
	    final String[] configUrls;
        if(app instanceof BaseApp) {
            configUrls = ((BaseApp) app).getMoreAppsConfigUrls();
        } else {
            configUrls = CONFIG_URLS;
        }
        return initConfig(app.getApplicationContext(), configUrls);
	}
	
	/**
	 * Always asks for the default URLs, but returns the cached instance when one already exists.
	 */
	private static ConfigSource configFor(Context context) {
		return initConfig(context.getApplicationContext(), CONFIG_URLS);
	}

	/**
	 * Lazily creates the singleton and registers the "banner" file source once, at creation, so
	 * repeated calls never add a second source.
	 */
	private static ConfigSource initConfig(Context context, String[] config) {
		if (configInstance == null) {
			configInstance = new ConfigSource(context, config, PREFERENCES_NAME);
			File filesDir = new File(context.getFilesDir(), FILES_DIR_NAME);
			configInstance.getSources().add(new FileSource("banner", filesDir, true) {
				@Override
				public String getFilePathKey() {
					return "banner_filepath";
				}
			});
		}
		return configInstance;
	}

	/**
	 * Holds only the calling activity's own package name.
	 */
	static Set<String> packageNames(Activity activity) {
		Set<String> result = new HashSet<String>();
		result.add(activity.getPackageName());
		return result;
	}

	/**
	 * Starts loading the config with the default urls unless it is up to date.
	 */
	@Deprecated
	public static void displayAll(final Context context) {
		ConfigSource config = configFor(context);
		displayUnlessShown(config, null);
	}

	/**
	 * Starts loading the config unless it is up to date.
	 */
	public static boolean show(final Application app, final ConfigListener listener) {
		return showDelayed(app, listener, 0);
	}

	/**
	 * Starts loading the config unless it is up to date, after the given delay if it is positive.
	 * Returns true when the loading was started or scheduled.
	 */
	public static boolean showDelayed(final Application app, final ConfigListener listener, final long delayMillis) {
		// The config is resolved now, even when the download is deferred, so the runnable captures
		// this same instance.
		final ConfigSource config = getConfig(app);
		// A delay of zero or less starts at once and reports whether a download began. A positive
		// delay posts to the main looper and returns true immediately, even if the config turns
		// out to be downloaded already when the runnable runs.
		if (delayMillis <= 0) {
			return displayUnlessShown(config, listener);
		} else {
			Handler handler = new Handler(app.getMainLooper());
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					displayIfNeeded(config, listener);
				}
			}, delayMillis);
			return true;
		}
	}

	/**
	 * Starts loading the config when it is not up to date.<br />
	 * Does nothing in other case.
	 */
	private static boolean displayUnlessShown(ConfigSource config, ConfigListener listener) {
		// Starts a download only when the config reports it is not downloaded; the listener is
		// passed only on that path, so it gets nothing when false is returned.
		if (!config.isDownloaded()) {
			config.download(listener);
			return true;
		}
		return false;
	}

	/**
	 * Resolving the intent first means startActivity is reached only when some activity can take
	 * the URL; otherwise the tap does nothing.
	 */
	private void openUrl(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(i, 0);
		if (list.size() > 0) { // In case no activity can handle it
			startActivity(i);
		}
	}
	
	/**
	 * Overridable hook for the fallback banner list used by onCreate.
	 */
	protected List<AppItem> defaultItems() {
		return defaultApps(this);
	}
	
	/**
	 * Overridable hook for the downloaded banner list; returning null or empty makes onCreate use
	 * defaultItems.
	 */
	protected List<DownloadedAppData> loadItems() {
		return loadApps(this);
	}
	
	/**
	 * Overridable hook exposing this activity's package set.
	 */
	protected Set<String> packageNames() {
		return packageNames(this);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);
		rootLayout = (LinearLayout)findViewById((R.id.more_apps_layout));

		Bundle bundle = getIntent().getExtras();
		String title = null;
		if (bundle != null) {
			title = bundle.getString(TITLE_KEY);
		}
		if (title == null) {
			title = DEFAULT_TITLE;
		}
		titleView = (TextFitTextView) findViewById((R.id.more_apps_title));
		titleView.setText(title);

		bannersLayout = (LinearLayout)findViewById(R.id.more_apps_bannersLayout);

		// A null or empty result falls back to the built-in list, so the screen never renders with
		// no rows for that reason.
		List<DownloadedAppData> downloadedApps = loadItems();
		List<? extends DownloadedAppData> apps;
		if (downloadedApps == null || downloadedApps.isEmpty()) {
			apps = defaultItems();
		} else {
			apps = downloadedApps;
		}

		// Banner weight out of the row's weightSum of 100. For example, portrait gives 80, so each
		// banner takes 80% of the row width, centered; landscape gives 50%.
		int size = PORTRAIT_BANNER_SIZE;
		int order = getResources().getConfiguration().orientation;
		if (order == Configuration.ORIENTATION_LANDSCAPE) {
			size = LANDSCAPE_BANNER_SIZE;
		}

		for (final DownloadedAppData app : apps) {
			LinearLayout row = new LinearLayout(this);
			bannersLayout.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

			// Always horizontal
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER);
			row.setWeightSum(100);

			float bannerWeight = size;
			BannerView banner = new BannerView(this);
			// A width of 0 with a weight makes the banner's width come only from its share of the
			// row's weight sum.
			row.addView(banner, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, bannerWeight));

			Drawable icon = app.getIcon(getApplicationContext());
			banner.setImageDrawable(icon);

			// The listener captures this loop's app, so each banner opens its own URL.
			banner.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openUrl(app.getUrl());
				}
			});
		}
	}

}
