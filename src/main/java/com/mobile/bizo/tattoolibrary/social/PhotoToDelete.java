package com.mobile.bizo.tattoolibrary.social;

/**
 * A photo its author removed locally, to be deleted on the server.
 */
public class PhotoToDelete {
	protected final int id;
	protected final String authorHash;

	public PhotoToDelete(int id, String authorHash, boolean deleted) {
		this.id = id;
		this.authorHash = authorHash;
	}

	public int getId() {
		return id;
	}

	public String getAuthorHash() {
		return authorHash;
	}
}
