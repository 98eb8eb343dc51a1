package com.mobile.bizo.adbutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.mobile.bizo.common.DownloadedAppData;

import java.util.Map;

/**
 * An app advertised on the menu's ad button: a banner, an icon and a text.
 */
public class AppAdButtonData extends DownloadedAppData {
    protected String iconPath;

    public AppAdButtonData(int position, String imageUrl, LinkType linkType, String url) {
        super(position, imageUrl, linkType, url);
    }

    /**
     * The button of one row (keys "banner", "icon", "link", "package", "text"; the files under the
     * given path keys), or null when the row has no link.
     */
    public static AppAdButtonData fromEntry(int position, Map<String, String> entry, String bannerPathKey, String iconPathKey) {
        String link = entry.get(KEY_LINK);
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        AppAdButtonData data = new AppAdButtonData(position, entry.get(KEY_BANNER),
                link.startsWith("market") ? LinkType.MARKET : LinkType.WEBPAGE, link);
        data.setFilePath(entry.get(bannerPathKey));
        data.iconPath = entry.get(iconPathKey);
        data.setPackageName(entry.get(KEY_PACKAGE));
        data.setText(entry.get(KEY_TEXT));
        data.setLabel(getValue(KEY_TEXT, entry));
        return data;
    }

    public Bitmap loadBanner(Context context) {
        return filePath != null ? BitmapFactory.decodeFile(filePath) : null;
    }

    public Bitmap loadIcon(Context context) {
        return iconPath != null ? BitmapFactory.decodeFile(iconPath) : null;
    }

    protected CharSequence getButtonText(Context context) {
        return label != null ? label : text;
    }

    public CharSequence getSpannableText(Context context, boolean bold) {
        CharSequence buttonText = getButtonText(context);
        SpannableString result = new SpannableString(buttonText != null ? buttonText : "");
        if (bold) {
            result.setSpan(new StyleSpan(Typeface.BOLD), 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
