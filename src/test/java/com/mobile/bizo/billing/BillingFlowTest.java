/*
 * Drives BillingActivity's Play billing flow under Robolectric through a subclass that records
 * what it is told. Before each test, setUp makes a fresh RSA key pair and hands its public half,
 * Base64-encoded, to ShopActivity as the billing key. PaidStore.setPaid with a private key makes
 * purchases succeed, signed with that key. With null, which tearDown restores, every purchase ends
 * USER_CANCELED. A purchase signed with the matching key is verified and is restored in a later
 * session. One signed with any other key gets an OK response but is never verified.
 */
package com.mobile.bizo.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PaidStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.mobile.bizo.common.BillingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The Play billing flow of BillingActivity over the billing stand-in: unpaid, then paid by test code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingFlowTest {
	/**
	 * LIFETIME is offered as an in-app product, and the other two are offered as subscriptions,
	 * through the overrides below.
	 */
	static final String LIFETIME = "pro_lifetime", MONTHLY = "pro_monthly_trial", YEARLY = "pro_yearly";

	/** Joins billing as TattooBaseActivity does: connects in onCreate when enabled; records what pro would follow. */
	public static class ShopActivity extends BillingActivity {
		/**
		 * Static because Robolectric creates the activity itself, so the test cannot pass the key
		 * in. setUp assigns it before start() runs.
		 */
		static String key;
		/**
		 * Each entry is the SKU, or the SKU plus " restored" when the purchase came from restoring
		 * earlier ones.
		 */
		final List<String> verified = new ArrayList<>();
		final List<Integer> responses = new ArrayList<>();
		Map<String, ProductDetails> details;
		List<Purchase> purchases;

		@Override
		protected String getBillingKey() {
			return key;
		}

		@Override
		protected List<String> getInAppProductSkus() {
			return Collections.singletonList(LIFETIME);
		}

		@Override
		protected List<String> getSubscriptionSkus() {
			return Arrays.asList(MONTHLY, YEARLY);
		}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Billing connects only when isBillingEnabled is true; otherwise no details or
			// purchases arrive.
			if (isBillingEnabled()) {
				initBilling();
			}
		}

		@Override
		protected void onProductDetailsLoaded(Map<String, ProductDetails> details, List<Purchase> purchases) {
			this.details = details;
			this.purchases = purchases;
		}

		@Override
		protected void onPurchaseVerified(String sku, boolean restored) {
			verified.add(restored ? sku + " restored" : sku);
		}

		@Override
		protected void onBillingResponses(List<Integer> responseList) {
			responses.addAll(responseList);
		}
	}

	KeyPair appKey;

	@Before
	public void setUp() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		appKey = generator.generateKeyPair();
		// NO_WRAP keeps the encoded key on one line with no trailing newline.
		ShopActivity.key = Base64.encodeToString(appKey.getPublic().getEncoded(), Base64.NO_WRAP);
	}

	@After
	public void tearDown() {
		// PaidStore keeps its setting across tests, so resetting it makes the next test start
		// unpaid.
		PaidStore.setPaid(null);
	}

	static ShopActivity start() {
		// setup() runs onCreate and therefore initBilling. Idling then runs the queued billing
		// callbacks, so details and restored purchases are in place when this returns.
		ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void unpaidStoreLoadsPricesButEveryPurchaseEndsCancelledAndNothingUnlocks() {
		ShopActivity shop = start();
		assertNotNull("setup restores and then loads the details", shop.details);
		// An unpaid store has no earlier purchases to restore, yet it still reports prices.
		assertEquals(0, shop.purchases.size());
		assertTrue(shop.getOneTimeOfferDetails(shop.details.get(LIFETIME)).getPriceAmountMicros() > 0);

		shop.purchaseProduct(LIFETIME);
		shop.purchaseSubscription(MONTHLY);
		shadowOf(Looper.getMainLooper()).idle();
		// One USER_CANCELED per purchase attempt, in call order, and neither purchase reaches
		// onPurchaseVerified.
		assertEquals(Arrays.asList(BillingClient.BillingResponseCode.USER_CANCELED, BillingClient.BillingResponseCode.USER_CANCELED), shop.responses);
		assertEquals(Collections.emptyList(), shop.verified);
	}

	@Test
	public void paidPurchaseIsVerifiedRestoredAndItsSubscriptionChanged() {
		PaidStore.setPaid(appKey.getPrivate());
		ShopActivity shop = start();
		shop.purchaseSubscription(MONTHLY);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Collections.singletonList(MONTHLY), shop.verified);

		// A second activity is a new session. Its setup restores the subscription the first one
		// bought and acknowledged.
		ShopActivity next = start();
		assertEquals("a new session restores the acknowledged subscription", Collections.singletonList(MONTHLY + " restored"), next.verified);
		next.changeSubscription(MONTHLY, YEARLY, null, 1);
		shadowOf(Looper.getMainLooper()).idle();
		// The change appends YEARLY after the restored MONTHLY entry.
		assertEquals(Arrays.asList(MONTHLY + " restored", YEARLY), next.verified);
	}

	@Test
	public void purchaseSignedWithAnotherKeyIsNotDelivered() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		// This private key belongs to a different pair from the public key in ShopActivity.key, so
		// signature checks fail.
		PaidStore.setPaid(generator.generateKeyPair().getPrivate());
		ShopActivity shop = start();
		shop.purchaseProduct(LIFETIME);
		shadowOf(Looper.getMainLooper()).idle();
		// The store answers OK, but the failed signature check keeps the purchase from being
		// delivered.
		assertEquals(Collections.singletonList(BillingClient.BillingResponseCode.OK), shop.responses);
		assertEquals(Collections.emptyList(), shop.verified);
	}
}
