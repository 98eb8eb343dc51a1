// Stand-in for Firebase Firestore: documents are kept in this process's memory, by path.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {
	private static final FirebaseFirestore instance = new FirebaseFirestore();

	/** Document path ("collection/id") to its fields. */
	final Map<String, Map<String, Object>> documents = new HashMap<>();

	public static FirebaseFirestore getInstance() {
		return instance;
	}

	public CollectionReference collection(String collectionPath) {
		return new CollectionReference(this, collectionPath);
	}
}
