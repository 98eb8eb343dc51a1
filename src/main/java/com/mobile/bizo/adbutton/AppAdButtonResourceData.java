package com.mobile.bizo.adbutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A built-in ad button whose banner, icon and text are resources of the app.
 */
public class AppAdButtonResourceData extends AppAdButtonData {
    protected final int bannerRes, iconRes, textRes;

    public AppAdButtonResourceData(int position, LinkType linkType, String url, int bannerRes, int iconRes, int textRes, String packageName) {
        super(position, null, linkType, url);
        this.bannerRes = bannerRes;
        this.iconRes = iconRes;
        this.textRes = textRes;
        setPackageName(packageName);
    }

    @Override
    public boolean isValid() {
        return url != null;
    }

    @Override
    public Bitmap loadBanner(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), bannerRes);
    }

    @Override
    public Bitmap loadIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), iconRes);
    }

    @Override
    protected CharSequence getButtonText(Context context) {
        return context.getString(textRes);
    }
}
