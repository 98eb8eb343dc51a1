/*
 * Application base class that wires process start-up, lifecycle timestamps and the lazily built
 * content managers for cross-promotion, ad windows, native ads, ad buttons and promotions.
 * onCreate runs the onPreCreate hook and registers this object for process-wide start and stop
 * events. In the main process only, it then creates the push config, runs initCustomServices, and
 * schedules ad and promotion downloads or Remote Config as the boolean hooks allow. Remote Config
 * completion feeds applyRemoteConfig, which refreshes the four managers. Most features are
 * switched by overridable hooks that default to false, null or empty, so a subclass decides which
 * ones run.
 */
package com.mobile.bizo.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mobile.bizo.adbutton.AppAdButtonContentHelper;
import com.mobile.bizo.adbutton.AppAdButtonData;
import com.mobile.bizo.adbutton.AppAdButtonResourceData;
import com.mobile.bizo.adbutton.FirebaseAppAdButtonManager;
import com.mobile.bizo.ads.AdPlacements;
import com.mobile.bizo.ads.FirebaseNativeAdsManager;
import com.mobile.bizo.content.ContentHelper;
import com.mobile.bizo.moreapps.MoreAppsActivity;
import com.mobile.bizo.promotion.PromotionContentHelper;
import com.mobile.bizo.promotion.PromotionData;
import com.mobile.bizo.rating.RatingHelper;
import com.mobile.bizo.social.AppFirebaseMessagingService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BaseApp extends Application implements LifecycleObserver {
    public static String serverIp = "203.0.113.10";
    /**
     * Mutable static read at call time: acraReportUrl, getPrivacyPolicyUrl and the ad button URL
     * lists build on serverHost whenever they are called, so changing it later changes the URLs
     * they return.
     */
    public static String serverHost = "apphost.example";
    public static long shortTimeoutMs = 2500;
    /**
     * Delays passed to scheduleDownloadWithDelay: promotionDelayMs by requestPromotionLoad and
     * adWindowDelayMs by requestAdWindowLoad, 5 s and 10 s by default.
     */
    public static long promotionDelayMs = 5000;
    public static long adWindowDelayMs = 10000;

    public static final String onboardingEnabledKey = "onboarding_enabled";
    public static final String onboardingTestEnabledKey = "onboarding_test_enabled";
    public static final String onboardingProEnabledKey = "onboarding_pro_enabled";
    public static final String onboardingInterstitialEnabledKey = "onboarding_interstitial_enabled";
    public static final String onboardingRateEnabledKey = "onboarding_rate_enabled";
    public static final String nativeInterstitialCloseDelayKey = "native_interstitial_close_delay";
    public static final String notificationParamLabel = "notification";
    public static final int pushNotificationId = 397;

    /**
     * Builds the report URL on serverHost with acraObject inserted as given into one path segment;
     * Locale.US keeps the formatting independent of the device locale.
     */
    public static String acraReportUrl(String acraObject) {
        return String.format(Locale.US, "https://%s/acralyzer/%s/_design/acra-storage/_update/report", BaseApp.serverHost, acraObject);
    }

    /**
     * Created in onCreate; the lifecycle callbacks still check it for null before use.
     */
    protected ForegroundTracker foregroundTracker;

    // last app on start / on stop
    protected static final String lastAppOnStartKey = "lastAppOnStart";
    /**
     * Keys in RatingHelper's shared preferences holding epoch milliseconds written by
     * appInForeground and appInBackground; the getters map the stored default -1 to null.
     */
    protected static final String lastAppOnStopKey = "lastAppOnStop";

    protected BannerContentManager moreAppsManager;
    protected BannerContentManager adWindowManager;
    protected FirebaseNativeAdsManager nativeAdsManager;

    protected FirebaseAppAdButtonManager adButtonManager;
    protected AppFirebaseMessagingService.PushConfig pushConfig;

    protected ConfigFetcher ageSignalsFetcher;

    /**
     * Static locks guard the lazy creation of appAdButtonManager and promotionManager; the other
     * lazy getters in this class take no lock.
     */
    protected static final Object appAdButtonLock = new Object();
    protected ConfigSource appAdButtonManager;

    protected static final Object promotionLock = new Object();
    protected ConfigSource promotionManager;

    /**
     * Created on first call with the application context and then kept for the life of this
     * object; the other manager getters follow the same pattern.
     */
    public BannerContentManager getAdWindowManager() {
        if(adWindowManager == null) {
            adWindowManager = new BannerContentManager(getApplicationContext(), "AdWindowManager", "ad_window");
        }
        return adWindowManager;
    }

    public FirebaseAppAdButtonManager getAdButtonManager() {
        if(adButtonManager == null) {
            adButtonManager = new FirebaseAppAdButtonManager(getApplicationContext(), "AppAdButtonManager", "ad_button");
        }
        return adButtonManager;
    }

    public AppFirebaseMessagingService.PushConfig getPushConfig() {
        return pushConfig;
    }

    /**
     * Hook run inside onCreate right after super.onCreate and before any other set-up; empty here.
     */
    protected void onPreCreate() {
    }

    public BannerContentManager getMoreAppsManager() {
        if(moreAppsManager == null) {
            moreAppsManager = new BannerContentManager(getApplicationContext(), "MoreAppsManager", "more_apps");
        }
        return moreAppsManager;
    }

    public FirebaseNativeAdsManager getNativeAdsManager() {
        if(nativeAdsManager == null) {
            nativeAdsManager = new FirebaseNativeAdsManager(getApplicationContext(), "NativeAdsManager", "native_ads");
        }
        return nativeAdsManager;
    }

    /**
     * Defaults handed to Remote Config by initFirebaseRemoteConfig; an empty map here.
     */
    protected Map<String, Object> createRemoteDefaults() {
        return new HashMap<>();
    }

    /**
     * Minimum Remote Config fetch interval: 60 * 60 * 6 = 21600 s, six hours.
     */
    protected long getRemoteFetchIntervalSec() {
        return 60 * 60 * 6;
    }

    public String getGoogleAdsPolicyUrl() {
        return "https://www.google.com/policies/privacy/partners/";
    }

    /**
     * Fills the base string's three format arguments in order: the two message parts, then the
     * privacy policy URL.
     */
    public String getGdprMessage() {
        String privacyUrl = getPrivacyPolicyUrl();
        String gdprPart1 = getString(R.string.gdpr_message_1);
        String gdprPart2 = getString(R.string.gdpr_message_2);
        return getString(R.string.gdpr_message_base, gdprPart1, gdprPart2, privacyUrl);
    }

    /**
     * Returns the last recorded foreground time in epoch milliseconds, or null before any start
     * has been recorded.
     */
    public Long getLastAppOnStart() {
        SharedPreferences prefs = RatingHelper.getSharedPreferences(getApplicationContext());
        long time = prefs.getLong(lastAppOnStartKey, -1);
        return (time == -1) ? null : time;
    }

    public Long getLastAppOnStop() {
        SharedPreferences prefs = RatingHelper.getSharedPreferences(getApplicationContext());
        long time = prefs.getLong(lastAppOnStopKey, -1);
        return (time == -1) ? null : time;
    }

    /**
     * Estimates when the user was last in the app. If the last start is later than the last stop,
     * the app is taken as still in use and the current time is returned; otherwise the stop time
     * is returned. Example: start 500 and stop 900 give 900, while start 900 and stop 500 give
     * now. If either value is missing, the start time is returned, which is null when no start was
     * recorded.
     */
    public Long getLastSessionTime() {
        Long appOnStart = getLastAppOnStart();
        Long appOnStop = getLastAppOnStop();
        if(appOnStart != null && appOnStop != null) {
            return (appOnStart > appOnStop) ? System.currentTimeMillis() : appOnStop;
        }
        return appOnStart;
    }

    protected boolean shouldSetInstallerPackage() {
        return false;
    }

    public String[] getMoreAppsConfigUrls() {
        return MoreAppsActivity.CONFIG_URLS;
    }

    /**
     * Lazily created on first call and reused afterwards; the fetcher receives this application as
     * its context.
     */
    public ConfigFetcher getAgeSignalsFetcher() {
        if(ageSignalsFetcher == null) {
            ageSignalsFetcher = new ConfigFetcher(this);
        }
        return ageSignalsFetcher;
    }

    public String getPrivacyPolicyUrl() {
        return "https://" + serverHost + "/public/privacy-policy.html";
    }

    protected boolean shouldPreloadAds() {
        return false;
    }

    protected String[] getPromotionConfigUrls() {
        return new String[0];
    }

    public boolean isPromoEnabled() {
        return false;
    }

    /**
     * Returns null unless hasPromotion holds; otherwise a new helper on content index
     * getPromotionContentIndex(), 20 by default, on every call.
     */
    public PromotionContentHelper getPromotionConfig() {
        if(!hasPromotion()) {
            return null;
        }
        return new PromotionContentHelper(getPromotionContentIndex());
    }

    protected int getPromotionContentIndex() {
        return 20;
    }

    /**
     * Null when getPromotionConfig gives null; otherwise whatever loadPromotion returns for this
     * context.
     */
    public PromotionData getPromotionAd() {
        PromotionContentHelper helper = getPromotionConfig();
        if(helper != null) {
            return helper.loadPromotion(this);
        }
        return null;
    }

    /**
     * Built once under promotionLock from getPromotionConfigUrls, so an override of that hook must
     * be in effect before the first call.
     */
    public ConfigSource getPromotionManager() {
        synchronized (promotionLock) {
            if(promotionManager == null) {
                promotionManager = new ConfigSource(getApplicationContext(), getPromotionConfigUrls(), "promotion");
            }
        }
        return this.promotionManager;
    }

    public PromotionContentHelper.NotificationSettings createPromotionNotificationSettings() {
        return null;
    }

    /**
     * Picks an ad button in stages. With ad buttons enabled, a random entry from the remote
     * manager is returned if there is one. Otherwise the content helper's buttons are used, or the
     * built-in defaults when it has none, and the first whose package differs from this app's is
     * returned. Example: an app with package com.mobile.bizo.videofilters and no helper buttons
     * gets the reverse entry. Null if nothing qualifies.
     */
    public AppAdButtonData pickAdButton() {
        if(isAdButtonEnabled()) {
            List<AppAdButtonData> adButtons = getAdButtonManager().getAdButtons();
            if(!adButtons.isEmpty()) {
                // Shuffling reorders the list returned by getAdButtons in place, so index 0 is a
                // random pick.
                Collections.shuffle(adButtons);
                return adButtons.get(0);
            }
        }

        AppAdButtonContentHelper adButtonProvider = createAdButtonProvider();
        // Only an override can make this null; the base createAdButtonProvider always returns a
        // new helper.
        if(adButtonProvider == null) {
            return null;
        }

        List<AppAdButtonData> adButtons = adButtonProvider.getAdButtons(this);
        if(adButtons == null || adButtons.isEmpty()) {
            adButtons = createDefaultAdButtons();
        }

        if(adButtons != null && !adButtons.isEmpty()) {
            for(AppAdButtonData adButtonData : adButtons) {
                // Skip buttons advertising this app itself
                if(!getApplicationInfo().packageName.equals(adButtonData.getPackageName())) {
                    return adButtonData;
                }
            }
        }

        return null;
    }

    /**
     * True only when at least one promotion URL exists and notification settings are provided; the
     * defaults, an empty array and null, make this false.
     */
    protected boolean hasPromotion() {
        return getPromotionConfigUrls().length > 0 && createPromotionNotificationSettings() != null;
    }

    /**
     * Applies the fetch interval and defaults, then starts fetchAndActivate without waiting for
     * it. The complete listener fires on success and on failure alike, so applyRemoteConfig runs
     * even when the fetch fails, using whatever values are active. An IllegalStateException during
     * set-up is logged and reported as false.
     */
    protected boolean initFirebaseRemoteConfig() {
        try {
            final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(getRemoteFetchIntervalSec())
                    .build();
            config.setConfigSettingsAsync(settings);
            config.setDefaultsAsync(createRemoteDefaults());
            config.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    applyRemoteConfig(config);
                }
            });
            return true;
        } catch (IllegalStateException e) {
            Logger.error("AppLibraryApp", "initFirebaseRemoteConfig failed", e);
            return false;
        }
    }

    public boolean isOnboardingEnabled() {
        return RemoteConfigValues.getBoolean(this, onboardingEnabledKey, false);
    }

    protected void initCustomServices() {
    }

    /**
     * Loads and initializes the AsyncTask class on the thread running onCreate; any Throwable,
     * including a missing class, is ignored.
     */
    protected void preloadAsyncTaskClass() {
        try {
            Class.forName("android.os.AsyncTask");
        } catch (Throwable t) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onPreCreate();
        preloadAsyncTaskClass();

        // The tracker is created before addObserver, because adding an observer replays lifecycle
        // events up to the current process state, which calls appInForeground at once if the
        // process is already started.
        foregroundTracker = new ForegroundTracker(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // The remaining set-up runs only in the main process, so other processes of the app skip
        // push, ads, promotion and Remote Config.
        if(AppUtils.isMainProcess(getApplicationContext())) {
            // init push messages
            pushConfig = createPushService();

            initCustomServices();

            if(shouldPreloadAds()) {
                requestAdWindowLoad();
            }

            if(hasPromotion()) {
                requestPromotionLoad();
            }

            // Remote Config is started only when ad buttons are enabled, so applyRemoteConfig and
            // its manager refreshes depend on this hook too.
            if(isAdButtonEnabled()) {
                initFirebaseRemoteConfig();
            }
        }
    }

    protected String getTracepotUrl() {
        return "https://collector.tracepot.com/TRACEPOT_APP_ID";
    }

    protected AppFirebaseMessagingService.PushConfig createPushService() {
        return null;
    }

    /**
     * Process-wide ON_STOP: stores the current time with apply, which writes asynchronously, then
     * notifies the tracker.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void appInBackground() {
        SharedPreferences prefs = RatingHelper.getSharedPreferences(getApplicationContext());
        prefs.edit().putLong(lastAppOnStopKey, System.currentTimeMillis()).apply();
        if(foregroundTracker != null) {
            foregroundTracker.onAppBackground();
        }

    }

    /**
     * Process-wide ON_START: stores the time that getLastSessionTime compares against the last
     * stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void appInForeground() {
        SharedPreferences prefs = RatingHelper.getSharedPreferences(getApplicationContext());
        prefs.edit().putLong(lastAppOnStartKey, System.currentTimeMillis()).apply();
        if(foregroundTracker != null) {
            foregroundTracker.onAppForeground();
        }
    }

    /**
     * SplitCompat.install gives this context access to the code and resources of installed feature
     * splits. When the hook allows, the installer package name is saved under InstallerPackageName
     * in the default preferences, with unknown stored when the platform reports none.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        SplitCompat.install(this);

        if(shouldSetInstallerPackage()) {
            String packageInstalledStr = getPackageManager().getInstallerPackageName(this.getPackageName());
            if(packageInstalledStr == null) {
                packageInstalledStr = "unknown";
            }

            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            sharedPrefs.edit().putString("InstallerPackageName", packageInstalledStr).apply();
        }
    }

    public boolean isAdButtonEnabled() {
        return false;
    }

    public boolean isPro() {
        return false;
    }

    /**
     * Schedules a download through the ad button content helper, index 10 by default, after
     * adWindowDelayMs.
     */
    public void requestAdWindowLoad() {
        ContentHelper adButtonContentHelper = createAdButtonProvider();
        if(adButtonContentHelper != null) {
            adButtonContentHelper.scheduleDownloadWithDelay(this, true, adWindowDelayMs);
        }
    }

    public boolean isCrossPromoEnabled() {
        return false;
    }

    /**
     * Schedules the promotion download after promotionDelayMs; does nothing when hasPromotion is
     * false, since getPromotionConfig then returns null.
     */
    public void requestPromotionLoad() {
        ContentHelper promotionContentHelper = getPromotionConfig();
        if(promotionContentHelper != null) {
            promotionContentHelper.scheduleDownloadWithDelay(this, true, promotionDelayMs);
        }
    }

    public boolean isTrackingEnabled() {
        return false;
    }

    public void logEvent(String name) {
        logEventWithBundle(name, null);
    }

    /**
     * Wraps the number as a double under the key value in the event bundle.
     */
    public void logEventValue(String name, double value) {
        Bundle payload = new Bundle();
        payload.putDouble("value", value);
        logEventWithBundle(name, payload);
    }

    /**
     * bundle may be null, which is what logEvent passes.
     */
    public void logEventWithBundle(String name, Bundle bundle) {
        FirebaseAnalytics.getInstance(this).logEvent(name, bundle);
    }

    /**
     * Debug aid: the runnable reposts itself every 100 ms on the calling thread's Looper, with no
     * stop condition. A gap of more than 250 ms since its previous run is logged as a freeze, and
     * every run logs heap and native memory in units of 1024 * 1000 bytes.
     */
    protected void startFreezeMonitor() {
        final Handler handler = new Handler();
        Runnable freezeCheck = new Runnable() {
            long lastTime = System.currentTimeMillis();

            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                if(currentTime - lastTime > 250) {
                    Logger.info("test", "freeze occurred with " + (currentTime - lastTime) + " ms");
                }
                float mb = 1024.0f * 1000.0f;
                float freeMem = Runtime.getRuntime().freeMemory() / mb;
                float totalMem = Runtime.getRuntime().totalMemory() / mb;
                float nativeMem = Debug.getNativeHeapAllocatedSize() / mb;
                Logger.info("test", "totalMem=" + totalMem + ", freeMem=" + freeMem + ", nativeMem=" + nativeMem);
                lastTime = System.currentTimeMillis();
                handler.postDelayed(this, 100);
            }
        };
        freezeCheck.run();
    }

    /**
     * Refreshes the four managers, creating any not yet built, then listens for real-time config
     * updates. Each update is activated and errors are ignored; the listener only activates the
     * values and does not refresh the managers again.
     */
    protected void applyRemoteConfig(final FirebaseRemoteConfig config) {
        getAdButtonManager().refreshContent(false);
        getMoreAppsManager().refreshContent(false);
        getAdWindowManager().refreshContent(false);
        getNativeAdsManager().refreshContent(false);
        config.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(@NonNull ConfigUpdate bVar) {
                config.activate();
            }

            @Override
            public void onError(@NonNull FirebaseRemoteConfigException e) {

            }
        });
    }

    public float getTermsTextScale() {
        return 0.062f;
    }

    /**
     * Primary ad button config list; getAppAdButtonManager passes it together with
     * getAdButtonFallbackUrls.
     */
    protected String[] getAdButtonConfigUrls() {
        return new String[] {
                "https://" + serverHost + "/zmasowany/more_apps/tattooAppAdButtonConfigList.txt",
        };
    }

    /**
     * Returns a new helper on every call, on content index getAdButtonContentIndex(), which is 10 by default.
     */
    public AppAdButtonContentHelper createAdButtonProvider() {
        return new AppAdButtonContentHelper(getAdButtonContentIndex());
    }

    protected int getAdButtonContentIndex() {
        return 10;
    }

    protected String[] getAdButtonFallbackUrls() {
        return new String[] {
                "https://" + serverHost + "/zmasowany/more_apps/tattooAppAdButton.txt"
        };
    }

    /**
     * The mkdirs result is ignored; it returns false when the directory already exists, which is
     * the usual case after the first call.
     */
    protected File getAdButtonCacheDir() {
        File dir = new File(this.getFilesDir(), "appAdButton");
        dir.mkdirs();
        return dir;
    }

    public String[] getInterstitialPlacements() {
        return AdPlacements.PLACEMENTS;
    }

    /**
     * Built once under appAdButtonLock. The config source reads the primary and fallback URLs, and
     * two file sources keep the icon and banner in getAdButtonCacheDir, with getFilePathKey
     * returning icon_filepath and banner_filepath respectively.
     */
    public ConfigSource getAppAdButtonManager() {
        synchronized (appAdButtonLock) {
            if(appAdButtonManager == null) {
                ConfigSource.ConfigSourceOptions options = new ConfigSource.ConfigSourceOptions(getAdButtonConfigUrls(), getAdButtonFallbackUrls());
                appAdButtonManager = new ConfigSource(getApplicationContext(), options, "appAdButton");
                appAdButtonManager.getSources().add(new ConfigSource.FileSource("icon", getAdButtonCacheDir(), true) {
                    @Override
                    public String getFilePathKey() {
                        return "icon_filepath";
                    }
                });
                appAdButtonManager.getSources().add(new ConfigSource.FileSource("banner", getAdButtonCacheDir(), true) {
                    @Override
                    public String getFilePathKey() {
                        return "banner_filepath";
                    }
                });
            }
        }
        return appAdButtonManager;
    }

    /**
     * Built-in buttons used by pickAdButton when the helper has none: two market links with ids
     * 1024 and 1025, of which pickAdButton skips the one matching this app's package.
     */
    protected List<AppAdButtonData> createDefaultAdButtons() {
        List<AppAdButtonData> defaultAdButtons = new ArrayList<>();

        String packageName = "com.mobile.bizo.videofilters";
        defaultAdButtons.add(new AppAdButtonResourceData(1024, DownloadedAppData.LinkType.MARKET,
                "market://details?id=" + packageName,
                R.drawable.ad_button_v2art, R.drawable.v2art, R.string.ad_button_v2art, packageName));

        packageName = "com.mobile.bizo.reverse";
        defaultAdButtons.add(new AppAdButtonResourceData(1025, DownloadedAppData.LinkType.MARKET,
                "market://details?id=" + packageName,
                R.drawable.ad_button_reverse, R.drawable.reverse, R.string.ad_button_reverse, packageName));

        return defaultAdButtons;
    }
}
