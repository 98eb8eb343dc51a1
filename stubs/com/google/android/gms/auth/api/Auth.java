// Stand-in for Play services' Auth: Google sign-in without Play services, so every sign-in ends not signed in.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Play services reads the signed-in account from the returned intent; here any intent gives an
 * unsuccessful SIGN_IN_REQUIRED result with no account.
 */
public final class Auth {
	public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");

	public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
		@Override
		public Intent getSignInIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
		}

		@Override
		public GoogleSignInResult getSignInResultFromIntent(Intent data) {
			return data == null ? null : new GoogleSignInResult(null, new Status(CommonStatusCodes.SIGN_IN_REQUIRED));
		}
	};

	private Auth() {
	}
}
