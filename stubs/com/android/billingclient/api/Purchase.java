// Stand-in for Google Play Billing's Purchase: a purchase read from its JSON, with the signature made over that JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A purchaseState that is missing or other than 0 or 4 gives UNSPECIFIED_STATE here, whereas the
 * Play library reports any value but 4 as PURCHASED.
 */
public class Purchase {
	public static final class PurchaseState {
		public static final int UNSPECIFIED_STATE = 0;
		public static final int PURCHASED = 1;
		public static final int PENDING = 2;
	}

	private final String originalJson;
	private final String signature;
	private final JSONObject json;

	public Purchase(String originalJson, String signature) throws JSONException {
		this.originalJson = originalJson;
		this.signature = signature;
		this.json = new JSONObject(originalJson);
	}

	/** The JSON state is 0 for purchased and 4 for pending. */
	public int getPurchaseState() {
		switch (json.optInt("purchaseState", -1)) {
			case 0: return PurchaseState.PURCHASED;
			case 4: return PurchaseState.PENDING;
			default: return PurchaseState.UNSPECIFIED_STATE;
		}
	}

	public List<String> getSkus() {
		List<String> skus = new ArrayList<>();
		JSONArray ids = json.optJSONArray("productIds");
		if (ids != null) {
			for (int i = 0; i < ids.length(); i++) {
				skus.add(ids.optString(i));
			}
		} else if (json.has("productId")) {
			skus.add(json.optString("productId"));
		}
		return skus;
	}

	public String getPurchaseToken() {
		return json.optString("purchaseToken", json.optString("token"));
	}

	public boolean isAcknowledged() {
		return json.optBoolean("acknowledged", false);
	}

	public String getOriginalJson() {
		return originalJson;
	}

	public String getSignature() {
		return signature;
	}
}
