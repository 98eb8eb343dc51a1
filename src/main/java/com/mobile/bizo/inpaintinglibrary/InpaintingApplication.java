/*
 * Configures the inpainting app on top of TattooApplication: most methods return fixed feature
 * switches, URLs and SKUs, while a few read remote config at call time. Several objects are built
 * lazily on first request and cached in fields: storage under STORAGE_LOCK, the Amazon items
 * manager under AMAZON_LOCK, and the generate variant and dynamic module installer without a lock.
 * getServerName and getCheapServerName both report the resolved generate variant, so the first
 * call to either fixes the variant for the process. createProDialog chooses between three pro
 * dialog types from remote config switches and billing state.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Intent;
import android.text.TextUtils;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.Logger2;
import com.mobile.bizo.common.PreferenceLogger;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.content.ContentHelper;
import com.mobile.bizo.inpaintinglibrary.amazon.AmazonContent;
import com.mobile.bizo.inpaintinglibrary.amazon.AmazonItemsManager;
import com.mobile.bizo.promotion.PromotionContentHelper;
import com.mobile.bizo.tattoolibrary.BlogPicturesManager;
import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.ImageSourceChooser;
import com.mobile.bizo.tattoolibrary.ProDialogFragment;
import com.mobile.bizo.tattoolibrary.ProV2DialogFragment;
import com.mobile.bizo.tattoolibrary.ProV3DialogFragment;
import com.mobile.bizo.tattoolibrary.ProV4DialogFragment;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.TattooStorage;
import com.mobile.bizo.tattoolibrary.UsageManager;
import com.mobile.bizo.tattoolibrary.inpainting.DynamicModuleInstaller;

import java.util.ArrayList;
import java.util.List;

public class InpaintingApplication extends TattooApplication {
	/**
	 * Guards the check-then-create in getAmazonItemsManager so concurrent first callers share one
	 * manager instead of each building their own.
	 */
	protected static final Object AMAZON_LOCK = new Object();

	/**
	 * Remote config keys. Within this class only the Amazon link, example banner, generate
	 * variant, both chooser switches and the rewarded ad id keys are read; the style threshold
	 * key's value is also spelled out literally in InpaintingCreateTattooSaveTask.
	 */
	public static final String AMAZON_ITEMS_CONFIG_LINK = "amazon_items_config_link";
	public static final String AMAZON_EXAMPLE_BANNER_ENABLED = "amazon_example_banner_enabled";
	public static final String RESULT_KONFETTI_ENABLED = "result_konfetti_enabled";
	public static final String JSON_TAGS_CACHE_ENABLED = "json_tags_cache_enabled";
	public static final String GENERATE_VARIANT = "generate_variant";
	public static final String GENERATE_GENDER_SWITCH_ENABLED = "generate_gender_switch_enabled";
	public static final String CUSTOM_PROMPT_IN_CHOOSER_ENABLED = "custom_prompt_in_chooser_enabled";
	public static final String CUSTOM_STYLE_IN_CHOOSER_ENABLED = "custom_style_in_chooser_enabled";
	public static final String CUSTOM_PROMPT_IMAGE_TAB_ENABLED = "custom_prompt_image_tab_enabled";
	public static final String GENERATE_UNLOCK_ADMOB_ID = "generate_unlock_admob_id";
	public static final String STYLE_NSFW_DETECTOR_CONFIDENCE_THRESHOLD = "style_nsfw_detector_confidence_threshold";
	public static final String PHOTO_NSFW_DETECTOR_CONFIDENCE_THRESHOLD = "photo_nsfw_detector_confidence_threshold";
	public static final String DETECTOR_HIDE_EDIT_CONTROLS = "detector_hide_edit_controls";
	public static final String NSFW_UNLOCK_RESTRICTED = "nsfw_unlock_restricted";

	/**
	 * Each constant pairs the id matched against the generate_variant config value with a regular
	 * and a cheap server name. QWEN2511 is the only constant whose cheapAllowed is false, yet it
	 * still carries a cheap server name, and the application's getCheapServerName does not consult
	 * that flag.
	 */
	public enum GenerateVariant {
		SD("SD", "runpod_server", "runpod_server_cheap", true),
		SDIPA("SDIPA", "runpod_server_sdipa", "runpod_server_cheap_sdipa", true),
		SDXLIPA("SDXLIPA", "runpod_server_sdxlipa", "runpod_server_cheap_sdxlipa", true),
		QWEN2511("QWEN2511", "runpod_server_qwen2511", "runpod_server_cheap_qwen2511", false);

		protected String id;
		protected String serverName;
		protected String cheapServerName;
		protected boolean cheapAllowed;
		GenerateVariant(String id, String serverName, String cheapServerName, boolean cheapAllowed) {
			this.id = id;
			this.serverName = serverName;
			this.cheapServerName = cheapServerName;
			this.cheapAllowed = cheapAllowed;
		}
		public String getCheapServerName() {
			return cheapServerName;
		}
		public String getServerName() {
			return serverName;
		}
		public String getId() {
			return id;
		}
		public boolean isCheapAllowed() {
			return cheapAllowed;
		}
	}

	/**
	 * Null until getGenerateVariant first runs; after that it is never reassigned in this class,
	 * so later remote config changes do not alter the variant for the running process.
	 */
	protected GenerateVariant generateVariant;
	protected AmazonItemsManager amazonItemsManager;
	protected DynamicModuleInstaller dynamicModuleInstaller;

	@Override
	public TattooStorage getStorage() {
		// Holding STORAGE_LOCK makes the null check and creation atomic, so concurrent first calls
		// through this method build only one InpaintingStorage.
		synchronized (TattooApplication.STORAGE_LOCK) {
			if (storage == null) {
				InpaintingStorage inpaintingStorage = createStorage();
				storage = inpaintingStorage;
				// The local-ads flag is copied into storage once, at creation; a later change in
				// isLocalAdsDisabled is not passed on.
				inpaintingStorage.setLocalAdsDisabled(isLocalAdsDisabled());
			}
		}
		return storage;
	}

	/**
	 * Factory hook used by getStorage; a subclass can return its own InpaintingStorage subtype,
	 * which getStorage still configures.
	 */
	protected InpaintingStorage createStorage() {
		return new InpaintingStorage(this.getApplicationContext());
	}

	@Override
	public String getProductVariant() {
		return "0";
	}

	public AmazonItemsManager getAmazonItemsManager() {
		synchronized(AMAZON_LOCK) {
			if(amazonItemsManager == null) {
				final String amazonItemsLink = RemoteConfigValues.getString(this, AMAZON_ITEMS_CONFIG_LINK, "");

				final List<String> amazonItemsLinks = new ArrayList<String>();
				// An empty or missing link leaves the list empty, so the manager receives a
				// zero-length link array rather than one holding an empty string.
				if (!TextUtils.isEmpty(amazonItemsLink)) {
					amazonItemsLinks.add(amazonItemsLink);
				}

				// The link is read only on first creation; changing amazon_items_config_link later
				// does not rebuild the manager.
				ConfigSource.ConfigSourceOptions configSourceOptions = new ConfigSource.ConfigSourceOptions(new String[] {}, false, false, amazonItemsLinks.toArray(new String[] {}));
				amazonItemsManager = new AmazonItemsManager(this.getApplicationContext(), configSourceOptions, "amazonItems");
			}
		}
		return amazonItemsManager;
	}

	public ContentHelper createAmazonContent() {
		return new AmazonContent(0);
	}

	protected GenerateVariant getDefaultVariant() {
		return GenerateVariant.SD;
	}

	/**
	 * Both branches return the override's value, so the result is exactly
	 * getVariantNameOverride(), null unless a subclass overrides it; getPromoName below has the
	 * same shape.
	 */
	public String getVariantName() {
		final String variantNameOverride = getVariantNameOverride();
		if(variantNameOverride != null) {
			return variantNameOverride;
		}
		return null;
	}

	public String getVariantNameOverride() {
		return null;
	}

	public String getPromoName() {
		final String promoNameOverride = getPromoNameOverride();
		if(promoNameOverride != null) {
			return promoNameOverride;
		}
		return null;
	}

	@Override
	public String[] getBlockConfigUrls() {
		return new String[] {
				"https://" + BaseApp.serverHost + "/tattoo/blockConfig.txt"
		};
	}

	public String getPromoNameOverride() {
		return null;
	}

	public String getExtraBannerId() {
		return null;
	}

	/**
	 * Resolves on first call and caches the result. Example: a config value of "sdxlipa" matches
	 * SDXLIPA through equalsIgnoreCase; an empty or unknown value such as "xl" matches nothing and
	 * falls back to getDefaultVariant, which is SD here.
	 */
	public GenerateVariant getGenerateVariant() {
		if(generateVariant == null) {
			String configVariantId = RemoteConfigValues.getString(this, GENERATE_VARIANT, "");
			for(GenerateVariant v : GenerateVariant.values()) {
				if(v.getId().equalsIgnoreCase(configVariantId)) {
					generateVariant = v;
					break;
				}
			}
			if(generateVariant == null) {
				generateVariant = getDefaultVariant();
			}
			// The analytics event, e.g. generate_variant_SD, fires only on the call that resolves
			// the variant, while the info log below runs on every call.
			logEvent("generate_variant_" + generateVariant.getId());
		}
		Logger.info("test", "generate variant: "+generateVariant);
		return generateVariant;
	}

	public DynamicModuleInstaller getDynamicModuleInstaller() {
		// Stays null while getDynamicModuleName is empty, as it is in this class; detectNsfw in
		// InpaintingCreateTattooSaveTask then skips detection and reports no NSFW. Once built, the
		// installer is cached and the name is not read again.
		if(dynamicModuleInstaller == null && !TextUtils.isEmpty(getDynamicModuleName())) {
			dynamicModuleInstaller = new DynamicModuleInstaller(this, getDynamicModuleName());
		}
		return dynamicModuleInstaller;
	}

	public String getDynamicModuleName() {
		return null;
	}

	/**
	 * Order is GALLERY, CAMERA, then PROMPT; with both switches off, which is the default, the
	 * list is empty.
	 */
	@Override
	public List<ImageSourceChooser.ImageSource> getChooserOptions() {
		List<ImageSourceChooser.ImageSource> result = new ArrayList<>();
		if(RemoteConfigValues.getBoolean(this, CUSTOM_STYLE_IN_CHOOSER_ENABLED, Boolean.FALSE)) {
			result.add(ImageSourceChooser.ImageSource.GALLERY);
			result.add(ImageSourceChooser.ImageSource.CAMERA);
		}
		if(RemoteConfigValues.getBoolean(this, CUSTOM_PROMPT_IN_CHOOSER_ENABLED, Boolean.FALSE)) {
			result.add(ImageSourceChooser.ImageSource.PROMPT);
		}
		return result;
	}

	protected String getOverrideStyleRootUrl() {
		return null;
	}

	public boolean isAmazonExampleBannerEnabled() {
		return RemoteConfigValues.getBoolean(this, AMAZON_EXAMPLE_BANNER_ENABLED, Boolean.FALSE);
	}

	@Override
	public String getPrivacyPolicyUrl() {
		return "https://" + BaseApp.serverHost + "/public/privacy-policy_tattoo.html";
	}

	@Override
	protected String[] getPromotionConfigUrls() {
		return new String[] {
				"https://" + BaseApp.serverHost + "/InpaintingTattoo/promotionConfig.txt"
		};
	}

	public boolean isPromoEnabled() {
		return false;
	}

	public boolean isCloudSyncEnabled() {
		return false;
	}

	public boolean isLocalAdsDisabled() {
		return false;
	}

	public boolean isAutoBackupEnabled() {
		return true;
	}

	public boolean isBannerInProDialog() {
		return false;
	}

	public boolean isPromoPriceShown() {
		return false;
	}

	@Override
	public PromotionContentHelper.NotificationSettings createPromotionNotificationSettings() {
		// Tapping the promotion notification opens InpaintingMainActivity with
		// autoloadProBuyIfNecessary set to true.
		Intent startIntent = new Intent(this, InpaintingMainActivity.class);
		startIntent.putExtra("autoloadProBuyIfNecessary", true);
		return new PromotionContentHelper.NotificationSettings(startIntent, R.drawable.icon, R.drawable.notification_silhouette_icon, R.string.app_name, 10);
	}

	@Override
	public String getPromoCode() {
		return null;
	}

	@Override
	public String getProPriceText() {
		return "USD 5.99";
	}

	@Override
	public String[] getProWindowInfoLines() {
		// The generations line is formatted with getProFreeLimit, so it follows that limit rather
		// than the free limit of 7.
		return new String[]{ getString(R.string.pro_window_info_generations, getProFreeLimit()), getString(R.string.pro_window_info_ads), getString(R.string.pro_window_info_styles) };
	}

	@Override
	public boolean useAdaptiveBanners() {
		return RemoteConfigValues.getBoolean(this, "adaptive_banners", Boolean.TRUE);
	}

	@Override
	public int getFreeLimit() {
		return 7;
	}

	@Override
	protected boolean shouldShowPromoBanner() {
		return false;
	}

	@Override
	public ProV2DialogFragment.Feature[] getProV2Features() {
		// The generations row compares the free limit with the pro limit as strings, e.g. "7"
		// against getProFreeLimit(); the other three rows use boolean columns.
		return new ProV2DialogFragment.Feature[] {
				new ProV2DialogFragment.Feature(getString(R.string.pro_window_info_watermark), false, true),
				new ProV2DialogFragment.Feature(getString(R.string.pro_window_info_ads), false, true),
				new ProV2DialogFragment.Feature(getString(R.string.pro_window_info_styles), false, true),
				new ProV2DialogFragment.Feature(getString(R.string.prov2_feature_generations), getFreeLimit() + "", getProFreeLimit() + "")
		};
	}

	@Override
	public boolean isProEnabled() {
		return true;
	}

	@Override
	public boolean isNotificationsEnabled() {
		return true;
	}

	/**
	 * The remote-config master switch: the app's generation, NSFW, pro and screen settings are remote-config values.
	 */
	@Override
	public boolean isAdButtonEnabled() {
		return true;
	}

	@Override
	public boolean isRestoreEnabled() {
		return true;
	}

	@Override
	protected String[] getExtraLinks() {
		return new String[0];
	}

	@Override
	public boolean isFreeVersion() {
		// Free exactly when pro is not unlocked on this device; subscription state is not checked
		// here, unlike in createProDialog.
		return !DeviceUtils.isProUnlocked(this);
	}

	@Override
	public boolean isRateDialogEnabled() {
		return true;
	}

	@Override
	public boolean isShareEnabled() {
		return true;
	}

	@Override
	public boolean isLocalAdsEnabled() {
		return RemoteConfigValues.getBoolean(this, "menu_local_ads_enabled", Boolean.FALSE);
	}

	@Override
	public String getGenerateRewardedAdId() {
		// Passes null as the default, so callers have to handle a missing ad unit id.
		return RemoteConfigValues.getString(this, GENERATE_UNLOCK_ADMOB_ID, null);
	}

	@Override
	public boolean isHelpEnabled() {
		return true;
	}

	@Override
	public String getCheapServerName() {
		// Both server-name getters go through getGenerateVariant, so the first of them to run
		// fixes the variant and logs its event.
		return getGenerateVariant().getCheapServerName();
	}

	@Override
	protected BlogPicturesManager createBlogPicturesManager() {
		return new InpaintingBlogPicturesManager(this, getPreferencesName());
	}

	@Override
	public String getServerName() {
		return getGenerateVariant().getServerName();
	}

	@Override
	protected Logger2 createLogger() {
		return new PreferenceLogger(this.getApplicationContext(), "loggerPreferences", 100);
	}

	@Override
	public boolean isWatermarkRemoved() {
		return true;
	}

	@Override
	public Intent createMainActivityIntent() {
		return new Intent(getApplicationContext(), InpaintingMainActivity.class);
	}

	/**
	 * Chooses in order: V4 when pro_v4_enabled is on and both the subscription price and the
	 * unlock item price are known; otherwise V3 when the user is pro, or a trial SKU exists and
	 * pro_v3_enabled holds (defaulting to isProV3EnabledByDefault); otherwise V2. Example:
	 * pro_v4_enabled on but an empty unlock price skips V4, and a free user without a trial SKU
	 * gets V2.
	 */
	@Override
	public ProDialogFragment createProDialog(String[] windowDescription, ProV2DialogFragment.Feature[] features, boolean isDismissingDisabled, String originalLabel) {
		boolean isTrialAvailable = !TextUtils.isEmpty(getTrialSku());
		// Counts as pro only when the unlock and an active subscription are both present, so an
		// unlocked device without a live subscription can still get V2.
		boolean isPro = DeviceUtils.isProUnlocked(this) && UsageManager.hasActiveSubscription(this);
		String subPrice = UsageManager.getSubscriptionPrice(this);
		String[] disclaimerLines = getProWindowInfoLines();
		String unlockItemPrice = UsageManager.getUnlockItemPrice(this);
		if(RemoteConfigValues.getBoolean(this, "pro_v4_enabled", Boolean.FALSE) && !TextUtils.isEmpty(subPrice) && !TextUtils.isEmpty(unlockItemPrice)) {
			return new InpaintingProV4Dialog(new ProV4DialogFragment.DialogArgs(windowDescription, originalLabel, features, disclaimerLines, subPrice, isBannerInProDialog(), disclaimerLines, unlockItemPrice, isPromoPriceShown()), isDismissingDisabled);
		}
		else if(isPro || (isTrialAvailable && RemoteConfigValues.getBoolean(this, "pro_v3_enabled", isProV3EnabledByDefault()))) {
			return new InpaintingProV3Dialog(new ProV3DialogFragment.ProV3Arguments(windowDescription, originalLabel, features, disclaimerLines, null, UsageManager.getAltSubscriptionPrice(this)), isDismissingDisabled);
		}
		else {
			return new InpaintingProV2Dialog(new ProV2DialogFragment.ProV2Arguments(windowDescription, originalLabel, features), isDismissingDisabled);
		}
	}

	@Override
	public boolean isFreeTrialEnabled() {
		return false;
	}

	@Override
	public boolean isRewardEnabled() {
		return true;
	}

	@Override
	public boolean isTrialOffered() {
		return false;
	}

	@Override
	public String[] getAdsConfigUrls() {
		return new String[] { "https://" + BaseApp.serverHost + "/zmasowany/more_apps/ads_config_v2.txt" };
	}

	@Override
	public boolean isHdExportEnabled() {
		return true;
	}

	@Override
	public boolean isSpecialOfferEnabled() {
		return false;
	}

	@Override
	public String getProMonthlySku() {
		return "pro_sub_month";
	}

	@Override
	public boolean isMonthlyPlanEnabled() {
		return true;
	}

	@Override
	public boolean isYearlyPlanEnabled() {
		return false;
	}
}
