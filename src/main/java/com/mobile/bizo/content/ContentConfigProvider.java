/*
 * Serializable so it can travel inside a ContentHelper parcel to the worker, which calls
 * createConfigManager there.
 */
package com.mobile.bizo.content;

import android.app.Application;

import com.mobile.bizo.common.ConfigSource;

import java.io.Serializable;

/**
 * Functional interface providing config manager
 */
public interface ContentConfigProvider extends Serializable {
	ConfigSource createConfigManager(Application application);
}
