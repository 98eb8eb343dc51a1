package com.mobile.bizo.tattoolibrary.social;

/**
 * A local photo waiting to be sent to the server; photoUri is the content or file URI it is read from.
 */
public class PendingUpload {
	protected final String authorHash;
	protected final String name;
	protected final int categoryId;
	protected final String photoUri;
	protected final boolean accepted;

	public PendingUpload(String authorHash, String name, int categoryId, String photoUri, boolean accepted, boolean uploaded) {
		this.authorHash = authorHash;
		this.name = name;
		this.categoryId = categoryId;
		this.photoUri = photoUri;
		this.accepted = accepted;
	}

	public String getAuthorHash() {
		return authorHash;
	}

	public String getName() {
		return name;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public String getPhotoUri() {
		return photoUri;
	}

	public boolean isAccepted() {
		return accepted;
	}
}
