package com.mobile.bizo.tattoolibrary;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.Logger2;
import com.mobile.bizo.common.PreferenceLogger;
import com.mobile.bizo.content.ContentHelper;
import com.mobile.bizo.notifications.FRCNotificationService;
import com.mobile.bizo.social.AppFirebaseMessagingService;
import com.mobile.bizo.tattoolibrary.inpainting.NsfwChecker;
import com.mobile.bizo.tattoolibrary.social.PhotoDatabaseHelper;
import com.mobile.bizo.tattoolibrary.social.UsersContentHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The app's Application: the picture storage, the extra-styles content, the pro offer and the
 * switches the screens read. Subclasses override the switches and the factories.
 */
public class TattooApplication extends BaseApp {
	public static final Object STORAGE_LOCK = new Object();
	protected static final Object CONTENT_LOCK = new Object();
	public static final PerfTracker perfTracker = PerfTracker.INSTANCE;
	/**
	 * Flags that are on while something runs (e.g. an unlock ad being shown), read anywhere in the process.
	 */
	public static final ActiveFlags activeFlags = new ActiveFlags();

	public static class ActiveFlags {
		private final Set<String> flags = Collections.synchronizedSet(new HashSet<String>());

		public void set(String flag) {
			flags.add(flag);
		}

		public void clear(String flag) {
			flags.remove(flag);
		}

		public boolean isSet(String flag) {
			return flags.contains(flag);
		}
	}

	protected TattooStorage storage;
	protected Logger2 actionLogger;
	protected ViewStyler styler;
	protected BlogPicturesManager blogManager;
	protected TattooDownloadQueue downloadQueue;
	protected ContentHelper contentHelper;
	protected ConfigSource extraTattoosConfigSource;
	protected PhotoSource photoSaver;
	protected final NsfwChecker nsfwChecker = new NsfwChecker();
	protected PhotoDatabaseHelper photoDatabaseHelper;
	protected final PendingPhotoSet pendingPhotoSet = new PendingPhotoSet();
	protected UsersContentHelper usersContentHelper;
	protected ConfigSource usersContentConfigSource;

	@Override
	protected void initCustomServices() {
		super.initCustomServices();
		if (isNotificationsEnabled()) {
			// the remote-config notification, checked twice a day
			FRCNotificationService.schedule(this, FRCNotificationService.class, 12, TimeUnit.HOURS, notificationParamLabel, FRCNotificationService.TAG, null);
			RateNotificationManager.scheduleNextCheck(this);
		}
		if (isUsersContentEnabled()) {
			getUsersContentHelper().scheduleDownload(this);
		}
	}

	@Override
	protected AppFirebaseMessagingService.PushConfig createPushService() {
		return isNotificationsEnabled() ? new AppFirebaseMessagingService.PushConfig(pushNotificationId) : null;
	}

	public TattooStorage getStorage() {
		synchronized (STORAGE_LOCK) {
			if (storage == null) {
				storage = new TattooStorage(getApplicationContext());
			}
		}
		return storage;
	}

	public String getProductVariant() {
		return "0";
	}

	public String getPreferencesName() {
		return "tattooPreferences";
	}

	public synchronized Logger2 getActionLogger() {
		if (actionLogger == null) {
			actionLogger = createLogger();
		}
		return actionLogger;
	}

	protected Logger2 createLogger() {
		return new PreferenceLogger(getApplicationContext(), "loggerPreferences", 100);
	}

	public synchronized ViewStyler getStyler() {
		if (styler == null) {
			styler = new ViewStyler(Typeface.DEFAULT_BOLD);
		}
		return styler;
	}

	public void reportException(Throwable t, Map<String, String> params) {
		Logger.error("TattooApplication", "reported " + params, t);
	}

	// Pictures and the extra-styles content

	public synchronized BlogPicturesManager getBlogManager() {
		if (blogManager == null) {
			blogManager = createBlogPicturesManager();
		}
		return blogManager;
	}

	protected BlogPicturesManager createBlogPicturesManager() {
		return new BlogPicturesManager(this, getPreferencesName());
	}

	/**
	 * The types of the catalogue's categories (the menu's examples), in the order they first appear.
	 */
	public Collection<BlogPictureGroup.Type> getExampleTypes() {
		Collection<BlogPictureGroup.Type> types = new LinkedHashSet<BlogPictureGroup.Type>();
		for (BlogPictureGroup group : getStorage().getGroups()) {
			BlogPictureGroup.Type type = group.getType(this);
			if (type != null) {
				types.add(type);
			}
		}
		return types;
	}

	/**
	 * Photos waiting to be saved while a load skips its own check; none is queued in this app.
	 */
	public PendingPhotoSet getPendingPhotoSet() {
		return pendingPhotoSet;
	}

	public static class PendingPhotoSet {
		protected final Deque<Uri> uris = new ArrayDeque<Uri>();

		/**
		 * The oldest photo (removed when remove is set), null while none waits.
		 */
		public synchronized Uri poll(boolean remove) {
			return remove ? uris.pollFirst() : uris.peekFirst();
		}
	}

	/**
	 * Told when PromotionService or PromotionWorker starts a promotion.
	 */
	public interface PromotionHandler {
		void onPromotionStarted();
	}

	/**
	 * Logs each promotion start.
	 */
	public PromotionHandler getPromotionHandler() {
		return () -> logEvent("promotion_started");
	}

	/**
	 * The generation family of a style that has no picture.
	 */
	public BlogPictureGroup.PictureGroup getDefaultPictureGroup() {
		return BlogPictureGroup.PictureGroup.STANDARD;
	}

	public synchronized TattooDownloadQueue getDownloadQueue() {
		if (downloadQueue == null) {
			downloadQueue = new TattooDownloadQueue(this);
		}
		return downloadQueue;
	}

	/**
	 * The recent photos, offered again in the photo source dialog.
	 */
	public synchronized PhotoSource getPhotoSaver() {
		if (photoSaver == null) {
			photoSaver = new PhotoSource(this);
		}
		return photoSaver;
	}

	/**
	 * The users' photos database; it also keeps the user's account name (the local author).
	 * The bundled database is copied (or upgraded) before the first query.
	 */
	public synchronized PhotoDatabaseHelper getPhotoDatabaseHelper() {
		if (photoDatabaseHelper == null) {
			PhotoDatabaseHelper helper = new PhotoDatabaseHelper(this);
			try {
				helper.checkAndUpgrade();
			} catch (IOException e) {
				throw new RuntimeException("Users' photos database not available", e);
			}
			photoDatabaseHelper = helper;
		}
		return photoDatabaseHelper;
	}

	/**
	 * Downloads the users' photos into the database and sends the user's likes, uploads, deletions and reports.
	 */
	public synchronized UsersContentHelper getUsersContentHelper() {
		if (usersContentHelper == null) {
			usersContentHelper = new UsersContentHelper();
		}
		return usersContentHelper;
	}

	/**
	 * The users' photos download state (one download at a time); it has no config file of its own.
	 */
	public synchronized ConfigSource getConfigSource() {
		if (usersContentConfigSource == null) {
			usersContentConfigSource = new ConfigSource(getApplicationContext(), new String[0], "usersContent");
		}
		return usersContentConfigSource;
	}

	/**
	 * The verdict of the last NSFW check of a generation, which the unlock dialog reports.
	 */
	public NsfwChecker getNsfwChecker() {
		return nsfwChecker;
	}

	public ContentHelper getContentHelper() {
		synchronized (CONTENT_LOCK) {
			if (contentHelper == null) {
				contentHelper = new ExtraTattoosContent();
			}
		}
		return contentHelper;
	}

	/**
	 * The extra-styles config; the hidden test mode of the settings switches it to the test file.
	 */
	protected String[] getExtraTattoosConfigUrls() {
		String name = UsageManager.getExtraTattoosTestModeEnabled(this) ? "extraTattoosConfigTest.txt" : "extraTattoosConfig.txt";
		return new String[] { "https://" + serverHost + "/InpaintingHaircut/" + name };
	}

	public ConfigSource getExtraTattoosConfigSource() {
		synchronized (CONTENT_LOCK) {
			if (extraTattoosConfigSource == null) {
				extraTattoosConfigSource = new ConfigSource(getApplicationContext(), getExtraTattoosConfigUrls(), "extraTattoos");
				// Each row's category picture is downloaded; ExtraTattoosContent lists only rows with its gfx_filepath.
				extraTattoosConfigSource.getSources().add(new ConfigSource.FileSource(ExtraTattoosContent.GFX_KEY, new File(getFilesDir(), "extraTattoosGfx"), false));
			}
		}
		return extraTattoosConfigSource;
	}

	/**
	 * Drops the config source, so the next download reads the file of the new mode.
	 */
	public void onTestModeChanged() {
		synchronized (CONTENT_LOCK) {
			extraTattoosConfigSource = null;
		}
	}

	public boolean isPromptRequired() {
		return true;
	}

	public List<ImageSourceChooser.ImageSource> getChooserOptions() {
		return new ArrayList<ImageSourceChooser.ImageSource>();
	}

	public Intent createMainActivityIntent() {
		return getPackageManager().getLaunchIntentForPackage(getPackageName());
	}

	// Servers

	public String[] getBlockConfigUrls() {
		return new String[0];
	}

	public String[] getAdsConfigUrls() {
		return new String[0];
	}

	protected String[] getExtraLinks() {
		return new String[0];
	}

	public String getServerName() {
		return null;
	}

	public String getCheapServerName() {
		return null;
	}

	public String getTermsOfServiceUrl() {
		return "https://" + serverHost + "/public/terms.html";
	}

	/**
	 * The users' photos server.
	 */
	public String getServerBaseUrl() {
		return "https://" + serverHost + "/usersContent";
	}

	public Bitmap.CompressFormat getUploadCompressFormat() {
		return Bitmap.CompressFormat.JPEG;
	}

	public String getFeedbackServerAddress() {
		return "https://" + serverHost + "/feedback/upload.php";
	}

	// Billing and the pro offer

	/**
	 * The store's public key (base64) that purchases are verified with; null, the default, leaves billing off.
	 * A run sets it (like serverHost): the start command and the tests set a key they generate.
	 */
	public static String billingPublicKey = null;

	public String getBillingPublicKey() {
		return billingPublicKey;
	}

	public String getProMonthlySku() {
		return "pro_sub_month";
	}

	public String getSubscriptionSku() {
		return getProMonthlySku();
	}

	public String getAlternativeSubscriptionSku() {
		return null;
	}

	public String getTrialSku() {
		return null;
	}

	/**
	 * The lifetime unlock; the promotion sells the same item, so both answers are one SKU.
	 */
	public String getLifetimeSku(boolean promotion) {
		return "pro_lifetime";
	}

	public String getDefaultProductSku() {
		return getLifetimeSku(false);
	}

	public String getPremiumSku() {
		return getLifetimeSku(false);
	}

	public String getPremiumUnlockSku() {
		return getLifetimeSku(false);
	}

	public String getProPriceText() {
		return null;
	}

	public String getPromoCode() {
		return null;
	}

	public String[] getProWindowInfoLines() {
		return new String[0];
	}

	public ProV2DialogFragment.Feature[] getProV2Features() {
		return new ProV2DialogFragment.Feature[0];
	}

	public ProDialogFragment createProDialog(String[] windowDescription, ProV2DialogFragment.Feature[] features, boolean isDismissingDisabled, String originalLabel) {
		return new ProV2DialogFragment(new ProV2DialogFragment.ProV2Arguments(windowDescription, originalLabel, features), isDismissingDisabled);
	}

	public boolean shouldShowProDialog() {
		return isProEnabled();
	}

	public boolean isProV3EnabledByDefault() {
		return false;
	}

	public int getFreeLimit() {
		return 3;
	}

	public int getProFreeLimit() {
		return 100;
	}

	/**
	 * The period after which a pro user's generations count starts again (30 days).
	 */
	public long getProRenewalDuration() {
		return 30L * 24 * 60 * 60 * 1000;
	}

	public boolean isFreeVersion() {
		return !DeviceUtils.isProUnlocked(this);
	}

	@Override
	public boolean isPro() {
		return DeviceUtils.isProUnlocked(this);
	}

	public boolean isProEnabled() {
		return false;
	}

	public boolean isRestoreEnabled() {
		return false;
	}

	public boolean isFreeTrialEnabled() {
		return false;
	}

	public boolean isTrialOffered() {
		return false;
	}

	public boolean isRewardEnabled() {
		return false;
	}

	public boolean isSpecialOfferEnabled() {
		return false;
	}

	public boolean isMonthlyPlanEnabled() {
		return true;
	}

	public boolean isYearlyPlanEnabled() {
		return false;
	}

	public boolean isWatermarkRemoved() {
		return false;
	}

	public boolean isHdExportEnabled() {
		return false;
	}

	protected boolean shouldShowPromoBanner() {
		return false;
	}

	// Ads

	public boolean areAdsDisabled() {
		return false;
	}

	public String getUnityGameId() {
		return null;
	}

	public boolean isMBridgeEnabled() {
		return false;
	}

	public boolean isAdmobOnly() {
		return false;
	}

	public boolean useAdaptiveBanners() {
		return false;
	}

	public boolean isLocalAdsEnabled() {
		return false;
	}

	public boolean isMenuAdAtPoint() {
		return false;
	}

	public String getMenuAdUnit() {
		return null;
	}

	public String getMenuAdFallbackUnit() {
		return null;
	}

	public String getMenuAdOptions() {
		return null;
	}

	public String getBannerAdId() {
		return null;
	}

	public String getBannerAdFallbackId() {
		return null;
	}

	public String getGenerateRewardedAdId() {
		return null;
	}

	public String getGenerateAdmobRewardedInterstitialId() {
		return null;
	}

	public String getGenerateAdmobNativeId() {
		return null;
	}

	public String getGenerateAppLovinAdUnitId() {
		return null;
	}

	public String getGenerateUnityPlacementId() {
		return null;
	}

	public String getGenerateFacebookPlacementId() {
		return null;
	}

	public String getGalleryAdProviders() {
		return null;
	}

	public String getGalleryAdSecondary() {
		return null;
	}

	public String getGalleryAdTertiary() {
		return null;
	}

	public String getShareAdProviders() {
		return null;
	}

	public String getShareAdSecondary() {
		return null;
	}

	public String getShareAdTertiary() {
		return null;
	}

	// Screens

	public String getTaskTitle() {
		return null;
	}

	public boolean isPromptDialogForced() {
		return false;
	}

	public boolean isUsersContentEnabled() {
		return true;
	}

	public boolean isPromotionPrefEnabled() {
		return false;
	}

	public boolean isEditingMethodEnabled() {
		return false;
	}

	public boolean isEditingMethodChoiceAllowed() {
		return false;
	}

	public boolean isNotificationsEnabled() {
		return false;
	}

	public boolean isRateDialogEnabled() {
		return false;
	}

	public boolean isShareEnabled() {
		return false;
	}

	public boolean isHelpEnabled() {
		return false;
	}
}
