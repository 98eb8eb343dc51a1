package com.mobile.bizo.tattoolibrary;

import android.graphics.Bitmap;

/**
 * Definition of an editor layer that is a bare bitmap with no picture behind it, such as the photo
 * itself. Such a layer is never edited.
 */
public class PlainTattoo {
    protected final Bitmap bitmap;

    public PlainTattoo(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
