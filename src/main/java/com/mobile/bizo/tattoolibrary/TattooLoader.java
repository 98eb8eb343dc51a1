package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a style's picture into its bitmap.
 */
public class TattooLoader {

    /** Returns false, leaving the style without a bitmap, when its picture cannot be read. */
    public static boolean loadTattoo(Context context, AdStateListener tattoo, boolean thumbnail, boolean temporary) {
        try (InputStream in = thumbnail ? tattoo.openThumbnailStream(context) : tattoo.openStream(context)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return false;
            }
            tattoo.setBitmap(bitmap, temporary);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
