package com.mobile.bizo.tattoolibrary;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One layer of the editor: a bitmap placed on the photo, shown only inside its mask path. The path
 * is kept in the bitmap's own coordinates, so it follows the layer when the view zooms.
 */
public class Tattoo {
    protected final Object definition;
    protected final Bitmap bitmap;
    protected final boolean editable;
    /** Bitmap to photo coordinates. */
    protected final Matrix placement = new Matrix();
    /** Bitmap to view coordinates; kept up to date by the editor. */
    protected final Matrix maskMatrix = new Matrix();
    protected final Path maskPath = new Path();
    protected final Path initialPath = new Path();
    protected TattooEditor.EditMode mode = TattooEditor.EditMode.MOVE;
    protected float alpha = 1f;
    protected float brightness = 0f;

    public Tattoo(Object definition, Bitmap bitmap, boolean editable) {
        this.definition = definition;
        this.bitmap = bitmap;
        this.editable = editable;
    }

    /**
     * The picture this layer shows: an AdStateListener, or a PlainTattoo for the photo.
     */
    public Object getDefinition() {
        return definition;
    }

    public Bitmap getMaskBitmap() {
        return bitmap;
    }

    public Matrix getMaskMatrix() {
        return maskMatrix;
    }

    public Matrix getPlacement() {
        return placement;
    }

    /**
     * In ERASE mode the path is given in view coordinates (as painted), otherwise in bitmap
     * coordinates.
     */
    public Path getMaskPath() {
        if (mode != TattooEditor.EditMode.ERASE) {
            return maskPath;
        }
        Path viewPath = new Path(maskPath);
        viewPath.transform(maskMatrix);
        return viewPath;
    }

    public TattooEditor.EditMode getMode() {
        return mode;
    }

    public void setMode(TattooEditor.EditMode mode) {
        this.mode = mode;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * A layer counts only while some part of it is shown.
     */
    public boolean isEnabled() {
        return !maskPath.isEmpty();
    }

    /**
     * Sets the mask and the state that reset goes back to.
     */
    public void setInitialMask(Path path) {
        initialPath.set(path);
        maskPath.set(path);
    }

    public void updateMask(Path pathInBitmapSpace, Path.Op op) {
        maskPath.op(pathInBitmapSpace, op);
    }

    public boolean hasEdits() {
        Path diff = new Path();
        return diff.op(maskPath, initialPath, Path.Op.XOR) && !diff.isEmpty();
    }

    public void reset() {
        maskPath.set(initialPath);
    }
}
