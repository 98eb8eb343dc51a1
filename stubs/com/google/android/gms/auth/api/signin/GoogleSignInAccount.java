// Stand-in for Play services' GoogleSignInAccount: the signed-in user's id, name and photo (never made here: nobody signs in).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {
	private final String id;
	private final String displayName;
	private final Uri photoUrl;

	GoogleSignInAccount(String id, String displayName, Uri photoUrl) {
		this.id = id;
		this.displayName = displayName;
		this.photoUrl = photoUrl;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Uri getPhotoUrl() {
		return photoUrl;
	}
}
