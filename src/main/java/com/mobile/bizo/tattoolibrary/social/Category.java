/*
 * Pairs a category's numeric id with its name; both are fixed at construction and only read.
 */
package com.mobile.bizo.tattoolibrary.social;

/**
 * A category of users' photos.
 */
public class Category {
	protected final int id;
	protected final String name;

	public Category(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
