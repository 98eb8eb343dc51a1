/*
 * Binds a content slot to the Amazon items config: the constructor passes its index with an
 * AmazonItemsSource, which returns the running app's AmazonItemsManager as the config source.
 */
package com.mobile.bizo.inpaintinglibrary.amazon;

import android.app.Application;

import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.content.ContentConfigProvider;
import com.mobile.bizo.content.ContentHelper;
import com.mobile.bizo.inpaintinglibrary.InpaintingApplication;

/**
 * Schedules the download of the Amazon items config (the app's AmazonItemsManager).
 */
public class AmazonContent extends ContentHelper {
	public static class AmazonItemsSource implements ContentConfigProvider {
		private static final long serialVersionUID = 1L;

		@Override
		public ConfigSource createConfigManager(Application app) {
			// The cast throws ClassCastException if the Application is not an
			// InpaintingApplication.
			return ((InpaintingApplication) app).getAmazonItemsManager();
		}
	}

	public AmazonContent(int contentIndex) {
		super(contentIndex, new AmazonItemsSource());
	}
}
