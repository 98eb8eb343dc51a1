package com.mobile.bizo.tattoolibrary;

/**
 * Told on the UI thread when a photo load ends, successfully or not.
 */
public interface PhotoLoadListener {
    void onPhotoLoaded(LoadPhotoTask task, LoadPhotoTask.LoadResult result);
}
