/*
 * Base Android activity for the app's screens: it ties in-app billing, the ad SDKs and Google
 * sign-in to the shared application object and its preferences. Billing callbacks from the base
 * billing activity are mapped to SKUs from the application and pushed to the UI thread through
 * postPurchaseUpdate, which updates the pro flags and can show an unlock confirmation. Ad setup
 * runs once per process: onResume posts initAdsAndBilling after a one-second delay, and a
 * background thread then applies consent and starts Unity Ads, optional SDKs and AdMob in that
 * order. The static initState is shared by every activity instance, while the subscription price
 * and promo flag belong to each instance and feed the pro dialog.
 */
package com.mobile.bizo.tattoolibrary;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mobile.bizo.ads.ConsentManager;
import com.mobile.bizo.common.AppItem;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.BillingActivity;
import com.mobile.bizo.common.DownloadedAppData;
import com.mobile.bizo.promotion.PromotionData;
import com.mobile.bizo.rating.RatingHelper;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingPreferences;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Also acts as the connection-failure listener for the Google client and as the callback target of
 * the three pro dialog fragment types, routing their buy, restore, upgrade and downgrade buttons
 * to billing calls.
 */
public abstract class TattooBaseActivity extends BillingActivity implements GoogleApiClient.OnConnectionFailedListener, ProDialogFragment.ProDialogCallback, ProV3DialogFragment.ProV3DialogCallback, ProV4DialogFragment.ProV4DialogCallback {
    /**
     * Request code passed to startActivityForResult by launchSignIn and matched again in
     * onActivityResult.
     */
    public static final int SIGN_IN_REQUEST_CODE = 132;

    /**
     * Bundle key used to carry subscriptionPrice across activity recreation, written in
     * onSaveInstanceState and read in onCreate.
     */
    protected static final String SUBSCRIPTION_PRICE_KEY = "subscriptionPrice";
    /**
     * Managed dialog id: showDialog in onPurchaseResult leads to onCreateDialog, which builds the
     * unlock confirmation for this id.
     */
    protected static final int UNLOCK_DIALOG_ID = 739325;

    /**
     * Moves only forward: initAdsAndBilling sets INIT_IN_PROGRESS and the AdMob completion
     * callback sets INIT_DONE; nothing in this class resets it.
     */
    public static enum InitState {
        NOT_INITIALIZED,
        INIT_IN_PROGRESS,
        INIT_DONE
    }
    /**
     * Static, so one activity starting the ad setup stops every later activity in the same process
     * from starting it again.
     */
    public static InitState initState = InitState.NOT_INITIALIZED;

    /**
     * Created in the first onResume of an instance; being non-null means this instance has already
     * scheduled its delayed init.
     */
    protected Handler delayHandler;
    // sign-in state
    protected boolean signedIn;
    // google api client
    protected GoogleApiClient googleApiClient;

    /**
     * Formatted price handed to the pro dialog; filled in onCreate from saved state, preferences
     * or a default text, and replaced when product details arrive.
     */
    protected String subscriptionPrice;
    protected RatingHelper ratingHelper;

    /**
     * Set at most once per instance, either when AdMob finishes or on a resume after the
     * process-wide init is already done.
     */
    protected boolean promoShown;

    /**
     * Updates the sign-in state from the result of the sign-in activity
     */
    private void handleSignInResult(Intent intent) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
        Logger.debug("test", "handleSignInResult:" + result.isSuccess());
        // Only the result's success decides the flag, so a cancelled or failed sign-in flow clears
        // a previous true.
        if (result.isSuccess()) {
            signedIn = true;
        } else {
            signedIn = false;
        }
    }

    /**
     * Returns true only when ads are enabled, AppLovin has a stored consent answer and that answer
     * is yes; any error from the SDK counts as no consent.
     */
    public static boolean hasUserConsent(Context context) {
        if (!((TattooApplication) context.getApplicationContext()).areAdsDisabled()) {
            try {
                return AppLovinPrivacySettings.isUserConsentSet(context) && AppLovinPrivacySettings.hasUserConsent(context);
            } catch (Throwable e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Billing callbacks may arrive off the main thread, so the result is run through
     * runOnUiThread, which runs it at once when already on the UI thread and queues it otherwise.
     */
    private void postPurchaseUpdate(final boolean premiumPurchased, final boolean ignoreSubscriptionPrice, final boolean executePendingTransactions) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onPurchaseResult(premiumPurchased, ignoreSubscriptionPrice, executePendingTransactions);
            }
        });
    }

    /**
     * Static entry point to the private posting method; onProductDetailsLoaded uses it to revoke
     * pro with (false, false, true).
     */
    static void forwardPurchaseUpdate(TattooBaseActivity activity, boolean premiumPurchased, boolean ignoreSubscriptionPrice, boolean executePendingTransactions) {
        activity.postPurchaseUpdate(premiumPurchased, ignoreSubscriptionPrice, executePendingTransactions);
    }

    protected void styleViews(TextView... textViews) {
        // A null array and null entries are skipped, and the boolean result of applyStyle is not
        // used.
        if (textViews != null) {
            for (TextView view : textViews) {
                if (view != null) {
                    applyStyle(view);
                }
            }
        }
    }

    /**
     * Both the upgrade and downgrade handlers route here, passing the subscription SKU and the
     * alternative subscription SKU in opposite orders.
     */
    protected void showPurchaseDialog(String premiumSKU, String subscriptionSKU) {
        changeSubscription(premiumSKU, subscriptionSKU, null, 1);
    }

    protected void setPromoShown() {
        promoShown = true;
    }

    protected void disconnectGoogleClient() {
        // The order matters: the old client is disconnected and its auto-manage registration
        // removed before the field is cleared, so buildGoogleClient can register a new
        // auto-managed client for the same activity.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient.stopAutoManage(this);
            googleApiClient = null;
        }
    }

    protected void executePendingTransactions() {
        // Any exception from running pending fragment transactions is logged and not rethrown, so
        // callers carry on.
        try {
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
            Logger.error("MainActivity", "executePendingFragmentTransactions exception", e);
        }
    }

    /**
     * Replaces any existing client with one built for the given account, so the intent always
     * reflects the latest email.
     */
    public Intent getSignInIntent(String email) {
        disconnectGoogleClient();
        buildGoogleClient(email);
        return Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
    }

    public com.mobile.bizo.common.Logger2 getLogger() {
        return getAppState().getActionLogger();
    }

    @Override
    protected String getBillingKey() {
        return getAppState().getBillingPublicKey();
    }

    public TattooApplication getAppState() {
        return (TattooApplication) getApplication();
    }

    /**
     * A set removes duplicates, so if the promotion SKU equals the lifetime SKU it is requested
     * once; the order of the returned list is not fixed.
     */
    @Override
    protected List<String> getInAppProductSkus() {
        Set<String> skusSet = new HashSet<String>();
        String skuPremiumAutorenewalSub = ((TattooApplication) getApplication()).getLifetimeSku(false);
        if (!TextUtils.isEmpty(skuPremiumAutorenewalSub)) {
            skusSet.add(skuPremiumAutorenewalSub);
        }
        PromotionData promotion = ((TattooApplication) getApplication()).getPromotionAd();
        if (promotion != null && !TextUtils.isEmpty(promotion.getSku())) {
            skusSet.add(promotion.getSku());
        }
        return new ArrayList<String>(skusSet);
    }

    protected ViewStyler getViewStyler() {
        return ((TattooApplication) getApplication()).getStyler();
    }

    @Override
    protected List<String> getSubscriptionSkus() {
        List<String> result = new ArrayList<String>();
        String skuIssueOnce = getAppState().getSubscriptionSku();
        if (!TextUtils.isEmpty(skuIssueOnce)) {
            result.add(skuIssueOnce);
        }
        String skuIssueMonthly = getAppState().getAlternativeSubscriptionSku();
        if (!TextUtils.isEmpty(skuIssueMonthly)) {
            result.add(skuIssueMonthly);
        }
        return result;
    }

    /**
     * Runs on the background init thread; the completion callback marks the process-wide state
     * done before the destroyed check, so it is done even if this activity is already gone.
     */
    protected void initAdMob() {
        try {
            final TattooBaseActivity activity = this;
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    initState = InitState.INIT_DONE;
                    // A destroyed activity gets no onAdsReady; later activities instead mark the
                    // promo in onResume once initState is INIT_DONE.
                    if (activity.isDestroyed()) return;

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onAdsReady();
                        }
                    });
                }
            });
        } catch (Throwable e) {
            Logger.error("BaseActivity", "Admob init failed", e);
        }
    }

    protected void initAdsAndBilling() {
        // The check and update of initState run on the UI thread, where onResume calls this from a
        // posted runnable.
        if (initState == InitState.NOT_INITIALIZED) {
            initState = InitState.INIT_IN_PROGRESS;
            // The consent info is requested once per process, on the UI thread (UMP needs the activity).
            ConsentManager.INSTANCE.requestConsentUpdate(this, false);

            // The four steps run one after another on a single worker thread, so consent is
            // applied before Unity Ads and AdMob start.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    initConsent();
                    initUnityAds();
                    initOptionalSdks();
                    initAdMob();
                }
            });
            thread.start();
        }
    }

    @Override
    public void onBuyClicked(ProDialogFragment dialog) {
        String sku = getAppState().getSubscriptionSku();
        purchaseSubscription(sku);

        getAppState().logEvent("purchaseInit_" + sku);
    }

    /**
     * Subclasses can override this to apply more consent; the default only sets the AppLovin flag.
     */
    protected void initConsent() {
        applyAdConsent();
    }

    protected void initOptionalSdks() {
    }

    @Override
    public void onClosed(ProDialogFragment dialog) {
    }

    /**
     * An empty or null email leaves the account unset, so the sign-in flow lets the user pick one.
     */
    protected void buildGoogleClient(String googlePlusEmail) {
        // Create the Google Api Client with Google sign-in
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestProfile();

        if (googlePlusEmail != null && googlePlusEmail.length() > 0) {
            builder.setAccountName(googlePlusEmail);
        }
        // enableAutoManage with this activity as listener ties the connection to the activity
        // lifecycle and sends failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this) // add connection listeners
                .addApi(Auth.GOOGLE_SIGN_IN_API, builder.build()) // add google signin
                .build();
    }

    /**
     * Skipped entirely when ads are disabled or no game id is configured; test mode is off.
     */
    protected void initUnityAds() {
        if (!getAppState().areAdsDisabled()) {
            String unityGameID = getAppState().getUnityGameId();
            if (!TextUtils.isEmpty(unityGameID)) {

                UnityAds.initialize(this, unityGameID, /*is test mode*/false, new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                        // Consent metadata is applied only after Unity finishes initializing, and
                        // then the onAdsInitialized hook runs.
                        applyUnityMetaData();
                        onAdsInitialized();
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

                    }
                });
            }
        }
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    @Override
    protected void onBillingNotSupported() {
        showBillingError(getString(R.string.billing_not_supported));
    }

    /**
     * True if either the main or the alternative subscription flag is stored as active.
     */
    protected boolean isSubscribed() {
        return TattooPreferences.isSubscriptionActive(getApplicationContext()) || TattooPreferences.isAlternativeSubscriptionActive(getApplicationContext());
    }

    protected boolean isProUnlocked() {
        return ProManager.isPro(getApplicationContext());
    }

    /**
     * Days of the free phase of the subscription's trial offer (ISO 8601 period such as P3D or P1W); 0 without one.
     */
    protected int getFreeTrialDays(ProductDetails details) {
        if (details.getSubscriptionOfferDetails() != null) {
            for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
                for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                    // Groups capture years, months, weeks and days in that order, so a period with
                    // a time part such as PT1H does not match and that phase is skipped.
                    Matcher m = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?").matcher(phase.getBillingPeriod());
                    if (phase.getPriceAmountMicros() == 0 && offer.getOfferTags().contains(TRIAL_OFFER_TAG) && m.matches()) {
                        // Months count as 30 days and years as 365; for example P1W gives 7, P1M
                        // gives 30, and P1W3D gives 7 + 3 = 10.
                        int[] unitDays = {365, 30, 7, 1};
                        int days = 0;
                        for (int i = 0; i < unitDays.length; i++) {
                            days += m.group(i + 1) != null ? Integer.parseInt(m.group(i + 1)) * unitDays[i] : 0;
                        }
                        return days;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    protected void onProductDetailsLoaded(Map<String, ProductDetails> skuDetails, @Nullable List<Purchase> purchases) {
        // All preference writes happen on the UI thread; the map and the purchase list passed in
        // are read inside the runnable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For the main subscription the price, price in micros, period, trial availability
                // and trial days are stored; the alternative gets the same except trial days.
                String skuIssueOnce = getAppState().getSubscriptionSku();
                if (!TextUtils.isEmpty(skuIssueOnce)) {
                    ProductDetails productDetails = skuDetails.get(skuIssueOnce);
                    ProductDetails.PricingPhase productPricingPhase = null;
                    if (productDetails != null) {
                        productPricingPhase = getPricingPhase(productDetails);
                    }
                    // Price fields are written only when a pricing phase was found, so earlier
                    // stored prices stay when the product is missing from the map.
                    if (productPricingPhase != null) {
                        subscriptionPrice = productPricingPhase.getFormattedPrice();
                        TattooPreferences.setSubscriptionPrice(getApplicationContext(), subscriptionPrice);
                        TattooPreferences.setSubscriptionPriceMicros(getApplicationContext(), productPricingPhase.getPriceAmountMicros());
                    }

                    if (productDetails != null) {
                        TattooPreferences.setSubscriptionPeriod(getApplicationContext(), getSubscriptionPeriod(productDetails, null));
                        UsageManager.setSubscriptionTrialAvailable(getApplicationContext(), hasFreeTrialOffer(productDetails, TRIAL_OFFER_TAG));
                        UsageManager.setSubscriptionTrialDays(getApplicationContext(), getFreeTrialDays(productDetails));
                    }
                }
                String skuIssueMonthly = getAppState().getAlternativeSubscriptionSku();
                if (!TextUtils.isEmpty(skuIssueMonthly)) {
                    ProductDetails productDetails = skuDetails.get(skuIssueMonthly);
                    ProductDetails.PricingPhase productPricingPhase = null;
                    if (productDetails != null) {
                        productPricingPhase = getPricingPhase(productDetails);
                    }
                    if (productPricingPhase != null) {
                        TattooPreferences.setAlternativeSubscriptionPrice(getApplicationContext(), productPricingPhase.getFormattedPrice());
                        TattooPreferences.setAlternativeSubscriptionPriceMicros(getApplicationContext(), productPricingPhase.getPriceAmountMicros());
                    }

                    if (productDetails != null) {
                        TattooPreferences.setAlternativeSubscriptionPeriod(getApplicationContext(), getSubscriptionPeriod(productDetails, null));
                        UsageManager.setAltSubscriptionTrialAvailable(getApplicationContext(), hasFreeTrialOffer(productDetails, TRIAL_OFFER_TAG));
                    }
                }
                // The lifetime product is a one-time purchase, so its price comes from the
                // one-time offer details, not from a pricing phase.
                String skuNonRenewSub = getAppState().getLifetimeSku(false);
                if (!TextUtils.isEmpty(skuNonRenewSub)) {
                    ProductDetails productDetails = skuDetails.get(skuNonRenewSub);
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = null;
                    if (productDetails != null) {
                        offerDetails = getOneTimeOfferDetails(productDetails);
                    }
                    if (offerDetails != null) {
                        TattooPreferences.setLifetimePrice(getApplicationContext(), offerDetails.getFormattedPrice());
                        TattooPreferences.setLifetimePriceMicros(getApplicationContext(), offerDetails.getPriceAmountMicros());
                    }
                }
                // Collects every SKU across all purchases; a null list yields an empty set.
                Set<String> skusPurchased = new HashSet<String>();
                if (purchases != null) {
                    for (Purchase p : purchases) {
                        if (p.getSkus() != null) {
                            skusPurchased.addAll(p.getSkus());
                        }
                    }
                }
                // purchases of the test SKU are not counted
                skusPurchased.remove("pro_lifetime_test0");

                // This pass only clears active flags; setting them to true happens in
                // onPurchaseVerified.
                if (TextUtils.isEmpty(skuIssueOnce) || !skusPurchased.contains(skuIssueOnce)) {
                    TattooPreferences.setSubscriptionActive(TattooBaseActivity.this, false);
                }
                if (TextUtils.isEmpty(skuIssueMonthly) || !skusPurchased.contains(skuIssueMonthly)) {
                    TattooPreferences.setAlternativeSubscriptionActive(TattooBaseActivity.this, false);
                }
                // If only the test SKU was bought, the set is now empty, so pro granted by
                // subscription is dropped as well.
                if (ProManager.isPro(TattooBaseActivity.this)) {
                    if (skusPurchased.isEmpty()) {
                        // no purchases left, drop pro granted by subscription
                        ProManager.setProFromSubscription(TattooBaseActivity.this, false);
                        if (!ProManager.isPro(TattooBaseActivity.this)) {
                            // The forwarded update passes true as the last argument, so
                            // onPurchaseResult clears pro from subscription again and, with
                            // premiumPurchased false, shows no dialog.
                            forwardPurchaseUpdate(TattooBaseActivity.this, false, false, true);
                        }
                    }
                }
            }
        });
    }

    /**
     * With billing disabled no ads are shown, whatever the pro state.
     */
    protected boolean shouldShowAds() {
        return isBillingEnabled() && !isProUnlocked();
    }

    @Override
    public void onDowngradeClicked(ProV3DialogFragment dialog) {
        // Passes the main subscription SKU first and the alternative second; onUpgradeClicked uses
        // the opposite order.
        showPurchaseDialog(getAppState().getSubscriptionSku(), getAppState().getAlternativeSubscriptionSku());
    }

    @Override
    protected void onPurchaseVerified(String skuPurchased, boolean restored) {
        // Both lifetime variants go into a set, so when they are equal the update is posted only
        // once.
        Set<String> lifetimeSKUs = new HashSet<String>();
        lifetimeSKUs.add(getAppState().getLifetimeSku(false));
        lifetimeSKUs.add(getAppState().getLifetimeSku(true));
        for (String skuL : lifetimeSKUs) {
            if (skuPurchased.equals(skuL)) {
                // For a lifetime SKU the last flag is false, so onPurchaseResult sets pro from
                // purchase; for example a restored lifetime purchase posts (true, true, false) and
                // shows no dialog.
                postPurchaseUpdate(true, restored, false);
            }
        }
        // Subscription SKUs mark their stored active flag before posting with the last flag true,
        // which makes onPurchaseResult set pro from subscription.
        if (skuPurchased.equals(getAppState().getSubscriptionSku())) {
            TattooPreferences.setSubscriptionActive(this, true);
            postPurchaseUpdate(true, restored, true);
        }
        if (skuPurchased.equals(getAppState().getAlternativeSubscriptionSku())) {
            TattooPreferences.setAlternativeSubscriptionActive(this, true);
            postPurchaseUpdate(true, restored, true);
        }
        // Restored purchases are not logged, so the "purchased_" event counts only new purchases.
        if (!restored) {
            getAppState().logEvent("purchased_" + skuPurchased);
        }
    }

    protected void setBillingPurchaseSkuIfNeeded() {
        // Starts a one-time purchase for the application's default product SKU straight away.
        purchaseProduct(getAppState().getDefaultProductSku());
    }

    @Override
    protected void onPurchaseLaunchFailed(Throwable t) {
        showBillingError(getString(R.string.billing_launch_purchase_error));
    }

    /**
     * Same client setup as getSignInIntent, but the sign-in activity is started here and its
     * result comes back to onActivityResult under SIGN_IN_REQUEST_CODE.
     */
    public void launchSignIn(String email) {
        disconnectGoogleClient();
        buildGoogleClient(email);
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), SIGN_IN_REQUEST_CODE);
    }

    /**
     * Runs on the UI thread after AdMob completes; subclasses can override it to act once ads are
     * ready.
     */
    protected void onAdsReady() {
        if (!promoShown) {
            setPromoShown();
        }
    }

    protected void onPurchaseResult(boolean premiumPurchased, boolean ignoreSubscriptionPrice, boolean executePendingTransactions) {
        // The third argument picks the kind of pro: when true, pro from subscription is set to
        // premiumPurchased; when false, pro from purchase is set to true.
        if (executePendingTransactions) {
            ProManager.setProFromSubscription(this, premiumPurchased);
        } else {
            ProManager.setProFromPurchase(this, true);
        }
        // The pro generations' renewal periods count from the first time a purchase is seen.
        if (premiumPurchased && InpaintingPreferences.getPurchaseTime(this) == null) {
            InpaintingPreferences.setPurchaseTime(this, System.currentTimeMillis());
        }

        // The confirmation shows only for a purchase that is not flagged to skip it; for example
        // onPremiumUnlocked posts (true, false, false), which shows it, while a restored purchase
        // passes true and does not.
        if (!ignoreSubscriptionPrice && premiumPurchased) {
            try {
                showDialog(UNLOCK_DIALOG_ID);
            } catch (Throwable t) {
                Logger.error("BaseActivity", "Showing unlock confirmation dialog has failed", t);
                Toast.makeText(this, R.string.unlock_confirmation, Toast.LENGTH_LONG).show();
            }
        }
        getLogger().log("onSuccessfulPurchase");
    }

    protected void onAdsInitialized() {

    }

    protected ProDialogFragment createProDialog(boolean hasCare) {
        return createProDialogWith(hasCare, false);
    }

    /**
     * The fragment is added under the pro dialog tag and the pending transaction is run at once,
     * so it is attached before the current screen fragment receives it.
     */
    protected ProDialogFragment createProDialogWith(boolean hasCare, boolean ignoreNoPayPlaceholder) {
        String[] proFeatureLabels = getAppState().getProWindowInfoLines();
        ProV2DialogFragment.Feature[] proFeatureInfo = getAppState().getProV2Features();
        // The price passed in is the instance's current subscriptionPrice, which may still be the
        // fallback text if product details have not arrived.
        ProDialogFragment dialog = getAppState().createProDialog(proFeatureLabels, proFeatureInfo, true, subscriptionPrice);
        getSupportFragmentManager().beginTransaction().
                add(dialog, MainActivity.FragmentTag.PRO_DIALOG.getTag()).
                commit();
        executePendingTransactions();
        // The current screen is handed the dialog (the edit screen resumes a generation bought in it).
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof TattooFragment) {
            ((TattooFragment) getSupportFragmentManager().findFragmentById(R.id.main_container)).onProDialog(dialog);
        }
        // The dialog name is stored in preferences each time the pro dialog is created.
        TattooPreferences.setLastShownDialog(getApplicationContext(), "ProDialog");
        return dialog;
    }

    protected void toUpperCaseText(TextView textView) {
        String sourceString = null;
        // A null view or null text leaves the view unchanged; upper-casing uses the default
        // locale.
        if (textView != null && textView.getText() != null) {
            sourceString = textView.getText().toString();
        }

        if (sourceString != null) {
            textView.setText(sourceString.toUpperCase(Locale.getDefault()));
        }
    }

    protected void toUpperCaseViews(TextView... textViews) {
        if (textViews != null) {
            for (TextView v : textViews) {
                toUpperCaseText(v);
            }
        }
    }

    /**
     * Consent is reported as granted when it is not required or when the user gave it; for
     * example, consent required but not given reports false.
     */
    protected void applyAdConsent() {
        if (!getAppState().areAdsDisabled()) {
            Context context = getApplicationContext();
            AppLovinPrivacySettings.setHasUserConsent(!com.mobile.bizo.common.BillingActivity.isConsentRequired(context) || com.mobile.bizo.common.BillingActivity.hasAdsConsent(context), context);
        }
    }

    @Override
    public void onBuyShortPayClicked(ProV3DialogFragment dialog) {
        // Uses the alternative subscription SKU and, unlike onBuyClicked, logs no event.
        String sku = getAppState().getAlternativeSubscriptionSku();
        purchaseSubscription(sku);
    }

    protected void onPostInit() {
    }

    /**
     * Returns early when ads are disabled or this SDK is not enabled for the app.
     */
    protected void applyMBridgeConsent() {
        if (getAppState().areAdsDisabled()) return;
        if (getAppState().isMBridgeEnabled()) {
            Context context = getApplicationContext();
            boolean isEu = com.mobile.bizo.common.BillingActivity.isConsentRequired(context) && !com.mobile.bizo.common.BillingActivity.hasAdsConsent(context);
            // The consent status is 0 only when consent is required and not given, otherwise 1.
            int gdprConsent = isEu ? 0 : 1;
            MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
            sdk.setConsentStatus(context, gdprConsent);
            // XOR with 1 flips the status, so do-not-track is true exactly when the consent status
            // is 0.
            sdk.setDoNotTrackStatus(context, (gdprConsent ^ 1) != 0); // is do not track
        }
    }

    protected void onUnityInit() {

    }

    protected void applyUnityMetaData() {
        if (getAppState().areAdsDisabled()) return;

        // Called from the Unity init callback; the game-id check repeats the one in initUnityAds.
        if (TextUtils.isEmpty(getAppState().getUnityGameId())) {
            return;
        }

        Context context = getApplicationContext();
        // Same consent rule as applyAdConsent: true when consent is not required or was given.
        boolean gdprConsent = !com.mobile.bizo.common.BillingActivity.isConsentRequired(context) || com.mobile.bizo.common.BillingActivity.hasAdsConsent(context);

        {
            // Each key is written with its own MetaData object and committed separately.
            MetaData gdprMetaData = new MetaData(this);
            //Set the user's consent status
            gdprMetaData.set("gdpr.consent", gdprConsent);
            gdprMetaData.commit();
        }

        {
            MetaData privacyMetaData = new MetaData(this);
            privacyMetaData.set("privacy.mode", "mixed");
            privacyMetaData.commit();
        }

        {
            MetaData privacyMetaData = new MetaData(this);
            // Non-behavioral mode is the inverse of consent, so without consent only
            // non-behavioral ads are requested.
            privacyMetaData.set("user.nonbehavioral", !gdprConsent);
            privacyMetaData.commit();
        }
    }

    @Override
    public void onRestoreClicked(ProDialogFragment dialog) {
        // Passes null to the base restore call; results arrive through onPurchasesRestored and the
        // purchase callbacks.
        restorePurchases(null);
    }

    @Override
    protected String getPremiumProductSku() {
        return getAppState().getPremiumSku();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The sign-in result is handled before super, and super still runs for every request code,
        // including the sign-in code.
        if (requestCode == SIGN_IN_REQUEST_CODE) { // check result for google sign-in request
            handleSignInResult(intent);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The concrete subclass's simple name is logged, so each screen's lifecycle events can be
        // told apart; the other lifecycle overrides do the same.
        getLogger().log(getClass().getSimpleName() + " onBackPressed");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLogger().log(getClass().getSimpleName() + " onCreate");

        // Billing is started only when enabled; otherwise no billing callbacks reach this
        // activity.
        if (isBillingEnabled()) {
            initBilling();
        }

        // The price is looked up in this order: saved instance state, then stored preferences,
        // then the application's default pro price text; for example a first launch with nothing
        // stored shows the default text.
        if (TextUtils.isEmpty(subscriptionPrice)) {
            String price = null;
            if (savedInstanceState != null) {
                price = savedInstanceState.getString(SUBSCRIPTION_PRICE_KEY);
            }
            if (TextUtils.isEmpty(price)) {
                price = TattooPreferences.getSubscriptionPrice(getApplicationContext());
            }
            subscriptionPrice = TextUtils.isEmpty(price) ? getAppState().getProPriceText() : price;
        }

        ratingHelper = new RatingHelper();
        ratingHelper.init(this);
    }


    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        // Only the unlock confirmation is built here; its OK button has no listener and just
        // closes the dialog.
        if (id == UNLOCK_DIALOG_ID) {
            return new AlertDialog.Builder(this)
                    .setTitle(R.string.unlock_confirmation_dialog_title)
                    .setMessage(R.string.unlock_confirmation)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
        } else {
            return super.onCreateDialog(id, args);
        }
    }


    @Override
    protected void onDestroy() {
        getLogger().log(getClass().getSimpleName() + " onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null check makes each activity instance schedule the delayed init once, on its first
        // resume.
        if (delayHandler == null) {
            delayHandler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    initAdsAndBilling();
                }
            };
            // The one-second delay keeps ad and consent setup out of the first frames;
            // initAdsAndBilling itself ignores repeat calls once started.
            delayHandler.postDelayed(runnable, 1000);
        }
        // Activities resumed after the process-wide init finished never get onAdsReady, so the
        // promo flag is marked here instead.
        if (initState == InitState.INIT_DONE && !promoShown) {
            setPromoShown();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current price so onCreate can restore it without reading preferences.
        outState.putString(SUBSCRIPTION_PRICE_KEY, subscriptionPrice);
    }

    @Override
    protected void onStart() {
        getLogger().log(getClass().getSimpleName() + " onStart");
        super.onStart();
    }

    @Override
    protected void onStop() {
        getLogger().log(getClass().getSimpleName() + " onStop");
        super.onStop();
    }

    @Override
    public String getStoragePermission() {
        // Below API 33 the write-storage permission is requested; from API 33 on, the media-images
        // read permission.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? Manifest.permission.WRITE_EXTERNAL_STORAGE : Manifest.permission.READ_MEDIA_IMAGES;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Logger.warn("test", "g+ connection failed with result=" + connectionResult);
        // Any failure of the auto-managed client clears the signed-in flag.
        signedIn = false;
    }

    @Override
    protected void onBillingDisconnected() {

    }

    @Override
    public void onBuyRequested(ProV4DialogFragment dialog) {
        // The non-renewing lifetime SKU is bought as a one-time product rather than a
        // subscription.
        String sku = getAppState().getLifetimeSku(false);
        purchaseProduct(sku);
    }

    @Override
    protected void onBillingConnected() {
    }

    @Override
    protected void onPremiumUnlocked() {
        // Posts (true, false, false): pro from purchase is set and the unlock confirmation is
        // shown.
        postPurchaseUpdate(true, false, false);
    }

    @Override
    protected List<AppItem> getPromoCells() {
        // Three cells with ids 0 to 2: the first uses a label with the default display mode, the
        // second a full banner with no label, and the third a banner with text.
        List<AppItem> cellDataList = new ArrayList<AppItem>();
        AppItem cellData0 = new AppItem(0, "", DownloadedAppData.LinkType.MARKET, "market://details?id=com.example.promoapp", R.drawable.ad_tattoostudio);
        cellData0.setLabel("Tattoo Studio Simulator");
        cellDataList.add(cellData0);

        AppItem cellData1 = new AppItem(1, "", DownloadedAppData.LinkType.MARKET, "market://details?id=com.example.promoapp", R.drawable.banner_tattoostudio);
        cellData1.setDisplayMode(DownloadedAppData.DisplayMode.BANNERFULL);
        cellDataList.add(cellData1);

        AppItem cellData2 = new AppItem(2, "", DownloadedAppData.LinkType.MARKET, "market://details?id=com.example.promoapp", R.drawable.banner_tattoostudio);
        cellData2.setLabel("Tattoo Studio: Ink Drawing");
        cellData2.setDisplayMode(DownloadedAppData.DisplayMode.BANNERTEXT);
        cellDataList.add(cellData2);
        return cellDataList;
    }

    @Override
    protected void onProductPurchased(String skuPurchased, boolean restored) {
        // Only the premium unlock SKU is handled here; other one-time SKUs reach
        // onPurchaseVerified instead.
        if (getAppState().getPremiumUnlockSku().equals(skuPurchased)) {
            postPurchaseUpdate(true, restored, false);
        }
    }

    @Override
    public void onUpgradeClicked(ProV3DialogFragment dialog) {
        showPurchaseDialog(getAppState().getAlternativeSubscriptionSku(), getAppState().getSubscriptionSku());
    }

    @Override
    public void onManageSubscriptionClicked(ProDialogFragment dialog) {
        // The alternative SKU is used when its subscription is stored as active; otherwise the
        // main one.
        String sku = getAppState().getSubscriptionSku();
        if (TattooPreferences.isAlternativeSubscriptionActive(this)) {
            sku = getAppState().getAlternativeSubscriptionSku();
        }
        // Locale.US keeps the format independent of the device locale; the URL carries the chosen
        // SKU and this app's package name.
        String skuUrl = String.format(Locale.US, "https://play.google.com/store/account/subscriptions?sku=%s&package=%s", sku, getApplicationInfo().packageName);
        com.mobile.bizo.common.AppUtils.openUrl(this, skuUrl);
    }

    @Override
    protected void onPurchasesRestored() {
        // Treated like a new unlock: pro from purchase is set and, since the second flag is false,
        // the confirmation dialog is shown.
        postPurchaseUpdate(true, false, false);
    }

    @Override
    protected void onBillingResponses(List<Integer> responseList) {

    }

    protected boolean applyStyle(TextView textView) {
        return getViewStyler().apply(textView);
    }
}
