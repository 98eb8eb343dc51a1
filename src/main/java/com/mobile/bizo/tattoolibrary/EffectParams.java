package com.mobile.bizo.tattoolibrary;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.util.List;

/**
 * What the editor holds when the user saves: the photo, its photo-to-view matrix and the layers
 * (layer 0 is the photo).
 */
public class EffectParams implements TaskListener {
    public final Bitmap photo;
    public final Matrix photoMatrix;
    public final List<Tattoo> tattoos;

    public EffectParams(Bitmap photo, Matrix photoMatrix, List<Tattoo> tattoos) {
        this.photo = photo;
        this.photoMatrix = photoMatrix;
        this.tattoos = tattoos;
    }

    @Override
    public Bitmap getSourceBitmap() {
        return photo;
    }

    @Override
    public Matrix getTransform() {
        return photoMatrix;
    }
}
