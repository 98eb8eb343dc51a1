package com.android.billingclient.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;

/** Test only: makes the billing stand-in paid, signing purchases with the given key (SHA1withRSA, base64). */
public class PaidStore {
	/** With null the store is unpaid again and forgets every purchase. */
	public static void setPaid(final PrivateKey signingKey) {
		synchronized (BillingClient.class) {
			BillingClient.paymentSigner = signingKey == null ? null : json -> {
				try {
					Signature signer = Signature.getInstance("SHA1withRSA");
					signer.initSign(signingKey);
					signer.update(json.getBytes(StandardCharsets.UTF_8));
					return Base64.getEncoder().encodeToString(signer.sign());
				} catch (GeneralSecurityException e) {
					throw new IllegalStateException(e);
				}
			};
			if (signingKey == null) {
				BillingClient.owned.clear();
				BillingClient.ownedTypes.clear();
			}
		}
	}
}
