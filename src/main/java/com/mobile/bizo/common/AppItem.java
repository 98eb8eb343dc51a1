package com.mobile.bizo.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * A built-in app entry whose banner is a drawable of the app.
 */
public class AppItem extends DownloadedAppData {
    protected final int drawableRes;

    public AppItem(int position, String imageUrl, LinkType linkType, String url, int drawableRes) {
        super(position, imageUrl, linkType, url);
        this.drawableRes = drawableRes;
    }

    @Override
    public boolean isValid() {
        return url != null && !url.isEmpty();
    }

    @Override
    public Drawable getIcon(Context context) {
        return context.getResources().getDrawable(drawableRes, context.getTheme());
    }
}
