package com.mobile.bizo.inpaintinglibrary.amazon;

import android.content.Context;

import com.mobile.bizo.common.ConfigSource;

/**
 * The Amazon product items: config rows from the links the app reads from remote config.
 */
public class AmazonItemsManager extends ConfigSource {
	public AmazonItemsManager(Context context, ConfigSourceOptions options, String name) {
		super(context, options, name);
	}
}
