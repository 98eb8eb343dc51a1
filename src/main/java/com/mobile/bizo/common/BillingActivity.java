package com.mobile.bizo.common;

import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.mobile.bizo.ads.ConsentManager;
import com.mobile.bizo.billing.InAppBillingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Billing base of the app's activities: runs InAppBillingActivity's Play flow and hands its
 * results to the hooks under the names the subclasses use. initBilling connects; setup restores
 * the purchases and loads the product details.
 */
public abstract class BillingActivity extends InAppBillingActivity {

	/** True while the UMP consent is still required. */
	public static boolean isConsentRequired(Context context) {
		return ConsentManager.INSTANCE.isConsentRequired(context);
	}

	public static boolean hasAdsConsent(Context context) {
		return ConsentManager.INSTANCE.isAdsAllowed(context);
	}

	protected String getBillingKey() {
		return null;
	}

	protected List<String> getInAppProductSkus() {
		return new ArrayList<>();
	}

	protected List<String> getSubscriptionSkus() {
		return new ArrayList<>();
	}

	/** The product whose purchase unlocks premium; null for none. */
	protected String getPremiumProductSku() {
		return null;
	}

	@Override
	protected String getPublicKey() {
		return getBillingKey();
	}

	@Override
	protected List<String> getInAppProductIds() {
		return getInAppProductSkus();
	}

	@Override
	protected List<String> getSubscriptionProductIds() {
		return getSubscriptionSkus();
	}

	/** Purchases can only be verified with the app's key, so billing runs only with one. */
	protected boolean isBillingEnabled() {
		return hasPublicKey();
	}

	protected void initBilling() {
		startBillingConnection();
	}

	public void purchaseProduct(String sku) {
		purchase(sku);
	}

	public void purchaseSubscription(String sku) {
		subscribe(sku);
	}

	public void changeSubscription(String oldSku, String newSku, @Nullable String offerTag, int replacementMode) {
		updateSubscription(oldSku, newSku, offerTag, replacementMode);
	}

	/**
	 * The ISO 8601 billing period (e.g. P1M) of the price that getPricingPhase picks, or of the
	 * last phase of the first offer tagged offerTag; null if there is none.
	 */
	protected String getSubscriptionPeriod(ProductDetails details, @Nullable String offerTag) {
		ProductDetails.PricingPhase phase = offerTag == null ? getPricingPhase(details) : null;
		if (offerTag != null && details.getSubscriptionOfferDetails() != null) {
			for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
				List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
				if (offer.getOfferTags().contains(offerTag) && !phases.isEmpty()) {
					phase = phases.get(phases.size() - 1);
					break;
				}
			}
		}
		return phase != null ? phase.getBillingPeriod() : null;
	}

	/** The cross-promotion entries of this activity; none by default. */
	protected List<AppItem> getPromoCells() {
		return new ArrayList<>();
	}

	/** The permission needed to save pictures; none by default. */
	public String getStoragePermission() {
		return null;
	}

	protected void showBillingError(String message) {
		showToast(message);
	}

	@Override
	protected void onSetupComplete(BillingResult result) {
		if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			onBillingConnected();
		} else {
			onBillingDisconnected();
		}
	}

	@Override
	protected void onInventoryLoaded(Map<String, ProductDetails> details, @Nullable List<Purchase> purchases) {
		onProductDetailsLoaded(details, purchases);
	}

	/** Runs for each product of a verified purchase; restored is true for a restored one. */
	@Override
	protected void onItemPurchased(String sku, boolean restored) {
		onPurchaseVerified(sku, restored);
		onProductPurchased(sku, restored);
		if (!restored && sku.equals(getPremiumProductSku())) {
			onPremiumUnlocked();
		}
	}

	@Override
	protected void onPurchaseError(Throwable exception) {
		onPurchaseLaunchFailed(exception);
	}

	/** The response of every purchase flow, e.g. USER_CANCELED, also reaches onBillingResponses. */
	@Override
	public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
		super.onPurchasesUpdated(result, purchases);
		onBillingResponses(Collections.singletonList(result.getResponseCode()));
	}

	protected void onBillingConnected() {
	}

	protected void onBillingDisconnected() {
	}

	protected void onBillingResponses(List<Integer> responseList) {
	}

	protected void onProductDetailsLoaded(Map<String, ProductDetails> details, @Nullable List<Purchase> purchases) {
	}

	protected void onPurchaseVerified(String sku, boolean restored) {
		super.onItemPurchased(sku, restored);
	}

	protected void onProductPurchased(String sku, boolean restored) {
	}

	protected void onPremiumUnlocked() {
	}

	protected void onPurchasesRestored() {
	}

	protected void onPurchaseLaunchFailed(Throwable exception) {
		super.onPurchaseError(exception);
	}
}
