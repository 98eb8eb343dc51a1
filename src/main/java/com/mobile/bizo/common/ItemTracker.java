package com.mobile.bizo.common;

/**
 * Counts the items in use and logs why each left; defaultNoEventId is the id reported for a
 * removal without a reason.
 */
public abstract class ItemTracker<T> {
    protected final int defaultNoEventId;
    protected int trackedCount;

    public ItemTracker() {
        this(0);
    }

    public ItemTracker(int defaultNoEventId) {
        this.defaultNoEventId = defaultNoEventId;
    }

    protected synchronized void trackAdded(T item) {
        trackedCount++;
    }

    public synchronized void removeItem(T item) {
        removeItemWithReason(item, "event " + defaultNoEventId);
    }

    public synchronized void removeItemWithReason(T item, String reason) {
        trackedCount = Math.max(0, trackedCount - 1);
        Logger.debug("ItemTracker", "removed " + item + ": " + reason);
    }

    public synchronized int getTrackedCount() {
        return trackedCount;
    }
}
