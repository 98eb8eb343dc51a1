package com.mobile.bizo.tattoolibrary;

/**
 * Thrown by an app hook that this app does not provide (e.g. a server address it has none of).
 */
public class NotImplementedException extends RuntimeException {
	public NotImplementedException(String message) {
		super(message);
	}
}
