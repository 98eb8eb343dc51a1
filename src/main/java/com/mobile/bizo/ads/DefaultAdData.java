package com.mobile.bizo.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Built-in native ad for another app, with its texts and images in the app's resources. It needs
 * no download and always links to the app's store page.
 */
public class DefaultAdData extends NativeAdData {
	protected int titleRes;
	protected int iconRes;
	protected Integer imageRes;
	protected Integer descriptionRes;

	public DefaultAdData(int index, int titleRes, int iconRes, String packageName) {
		this(index, titleRes, iconRes, packageName, null, null);
	}

	public DefaultAdData(int index, int titleRes, int iconRes, String packageName, Integer imageRes, Integer descriptionRes) {
		super(index);
		setPackageName(packageName);
		this.titleRes = titleRes;
		this.iconRes = iconRes;
		this.imageRes = imageRes;
		this.descriptionRes = descriptionRes;
	}

	@Override
	public String getTitle(Context context) {
		return context.getString(titleRes);
	}

	@Override
	public String getDescription(Context context) {
		return descriptionRes != null ? context.getString(descriptionRes) : null;
	}

	@Override
	public Drawable getIconDrawable(Context context) {
		return context.getDrawable(iconRes);
	}

	@Override
	public Drawable getImageDrawable(Context context) {
		return imageRes != null ? context.getDrawable(imageRes) : null;
	}

	@Override
	public boolean isLocalAd() {
		return getPackageName() != null;
	}
}
