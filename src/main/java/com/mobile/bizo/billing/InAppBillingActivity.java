/*
 * Base activity that wraps the Play Billing client: it connects, loads product details and owned
 * purchases, verifies and processes purchases, and launches purchase or subscription change flows.
 * Subclasses supply the public key, the product id lists and hooks such as onItemPurchased,
 * onInventoryLoaded and shouldConsume. Queries run as chains of package helper listeners and
 * runnables, in-app first and then subscriptions, and their results reach the two caches here
 * through the static accessors. startBillingConnection must run first; until setup reports
 * success, billingReady stays false and startPurchase only reports billing as unsupported.
 */
package com.mobile.bizo.billing;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.key.KeyActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import res.R;

public class InAppBillingActivity extends KeyActivity implements PurchasesUpdatedListener {
	protected static final String LOG_TAG = "BillingActivity";

	/**
	 * Receives the merged in-app and subscription details keyed by product id, or a null map with
	 * an error message when billing is not ready.
	 */
	interface ProductDetailsCallback {
		void onProductDetailsLoaded(Map<String, ProductDetails> productDetails, String errorMessage);
	}

	/**
	 * Receives in-app purchases followed by subscription purchases in one list, or an empty list
	 * when the client is not ready.
	 */
	public interface PurchasesCallback {
		void onPurchasesLoaded(List<Purchase> purchases);
	}

	/**
	 * Offer tag that marks trial offers; getPricingPhase skips offers carrying it when no base
	 * plan is found.
	 */
	public static final String TRIAL_OFFER_TAG = "trial";

	/**
	 * Created in startBillingConnection and null before that, which isClientReady treats as not
	 * ready.
	 */
	private BillingClient billingClient;

	/**
	 * Details cache keyed by product id, filled after each completed details query; startPurchase
	 * reads it to skip a fresh query.
	 */
	private Map<String, ProductDetails> productDetailsMap = Collections.synchronizedMap(new HashMap<String, ProductDetails>());
	/**
	 * Owned purchases keyed by every sku they contain, filled from subscription purchase queries;
	 * updateSubscription looks up the old subscription here.
	 */
	private Map<String, Purchase> purchasesMap = Collections.synchronizedMap(new HashMap<String, Purchase>());


	/**
	 * Set only by SetupResultRunnable from the setup result and not cleared on a later disconnect,
	 * so startPurchase also checks isClientReady.
	 */
	protected boolean billingReady = false;

	/**
	 * These package-level static accessors let the helper listener and runnable classes reach the
	 * activity's private state.
	 */
	static BillingClient getBillingClient(InAppBillingActivity activity) {
		return activity.billingClient;
	}

	static boolean isBillingReady(InAppBillingActivity activity) {
		return activity.isClientReady();
	}

	static void storeProductDetails(InAppBillingActivity activity, Map<String, ProductDetails> details) {
		activity.putAllProductDetails(details);
	}

	static void storePurchases(InAppBillingActivity activity, List<Purchase> purchases) {
		activity.cachePurchases(purchases);
	}

	/**
	 * Ready only when the client exists and its connection is currently up; queries, flows and
	 * acknowledgements check this first.
	 */
	private boolean isClientReady() {
		return billingClient != null && billingClient.isReady();
	}

	private void putAllProductDetails(Map<String, ProductDetails> details) {
		productDetailsMap.putAll(details);
	}

	/**
	 * A purchase holding skus a and b is stored under both keys; a later purchase with the same
	 * sku replaces the earlier entry. A null list is ignored.
	 */
	private void cachePurchases(List<Purchase> purchases) {
		if (purchases != null) {
			// Ensure we get all skus associated with the purchase, store purchase for all of them
			for (Purchase p : purchases) {
				for (String sku : p.getSkus()) {
					purchasesMap.put(sku, p);
				}
			}
		}
	}

	/**
	 * The default null makes hasPublicKey false, so onResume never restores purchases; subclasses
	 * return the key that verifyPurchase checks against.
	 */
	protected String getPublicKey() {
		return null;
	}

	/**
	 * Ids sent in every in-app details query; empty by default.
	 */
	protected List<String> getInAppProductIds() {
		return new ArrayList<>();
	}

	protected List<String> getSubscriptionProductIds() {
		return new ArrayList<>();
	}

	protected ProductDetails.OneTimePurchaseOfferDetails getOneTimeOfferDetails(ProductDetails details) {
		return details.getOneTimePurchaseOfferDetails();
	}

	/**
	 * Order of choice: the last phase of an offer with no offer id, else the last phase of the
	 * first offer not tagged trial, else null. Example: a base plan with phases [free week, 4.99
	 * monthly] yields the 4.99 monthly phase. Non-subscription products return null.
	 */
	protected ProductDetails.PricingPhase getPricingPhase(ProductDetails details) {
		// The API returns all pricing options for subscription products including app
		// provided offer codes and intro cycles/trials, and base price.
		// We want to return base price - the price of the product after all trials cycles.
		List<ProductDetails.SubscriptionOfferDetails> subsOffers = details.getSubscriptionOfferDetails();
		if (subsOffers == null) {
			return null;
		}

		// Check base plan offer, it should have last pricing phase as final
		for (ProductDetails.SubscriptionOfferDetails offerDetails : subsOffers) {
			List<ProductDetails.PricingPhase> phases = offerDetails.getPricingPhases().getPricingPhaseList();
			// An offer with no offer id is the base plan; an offer whose phase list is empty is
			// passed over.
			if (offerDetails.getOfferId() == null && !phases.isEmpty()) {
				return phases.get(phases.size() - 1);
			}
		}
		// Check any offer without trial tag, trials should not be used to determine final price of product without specified offer
		for (ProductDetails.SubscriptionOfferDetails offerDetails : subsOffers) {
			if (offerDetails.getOfferTags().contains(TRIAL_OFFER_TAG)) {
				continue;
			}
			List<ProductDetails.PricingPhase> phases = offerDetails.getPricingPhases().getPricingPhaseList();
			if (!phases.isEmpty()) {
				return phases.get(phases.size() - 1);
			}
		}
		return null;
	}

	/**
	 * Only PURCHASED purchases that pass verifyPurchase are handled; pending ones and failed
	 * verifications do nothing. checkLvl is true for restored purchases and false for new ones and
	 * is passed unchanged to onItemPurchased. Every sku is reported before any consume or
	 * acknowledge call, so the hook runs even when the client is not ready.
	 */
	protected void handlePurchase(Purchase purchase, boolean checkLvl) {
		if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
			if (verifyPurchase(purchase)) {
				// Call onItemPurchased for all ids in purchase
				for (String id : purchase.getSkus()) {
					onItemPurchased(id, checkLvl);
				}
				// Consume or acknowledge only after billing was successfully initialized
				if (isClientReady()) {
					// shouldConsume decides between consuming and acknowledging; a purchase that
					// is not consumed and is already acknowledged makes no call.
					if (shouldConsume(purchase)) {
						ConsumeParams params = ConsumeParams.newBuilder()
								.setPurchaseToken(purchase.getPurchaseToken())
								.build();
						billingClient.consumeAsync(params, new ConsumeResponseListener() {
							@Override
							public void onConsumeResponse(BillingResult result, String purchaseToken) {
								if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
									Logger.error(LOG_TAG, "ConsumePurchase: " + result.getDebugMessage());
								}
							}
						});
					} else if (!purchase.isAcknowledged()) {
						AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
								.setPurchaseToken(purchase.getPurchaseToken()).build();
						billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
							@Override
							public void onAcknowledgePurchaseResponse(BillingResult result) {
								// Log only if the purchase is still not acknowledged
								if (result.getResponseCode() != BillingClient.BillingResponseCode.OK &&
										!purchase.isAcknowledged()) {
									Logger.error(LOG_TAG, "AcknowledgePurchase: " + result.getDebugMessage());
								}
							}
						});
					}
				}
			}
		}
	}

	/**
	 * Builds a client with this activity as purchase listener and pending purchases enabled, then
	 * connects; the outcome reaches the activity through BillingSetupListener and
	 * SetupResultRunnable.
	 */
	protected void startBillingConnection() {
		billingClient = BillingClient.newBuilder(this)
				.enablePendingPurchases()
				.setListener(this)
				.build();
		billingClient.startConnection(new BillingSetupListener(this));
	}

	protected boolean hasPublicKey() {
		return getPublicKey() != null;
	}

	/**
	 * The default treats every purchase as non-consumable, so handlePurchase acknowledges instead
	 * of consuming.
	 */
	protected boolean shouldConsume(Purchase purchase) {
		return false;
	}

	/**
	 * The flags accumulate across offers and are never reset: a zero-micros phase in an offer
	 * matching offerTag (any offer when the tag is empty), plus a paid phase in any offer checked
	 * so far, gives true. Example: an offer tagged trial with phases [0, 4990000] and offerTag
	 * trial sets both flags in the first pass and returns true; a product with only paid phases
	 * returns false.
	 */
	protected boolean hasFreeTrialOffer(ProductDetails details, @Nullable String offerTag) {
		List<ProductDetails.SubscriptionOfferDetails> subsOffers = details.getSubscriptionOfferDetails();
		if (subsOffers == null) {
			return false;
		}

		boolean hasFreePhase = false;
		boolean hasPaidPhase = false;
		for (ProductDetails.SubscriptionOfferDetails offerDetails : subsOffers) {
			List<ProductDetails.PricingPhase> phases = offerDetails.getPricingPhases().getPricingPhaseList();
			for (ProductDetails.PricingPhase phase : phases) {
				if (phase.getPriceAmountMicros() == 0 &&
						(TextUtils.isEmpty(offerTag) || offerDetails.getOfferTags().contains(offerTag))) {
					hasFreePhase = true;
				}
				if (phase.getPriceAmountMicros() > 0) {
					hasPaidPhase = true;
				}
			}
			if (hasFreePhase && hasPaidPhase) {
				return true;
			}
		}
		return false;
	}

	protected void onBillingNotSupported() {
		showToast(getString(R.string.billing_not_supported));
	}

	/**
	 * Hook run on the UI thread after every setup result, success or not; on success the purchase
	 * restore has only been started at that point.
	 */
	protected void onSetupComplete(BillingResult result) {
	}

	/**
	 * Hook receiving a copy of the known details and the owned purchases; called from
	 * restorePurchases and again after setup's inventory query.
	 */
	protected void onInventoryLoaded(Map<String, ProductDetails> details, @Nullable List<Purchase> purchases) {
	}

	protected void onItemPurchased(String itemId, boolean checkLvl) {
		showToast(getString(R.string.billing_item_bought) + " itemId=" + itemId + ", restored=" + checkLvl);
	}

	protected void onPurchaseError(Throwable exception) {
		showToast(getString(R.string.billing_launch_purchase_error));
	}

	/**
	 * Subscriptions need an offer token: the first offer whose tags contain offerTag is used, or
	 * the first offer when the tag is empty. With no matching offer no token is set, and a
	 * NullPointerException from build is reported through onPurchaseError instead of escaping.
	 * In-app products skip the offer step.
	 */
	protected void launchPurchaseFlow(ProductDetails details, String offerTag, BillingFlowParams.SubscriptionUpdateParams updateParams) {

		if (!isClientReady()) {
			Logger.error(LOG_TAG, "Purchase: Billing not ready");
			onPurchaseError(new RuntimeException("Billing not ready"));
			return;
		}

		List<BillingFlowParams.ProductDetailsParams> productParamsList = new ArrayList<>();
		BillingFlowParams.ProductDetailsParams.Builder productParams =
				BillingFlowParams.ProductDetailsParams.newBuilder()
				.setProductDetails(details);

		if (BillingClient.ProductType.SUBS.equals(details.getProductType())) {
			List<ProductDetails.SubscriptionOfferDetails> subsOffers = details.getSubscriptionOfferDetails();
			if (subsOffers != null) {
				for (ProductDetails.SubscriptionOfferDetails offerDetails : subsOffers) {
					if (TextUtils.isEmpty(offerTag) || offerDetails.getOfferTags().contains(offerTag)) {
						productParams.setOfferToken(offerDetails.getOfferToken());
						break;
					}
				}
			}
		}

		try {
			productParamsList.add(productParams.build());
		} catch (NullPointerException e) {
			Logger.error(LOG_TAG, "Purchase: Product params building has failed", e);
			onPurchaseError(new RuntimeException("Product params building has failed"));
			return;
		}

		BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(productParamsList);
		// Only subscription changes carry update params, which name the old purchase token and the
		// replacement mode.
		if (updateParams != null) {
			paramsBuilder.setSubscriptionUpdateParams(updateParams);
		}
		BillingFlowParams params = paramsBuilder.build();

		BillingResult result = billingClient.launchBillingFlow(this, params);
		// A non-OK launch result is reported here; the bought purchase itself arrives later
		// through onPurchasesUpdated.
		if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
			Logger.error(LOG_TAG, "Launch purchasing flow has failed. " +  result.getDebugMessage());
			onPurchaseError(new RuntimeException("Purchase flow failed, code="
					+ result.getResponseCode() + ", msg=" + result.getDebugMessage()));
		}
	}

	/**
	 * billingReady false means setup failed and is reported as unsupported billing; a set flag
	 * with a disconnected client is a purchase error instead. With cached details the flow starts
	 * at once, otherwise details are queried first and PurchaseFlowCallback launches the flow.
	 */
	protected void startPurchase(String productId, boolean isSubscription, String offerTag, BillingFlowParams.SubscriptionUpdateParams updateParams) {
		if(!billingReady) {
			onBillingNotSupported();
			return;
		}

		if (!isClientReady()) {
			Logger.error(LOG_TAG, "Purchase: Billing not ready");
			onPurchaseError(new RuntimeException("Billing not ready"));
			return;
		}

		ProductDetails details = productDetailsMap != null ? productDetailsMap.get(productId) : null;
		List<String> otherIds = new ArrayList<>();

		if (details != null) {
			launchPurchaseFlow(details, offerTag, updateParams);
		// We need details for the item, grab query for inventory
		} else {
			// The requested id joins the configured ids of its type and the sets drop duplicates,
			// so the query also refreshes the whole configured catalog.
			Set<String> inAppIds = new HashSet<>(getInAppProductIds());
			Set<String> subscriptionIds = new HashSet<>(getSubscriptionProductIds());
			if (isSubscription) {
				subscriptionIds.add(productId);
			} else {
				inAppIds.add(productId);
			}

			queryInventoryDetails(new ArrayList<>(inAppIds), new ArrayList<>(subscriptionIds),
					new PurchaseFlowCallback(this, productId, offerTag, updateParams));
		}
	}

	public void purchase(String productId) {
		purchase(productId, null);
	}

	public void purchase(String productId, @Nullable String offerTag) {
		startPurchase(productId, false, offerTag, null);
	}

	public void subscribe(String productId) {
		subscribe(productId, null);
	}

	public void subscribe(String productId, @Nullable String offerTag) {
		startPurchase(productId, true, offerTag, null);
	}

	/**
	 * Queries the subclass's configured ids; the results are merged into productDetailsMap before
	 * the callback runs.
	 */
	protected void queryInventory(ProductDetailsCallback callback) {
		queryInventoryDetails(getInAppProductIds(), getSubscriptionProductIds(), callback);
	}

	/**
	 * Starts the in-app query; InAppDetailsListener and InAppDetailsRunnable then query
	 * subscriptionIds, and ProductDetailsRunnable stores the merged map and calls back. A client
	 * that is not ready calls back at once with a null map.
	 */
	protected void queryInventoryDetails(List<String> inAppIds, List<String> subscriptionIds, ProductDetailsCallback callback) {
		if (!isClientReady()) {
			Logger.error(LOG_TAG, "QueryInventory: Billing not ready");
			if (callback != null) {
				callback.onProductDetailsLoaded(null, "Billing not ready");
			}
			return;
		}

		List<QueryProductDetailsParams.Product> products = new ArrayList<>();
		// An empty id list is replaced by a one-element list, so the request always holds at least
		// one product.
		for (String id : new ArrayList<>(inAppIds).isEmpty() ? Collections.singletonList("") : inAppIds) {
			products.add(QueryProductDetailsParams.Product.newBuilder()
					.setProductId(id).setProductType(BillingClient.ProductType.INAPP).build());
		}

		QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
		billingClient.queryProductDetailsAsync(params, new InAppDetailsListener(this, callback, subscriptionIds));
	}

	/**
	 * Fills one shared list with in-app purchases and then subscription purchases through
	 * InAppPurchasesResponseListener and SubsPurchasesResponseListener. A client that is not ready
	 * gets the empty list at once.
	 */
	protected void queryPurchases(PurchasesCallback callback) {
		final List<Purchase> purchases = new ArrayList<>();

		if (!isClientReady()) {
			Logger.error(LOG_TAG, "QueryPurchases: Billing not ready");
			if (callback != null) {
				callback.onPurchasesLoaded(purchases);
			}
			return;
		}

		// Query for all purchases, in-app and subs. Use callback to do it sequentially
		billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
				.setProductType(BillingClient.ProductType.INAPP).build(),
				new InAppPurchasesResponseListener(this, purchases, callback));

	}

	/**
	 * Used by setup and onResume: reports the owned purchases to onInventoryLoaded with a copy of
	 * the cached details, re-runs handlePurchase with checkLvl true for each, so unacknowledged
	 * ones get acknowledged, then calls back. When the client is not ready nothing runs, not even
	 * the callback.
	 */
	public void restorePurchases(PurchasesCallback callback) {
		if (!isClientReady()) {
			Logger.error(LOG_TAG, "RestorePurchases: Billing not ready");
			return;
		}

		queryPurchases(new PurchasesCallback() {
			@Override
			public void onPurchasesLoaded(List<Purchase> purchases) {
				if (purchases != null) {
					Map<String, ProductDetails> details = new HashMap<>();
					if (productDetailsMap != null) {
						details.putAll(productDetailsMap);
					}
					onInventoryLoaded(details, purchases);

					// Handle all restored purchases
					for (Purchase purchase : purchases) {
						handlePurchase(purchase, true);
					}
					if (callback != null) {
						callback.onPurchasesLoaded(purchases);
					}
				}
			}
		});
	}

	/**
	 * Posts to the UI thread so it can be called from billing callbacks.
	 */
	protected void showToast(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(InAppBillingActivity.this, message, Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Builds update params that replace the given purchase's token using the given mode, then
	 * starts a subscription purchase of productId.
	 */
	public void updateSubscription(Purchase purchase, String productId, @Nullable String offerTag, int replacementMode) {
		BillingFlowParams.SubscriptionUpdateParams updateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
				.setOldPurchaseToken(purchase.getPurchaseToken())
				.setSubscriptionReplacementMode(replacementMode)
				.build();
		startPurchase(productId, true, offerTag, updateParams);
	}

	/**
	 * Uses the cached purchase for oldProductId if present; otherwise queries purchases, which
	 * refill purchasesMap in SubsPurchasesResponseListener before its UI-thread runnable is
	 * posted, and looks again. Still missing means a purchase error.
	 */
	public void updateSubscription(final String oldProductId, final String newProductId, @Nullable final String offerTag, final int replacementMode) {

		if (!isClientReady()) {
			Logger.error(LOG_TAG, "Purchase: Billing not ready");
			onPurchaseError(new RuntimeException("Billing not ready"));
			return;
		}

		final Purchase found = purchasesMap.get(oldProductId);
		if (found != null) {
			updateSubscription(found, newProductId, offerTag, replacementMode);
			return;
		}

		queryPurchases(new PurchasesCallback() {
			@Override
			public void onPurchasesLoaded(List<Purchase> purchases) {
				Purchase found = purchasesMap.get(oldProductId);
				if (found != null) {
					updateSubscription(found, newProductId, offerTag, replacementMode);
				} else {
					Logger.error(LOG_TAG, "UpdateSubscription: not purchase found");
					onPurchaseError(new RuntimeException("Purchased subscription not found"));
				}
			}

		});
	}

	/**
	 * Both checks use getPublicKey with the purchase's original JSON and signature; a failed
	 * signature or detected emulation rejects the purchase.
	 */
	protected boolean verifyPurchase(Purchase purchase) {
		if (!SignatureVerifier.verifySignature(getPublicKey(), purchase.getOriginalJson(),
				purchase.getSignature())) {
			Logger.error(LOG_TAG, "VerifyPurchase: signature failed");
			return false;
		}
		if (SignatureVerifier.isLvlEmulated(getPublicKey(), purchase.getOriginalJson(),
				purchase.getSignature())) {
			Logger.error(LOG_TAG, "VerifyPurchase: lvl emulation detected");
			return false;
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// Ends the connection only when it is up and ignores anything thrown, so destruction
		// always reaches super.onDestroy.
		if (isClientReady()) {
			try {
				billingClient.endConnection();
			} catch (Throwable e) {
				// In case of endConnection crashes, just ignore it
			}
		}
		super.onDestroy();
	}

	@Override
	public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
		if (purchases != null) {
			for (Purchase purchase : purchases) {
				handlePurchase(purchase,false);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restores on each resume only when a public key is provided; before setup finishes,
		// restorePurchases returns at once.
		if (hasPublicKey()) {
			restorePurchases(null);
		}
	}
}
