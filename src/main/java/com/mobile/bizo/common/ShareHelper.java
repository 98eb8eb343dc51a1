package com.mobile.bizo.common;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent that shares the app's text (optionally with one app only).
 */
public class ShareHelper {
    public static class Share {
        public final Intent intent;

        Share(Intent intent) {
            this.intent = intent;
        }
    }

    public static Share createShareIntent(Context context, String targetPackage, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With a null package the intent stays open to every app that can handle it.
        if (targetPackage != null) {
            intent.setPackage(targetPackage);
        }
        return new Share(intent);
    }
}
