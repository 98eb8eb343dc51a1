/*
 * Carries one photo's server fields together with its local report and like state, all fixed at
 * construction. The short constructor is for photos with no local state yet. It delegates to the
 * full one with reported, reportSent, liked and likeSent false and issue 0.
 */
package com.mobile.bizo.tattoolibrary.social;

/**
 * A users' photo as the server lists it, with the local report and like flags kept in PhotoDatabaseHelper.
 */
public class Photo {
	/**
	 * Why a photo or an author is reported; the ordinal is the issue number sent to the server.
	 */
	public enum ReportReason {
		/**
		 * Order matters: the report dialog maps a tapped row to values()[which]. Reordering or
		 * inserting a constant therefore changes both the reason picked and the number sent.
		 */
		INAPPROPRIATE, SPAM, COPYRIGHT, OTHER
	}

	protected final int id;
	protected final String authorHash;
	protected final String name;
	protected final int categoryId;
	protected final int likesCount;
	protected final boolean important;
	/**
	 * Kept as the server's text; nothing here parses it.
	 */
	protected final String publishDatetime;
	protected final boolean blocked;
	protected final boolean reported;
	/**
	 * Defaults to 0, the same as INAPPROPRIATE's ordinal, so read it together with reported rather
	 * than alone.
	 */
	protected final int issue;
	protected final boolean reportSent;
	protected final boolean liked;
	protected final boolean likeSent;
	protected final boolean deleted;

	public Photo(int id, String authorHash, String name, int categoryId, int likesCount, boolean important, String publishDatetime, boolean blocked, boolean deleted) {
		this(id, authorHash, name, categoryId, likesCount, important, publishDatetime, blocked, false, 0, false, false, false, deleted);
	}

	public Photo(int id, String authorHash, String name, int categoryId, int likesCount, boolean important, String publishDatetime, boolean blocked,
			boolean reported, int issue, boolean reportSent, boolean liked, boolean likeSent, boolean deleted) {
		this.id = id;
		this.authorHash = authorHash;
		this.name = name;
		this.categoryId = categoryId;
		this.likesCount = likesCount;
		this.important = important;
		this.publishDatetime = publishDatetime;
		this.blocked = blocked;
		this.reported = reported;
		this.issue = issue;
		this.reportSent = reportSent;
		this.liked = liked;
		this.likeSent = likeSent;
		this.deleted = deleted;
	}

	public int getId() {
		return id;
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

	public int getLikesCount() {
		return likesCount;
	}

	public boolean isImportant() {
		return important;
	}

	public String getPublishDatetime() {
		return publishDatetime;
	}

	public boolean isBlocked() {
		return blocked;
	}

	public int getIssue() {
		return issue;
	}

	public boolean isDeleted() {
		return deleted;
	}
}
