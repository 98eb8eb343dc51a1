// Stand-in for Google Play Billing's ProductDetails: details made from the product id asked for (price and period derived from the id).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Builds details from the id alone instead of fetching them from Play, so a price is (1 +
 * floorMod(hash, 20)) dollars less one cent; a hash leaving 4 gives 4,990,000 micros, shown as
 * $4.99. Every price is formatted in US dollars, whatever the store's currency would be, and zero
 * shows as Free.
 */
public final class ProductDetails {
	private final String productId;
	private final String productType;
	private final OneTimePurchaseOfferDetails oneTimeOffer;
	private final List<SubscriptionOfferDetails> subscriptionOffers;

	/**
	 * The price is 0.99 to 19.99 picked by the id's hash; a subscription bills yearly, weekly or
	 * monthly as its id says, and an id with "trial" in it also has an offer tagged "trial" that
	 * starts with three free days.
	 */
	ProductDetails(String productId, String productType) {
		this.productId = productId;
		this.productType = productType;
		long micros = (1 + Math.floorMod(productId.hashCode(), 20)) * 1_000_000L - 10_000L;
		if (BillingClient.ProductType.SUBS.equals(productType)) {
			String id = productId.toLowerCase(Locale.US);
			String period = id.contains("year") || id.contains("annual") ? "P1Y" : id.contains("week") ? "P1W" : "P1M";
			PricingPhase paid = new PricingPhase(micros, period);
			List<SubscriptionOfferDetails> offers = new ArrayList<>();
			offers.add(new SubscriptionOfferDetails(null, Collections.<String>emptyList(), productId + ":base",
					Collections.singletonList(paid)));
			if (id.contains("trial")) {
				List<PricingPhase> phases = new ArrayList<>();
				phases.add(new PricingPhase(0, "P3D"));
				phases.add(paid);
				offers.add(new SubscriptionOfferDetails("freetrial", Collections.singletonList("trial"),
						productId + ":trial", phases));
			}
			this.subscriptionOffers = offers;
			this.oneTimeOffer = null;
		} else {
			this.subscriptionOffers = null;
			this.oneTimeOffer = new OneTimePurchaseOfferDetails(micros);
		}
	}

	static String formatPrice(long micros) {
		return micros == 0 ? "Free" : String.format(Locale.US, "$%.2f", micros / 1_000_000.0);
	}

	public String getProductId() {
		return productId;
	}

	public String getProductType() {
		return productType;
	}

	public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
		return oneTimeOffer;
	}

	public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
		return subscriptionOffers;
	}

	public static final class OneTimePurchaseOfferDetails {
		private final long priceAmountMicros;

		OneTimePurchaseOfferDetails(long priceAmountMicros) {
			this.priceAmountMicros = priceAmountMicros;
		}

		public long getPriceAmountMicros() {
			return priceAmountMicros;
		}

		public String getFormattedPrice() {
			return formatPrice(priceAmountMicros);
		}
	}

	public static final class SubscriptionOfferDetails {
		private final String offerId;
		private final List<String> offerTags;
		private final String offerToken;
		private final PricingPhases pricingPhases;

		SubscriptionOfferDetails(String offerId, List<String> offerTags, String offerToken, List<PricingPhase> phases) {
			this.offerId = offerId;
			this.offerTags = offerTags;
			this.offerToken = offerToken;
			this.pricingPhases = new PricingPhases(phases);
		}

		/** Null for the base plan. */
		public String getOfferId() {
			return offerId;
		}

		public List<String> getOfferTags() {
			return offerTags;
		}

		public String getOfferToken() {
			return offerToken;
		}

		public PricingPhases getPricingPhases() {
			return pricingPhases;
		}
	}

	public static final class PricingPhases {
		private final List<PricingPhase> phases;

		PricingPhases(List<PricingPhase> phases) {
			this.phases = phases;
		}

		public List<PricingPhase> getPricingPhaseList() {
			return phases;
		}
	}

	public static final class PricingPhase {
		private final long priceAmountMicros;
		private final String billingPeriod;

		PricingPhase(long priceAmountMicros, String billingPeriod) {
			this.priceAmountMicros = priceAmountMicros;
			this.billingPeriod = billingPeriod;
		}

		public long getPriceAmountMicros() {
			return priceAmountMicros;
		}

		public String getFormattedPrice() {
			return formatPrice(priceAmountMicros);
		}

		/** ISO 8601 period, e.g. P1M. */
		public String getBillingPeriod() {
			return billingPeriod;
		}
	}
}
