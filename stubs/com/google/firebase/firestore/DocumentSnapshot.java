// Stand-in for Firebase Firestore's DocumentSnapshot: a copy of one document's fields as read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
	private final DocumentReference reference;
	private final Map<String, Object> data;

	DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
		this.reference = reference;
		this.data = data;
	}

	public boolean exists() {
		return data != null;
	}

	/** Null when the document or the field is missing; a number of another type is read as a long. */
	public Long getLong(String field) {
		Object value = data != null ? data.get(field) : null;
		return value instanceof Number ? ((Number) value).longValue() : null;
	}

	public DocumentReference getReference() {
		return reference;
	}
}
