// Stand-in for Firebase Firestore's DocumentReference: reads and writes one document of the in-memory store, as completed Tasks.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
	private final FirebaseFirestore firestore;
	private final String path;

	DocumentReference(FirebaseFirestore firestore, String path) {
		this.firestore = firestore;
		this.path = path;
	}

	public Task<DocumentSnapshot> get() {
		synchronized (firestore.documents) {
			Map<String, Object> data = firestore.documents.get(path);
			return Tasks.forResult(new DocumentSnapshot(this, data != null ? new HashMap<>(data) : null));
		}
	}

	/** With SetOptions.merge() the given fields are written over the stored ones; otherwise they replace the document. */
	public Task<Void> set(Map<String, Object> data, SetOptions options) {
		synchronized (firestore.documents) {
			Map<String, Object> stored = firestore.documents.get(path);
			if (stored == null || !options.merge) {
				stored = new HashMap<>();
				firestore.documents.put(path, stored);
			}
			stored.putAll(data);
		}
		return Tasks.forResult(null);
	}
}
