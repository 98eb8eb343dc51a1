// Stand-in for Play services' GoogleSignInOptions: what a sign-in asks for (email, profile, account hint).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
	/**
	 * Asks for the profile only; the library's default sign-in also requests the user id, which
	 * this stub has no flag for.
	 */
	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, true, null);

	private final boolean email;
	private final boolean profile;
	private final String accountName;

	private GoogleSignInOptions(boolean email, boolean profile, String accountName) {
		this.email = email;
		this.profile = profile;
		this.accountName = accountName;
	}

	public static final class Builder {
		private boolean email;
		private boolean profile;
		private String accountName;

		public Builder(GoogleSignInOptions options) {
			email = options.email;
			profile = options.profile;
			accountName = options.accountName;
		}

		public Builder requestEmail() {
			email = true;
			return this;
		}

		public Builder requestProfile() {
			profile = true;
			return this;
		}

		public Builder setAccountName(String accountName) {
			this.accountName = accountName;
			return this;
		}

		public GoogleSignInOptions build() {
			return new GoogleSignInOptions(email, profile, accountName);
		}
	}
}
