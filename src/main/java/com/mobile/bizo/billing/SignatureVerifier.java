package com.mobile.bizo.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.mobile.bizo.common.Logger;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks a Play purchase: its JSON must carry an RSA (SHA1withRSA) signature made with the
 * private half of the app's base64 public key.
 */
public class SignatureVerifier {
	private static final String LOG_TAG = "SignatureVerifier";

	public static boolean verifySignature(String base64PublicKey, String signedData, String signature) {
		if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
			Logger.error(LOG_TAG, "Purchase verification failed: missing key, data or signature");
			return false;
		}
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
			return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			Logger.error(LOG_TAG, "Purchase verification failed", e);
			return false;
		}
	}

	/**
	 * True when the signature check has been tampered with (a licence emulator answers yes to
	 * everything): the same signature must never verify other data.
	 */
	public static boolean isLvlEmulated(String publicKey, String signedData, String signature) {
		return verifySignature(publicKey, signedData + " ", signature);
	}
}
