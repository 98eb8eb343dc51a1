// Stand-in for Google Play Billing's BillingClient: no store here, so it answers unpaid (no purchases; a launched flow ends USER_CANCELED).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
	public static final class BillingResponseCode {
		public static final int SERVICE_DISCONNECTED = -1;
		public static final int OK = 0;
		public static final int USER_CANCELED = 1;
		public static final int ITEM_UNAVAILABLE = 4;
		public static final int ITEM_NOT_OWNED = 8;
	}

	public static final class ProductType {
		public static final String INAPP = "inapp";
		public static final String SUBS = "subs";
	}

	/** What this device's account owns, by product id, and each product's type; shared by all clients like the store's account. */
	static final Map<String, Purchase> owned = new LinkedHashMap<>();
	static final Map<String, String> ownedTypes = new LinkedHashMap<>();

	/** Signs the purchase data of a paid flow. None here, so the store is unpaid; only code among the tests sets one. */
	interface PaymentSigner {
		String sign(String purchaseJson);
	}

	static PaymentSigner paymentSigner;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final PurchasesUpdatedListener listener;
	private boolean ready;

	private BillingClient(PurchasesUpdatedListener listener) {
		this.listener = listener;
	}

	public static Builder newBuilder(Context context) {
		// The context is ignored in this stub, while the Play library keeps it to bind to the Play
		// Store service.
		return new Builder();
	}

	public static final class Builder {
		private PurchasesUpdatedListener listener;

		/**
		 * Records nothing in this stub, while the Play library's builder notes that pending
		 * purchases are supported.
		 */
		public Builder enablePendingPurchases() {
			return this;
		}

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		public BillingClient build() {
			if (listener == null) {
				throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
			}
			return new BillingClient(listener);
		}
	}

	private static BillingResult result(int code, String message) {
		return new BillingResult(code, message);
	}

	private static BillingResult disconnected() {
		return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing client is not connected");
	}

	/**
	 * Setup always succeeds with OK on the main looper in this stub. The Play library binds to the
	 * Play Store service and can report failures such as BILLING_UNAVAILABLE.
	 */
	public void startConnection(final BillingClientStateListener stateListener) {
		handler.post(() -> {
			ready = true;
			stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
		});
	}

	public boolean isReady() {
		return ready;
	}

	public void endConnection() {
		ready = false;
	}

	/** Knows every product asked for by a non-empty id. */
	public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener detailsListener) {
		final List<ProductDetails> details = new ArrayList<>();
		// The Play library returns details only for products set up for the app, not for any id
		// asked for.
		for (QueryProductDetailsParams.Product product : params.products) {
			if (!product.productId.isEmpty()) {
				details.add(new ProductDetails(product.productId, product.productType));
			}
		}
		final BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
		if (!ready) {
			details.clear();
		}
		handler.post(() -> detailsListener.onProductDetailsResponse(result, details));
	}

	public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener purchasesListener) {
		final List<Purchase> purchases = new ArrayList<>();
		synchronized (BillingClient.class) {
			for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
				if (ready && ownedTypes.get(entry.getKey()).equals(params.productType)) {
					purchases.add(entry.getValue());
				}
			}
		}
		final BillingResult result = ready ? result(BillingResponseCode.OK, "") : disconnected();
		handler.post(() -> purchasesListener.onQueryPurchasesResponse(result, purchases));
	}

	/**
	 * Unpaid, the flow opens and is closed without payment: USER_CANCELED reaches the listener.
	 * Replacing a subscription that is not owned is ITEM_UNAVAILABLE.
	 */
	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		if (!ready) {
			return disconnected();
		}
		ProductDetails details = params.products.get(0).details;
		String oldId = params.updateParams != null ? findId(params.updateParams.oldPurchaseToken) : null;
		if (params.updateParams != null && oldId == null) {
			return result(BillingResponseCode.ITEM_UNAVAILABLE, "The subscription to replace is not owned");
		}
		final Purchase purchase;
		synchronized (BillingClient.class) {
			if (paymentSigner == null) {
				handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No payment can be made here"), null));
				return result(BillingResponseCode.OK, "");
			}
			// With a signer, the purchase is granted at once with no purchase screen and replaces
			// the old subscription. In the Play library the user completes the flow in the Play
			// Store's UI.
			purchase = sign(details.getProductId(), UUID.randomUUID().toString(), false);
			if (oldId != null) {
				owned.remove(oldId);
				ownedTypes.remove(oldId);
			}
			owned.put(details.getProductId(), purchase);
			ownedTypes.put(details.getProductId(), details.getProductType());
		}
		handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
		return result(BillingResponseCode.OK, "");
	}

	public void consumeAsync(ConsumeParams params, final ConsumeResponseListener consumeListener) {
		final String token = params.purchaseToken;
		final String id = findId(token);
		synchronized (BillingClient.class) {
			if (id != null) {
				owned.remove(id);
				ownedTypes.remove(id);
			}
		}
		handler.post(() -> consumeListener.onConsumeResponse(id != null ? result(BillingResponseCode.OK, "")
				: result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned"), token));
	}

	public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
		String id = findId(params.purchaseToken);
		synchronized (BillingClient.class) {
			if (id != null && paymentSigner != null) {
				owned.put(id, sign(id, params.purchaseToken, true));
			}
		}
		handler.post(() -> ackListener.onAcknowledgePurchaseResponse(id != null ? result(BillingResponseCode.OK, "")
				: result(BillingResponseCode.ITEM_NOT_OWNED, "Not owned")));
	}

	private static synchronized String findId(String token) {
		for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
			if (entry.getValue().getPurchaseToken().equals(token)) {
				return entry.getKey();
			}
		}
		return null;
	}

	private static Purchase sign(String productId, String token, boolean acknowledged) {
		try {
			String json = new JSONObject().put("orderId", "GPA." + token.substring(0, 8))
					.put("productIds", new JSONArray().put(productId)).put("purchaseTime", System.currentTimeMillis())
					.put("purchaseState", 0).put("purchaseToken", token).put("acknowledged", acknowledged).toString();
			return new Purchase(json, paymentSigner.sign(json));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
