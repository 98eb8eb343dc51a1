package com.mobile.bizo.tattoolibrary.social;

import java.io.Serializable;

/**
 * An author of users' photos as the ranking lists it; the id is the author hash the photos carry.
 */
public class Author implements Serializable {
	private static final long serialVersionUID = 1L;

	protected final int rank;
	protected final String name;
	protected final String photoUrl;
	protected final int likesCount;
	protected final String id;
	protected final boolean me;

	public Author(int rank, String name, String photoUrl, int likesCount, String id, boolean me) {
		this.rank = rank;
		this.name = name;
		this.photoUrl = photoUrl;
		this.likesCount = likesCount;
		this.id = id;
		this.me = me;
	}

	public int getRank() {
		return rank;
	}

	public String getName() {
		return name;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public int getLikesCount() {
		return likesCount;
	}

	public String getId() {
		return id;
	}

	public boolean isMe() {
		return me;
	}
}
