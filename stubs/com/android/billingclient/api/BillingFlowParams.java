// Stand-in for Google Play Billing's BillingFlowParams: what a launched purchase flow buys, and the subscription it replaces.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
	final List<ProductDetailsParams> products;
	final SubscriptionUpdateParams updateParams;

	private BillingFlowParams(List<ProductDetailsParams> products, SubscriptionUpdateParams updateParams) {
		this.products = products;
		this.updateParams = updateParams;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static final class Builder {
		private final List<ProductDetailsParams> products = new ArrayList<>();
		private SubscriptionUpdateParams updateParams;

		public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) {
			this.products.clear();
			this.products.addAll(products);
			return this;
		}

		public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams updateParams) {
			this.updateParams = updateParams;
			return this;
		}

		/**
		 * The only check here is against an empty list; the Play Billing library also throws when
		 * the listed products have different product types.
		 */
		public BillingFlowParams build() {
			if (products.isEmpty()) {
				throw new IllegalArgumentException("Details of the product to buy must be set");
			}
			return new BillingFlowParams(new ArrayList<>(products), updateParams);
		}
	}

	public static final class ProductDetailsParams {
		final ProductDetails details;
		final String offerToken;

		private ProductDetailsParams(ProductDetails details, String offerToken) {
			this.details = details;
			this.offerToken = offerToken;
		}

		public static Builder newBuilder() {
			return new Builder();
		}

		public static final class Builder {
			private ProductDetails details;
			private String offerToken;

			public Builder setProductDetails(ProductDetails details) {
				this.details = details;
				return this;
			}

			public Builder setOfferToken(String offerToken) {
				this.offerToken = offerToken;
				return this;
			}

			/** Throws NullPointerException without details, or without an offer token for a subscription. */
			public ProductDetailsParams build() {
				if (details == null) {
					throw new NullPointerException("ProductDetails is required");
				}
				if (BillingClient.ProductType.SUBS.equals(details.getProductType()) && offerToken == null) {
					throw new NullPointerException("An offer token is required for a subscription");
				}
				return new ProductDetailsParams(details, offerToken);
			}
		}
	}

	public static final class SubscriptionUpdateParams {
		final String oldPurchaseToken;
		final int replacementMode;

		private SubscriptionUpdateParams(String oldPurchaseToken, int replacementMode) {
			this.oldPurchaseToken = oldPurchaseToken;
			this.replacementMode = replacementMode;
		}

		public static Builder newBuilder() {
			return new Builder();
		}

		public static final class Builder {
			private String oldPurchaseToken;
			private int replacementMode;

			public Builder setOldPurchaseToken(String oldPurchaseToken) {
				this.oldPurchaseToken = oldPurchaseToken;
				return this;
			}

			public Builder setSubscriptionReplacementMode(int replacementMode) {
				this.replacementMode = replacementMode;
				return this;
			}

			/**
			 * Only an old purchase token satisfies this stub; Play Billing also accepts an
			 * original external transaction id in its place.
			 */
			public SubscriptionUpdateParams build() {
				if (oldPurchaseToken == null) {
					throw new IllegalArgumentException("The old purchase token must be set");
				}
				return new SubscriptionUpdateParams(oldPurchaseToken, replacementMode);
			}
		}
	}
}
