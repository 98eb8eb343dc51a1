/*
 * An ItemTracker that also keeps the set of tracked items, so removals reach ItemTracker only for
 * items it holds, and the whole set can be listed or cleared.
 */
package com.mobile.bizo.common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class TrackedRegistry<T> extends ItemTracker<T> {
	protected Set<T> items = Collections.synchronizedSet(new HashSet<T>());

	public TrackedRegistry() {
	}

	public TrackedRegistry(int defaultNoEventId) {
		super(defaultNoEventId);
	}

	@Override
	protected void trackAdded(T item) {
		synchronized (this) {
			items.add(item);
		}
		// The superclass is notified outside the lock, after the item is already in the set.
		super.trackAdded(item);
	}

	@Override
	public synchronized void removeItem(T item) {
		// Removing an unknown or already removed item does nothing.
		if (items.contains(item)) {
			items.remove(item);
			super.removeItem(item);
		}
	}

	@Override
	public synchronized void removeItemWithReason(T item, String reason) {
		if (items.contains(item)) {
			items.remove(item);
			super.removeItemWithReason(item, reason);
		}
	}

	public synchronized Set<T> getItems() {
		// Read-only view of the live set, so later changes show through it.
		return Collections.unmodifiableSet(items);
	}

	public synchronized int size() {
		return items.size();
	}

	public synchronized void clearAll() {
		Iterator<T> iter = items.iterator();
		while (iter.hasNext()) {
			T item = iter.next();
			iter.remove();
			// Each cleared item is reported through removeItem, without a reason.
			super.removeItem(item);
		}
	}
}
