/*
 * Keeps an ordered list of layers, with index 0 as the photo, and draws each layer clipped to its
 * mask path. The view matrix fits the photo into the view, then zooms about the view centre, then
 * pans. Each layer's mask matrix is that view matrix combined with the layer's own placement, so
 * the layer maps bitmap to photo to view. updateMatrices recomputes these matrices and must run
 * after any change to zoom, pan, view size or the layer list. A touch either paints into the
 * active layer's mask or pans and zooms the view. The listener hears TATTOO_ADDED, RESET and
 * MASK_CHANGED events. Only the active index goes into the saved state, and it is handed back once
 * through getAndClearRestoredActiveTattooIndex.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Editor view: the photo as layer 0 and picture layers above it, each shown inside its mask. In
 * move mode fingers pan and zoom the view; in brush or erase mode one finger paints the active
 * layer's mask (adding with the brush, removing with the eraser pencil) and two fingers pan and zoom.
 */
public class TattooEditor extends View {
    /**
     * The active layer takes the chosen mode and every other layer is set to MOVE (see
     * setActiveTattooIndex).
     */
    public enum EditMode {
        MOVE, ERASE
    }

    /**
     * Gives a layer inserted with it its first mask (bitmap coordinates), for example a detected area.
     */
    public interface Factory {
        Path createMask(Tattoo tattoo);
    }

    /**
     * Keys inside the Bundle that onSaveInstanceState returns.
     */
    protected static final String SUPER_STATE_KEY = "superState";
    protected static final String ACTIVE_INDEX_KEY = "activeTattooIndex";
    /**
     * Upper zoom limit; the lower limit is 1, where the whole fitted photo shows.
     */
    protected static final float MAX_ZOOM = 8f;

    /**
     * List order is draw order: index 0 is drawn first, so later layers appear above it.
     */
    protected final List<Tattoo> tattoos = new ArrayList<Tattoo>();
    /**
     * -1 means no active layer, and getCurrentTattoo then returns null.
     */
    protected int activeIndex = -1;
    /**
     * Set by onRestoreInstanceState and held until a caller takes it, since the layers themselves
     * are not restored here.
     */
    protected int restoredActiveIndex = -1;
    /**
     * Maps the photo into the view with ScaleToFit.CENTER. It is recomputed only while a photo
     * exists and the view has a size; otherwise it keeps its last value.
     */
    protected final Matrix fitMatrix = new Matrix();
    protected final Matrix baseMatrix = new Matrix();
    protected float zoom = 1f;
    protected float panX, panY;
    protected boolean moveEnabled = true;
    /**
     * Number of fingers that paint; putting down more fingers than this turns the touch into a pan
     * and zoom.
     */
    protected int drawPointers;
    protected boolean pencilDisabled;
    protected EditMode mode = EditMode.MOVE;
    /** Brush width as a fraction of the view's shorter side. */
    protected float brushSize = 0.06f;
    protected EffectEvents.Listener listener;
    /**
     * One paint is shared by all layers, so drawTattoo sets alpha and the colour filter again for
     * each layer.
     */
    protected final Paint layerPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    /**
     * Last finger position, or the two-finger midpoint during a gesture; lastSpan is the last
     * distance between the fingers.
     */
    private float lastX, lastY, lastSpan;
    private boolean painting, gesture;

    public TattooEditor(Context context) {
        super(context);
    }

    public TattooEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TattooEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEffectListener(EffectEvents.Listener listener) {
        this.listener = listener;
    }

    protected void notifyEvent(EffectEvents.Event event) {
        if (listener != null) {
            listener.onEffectEvent(event);
        }
    }

    /**
     * Replaces all layers by the photo, shown whole.
     */
    public void setPhoto(Bitmap photo) {
        tattoos.clear();
        // The photo layer is created non-editable, and its mask covers the full bitmap so it is
        // drawn whole.
        Tattoo base = new Tattoo(new PlainTattoo(photo), photo, false);
        Path full = new Path();
        full.addRect(0, 0, photo.getWidth(), photo.getHeight(), Path.Direction.CW);
        base.setInitialMask(full);
        tattoos.add(base);
        activeIndex = 0;
        // A new photo starts unzoomed and unpanned.
        zoom = 1f;
        panX = panY = 0;
        updateMatrices();
    }

    public Bitmap getPhoto() {
        // Layer 0's bitmap is the photo as long as setPhoto created the list.
        return tattoos.isEmpty() ? null : tattoos.get(0).getMaskBitmap();
    }

    /**
     * Photo to view coordinates.
     */
    public Matrix getPhotoMatrix() {
        // Returns a copy, so callers cannot move the view by changing it.
        return new Matrix(baseMatrix);
    }

    /**
     * The photo's area in photo coordinates (empty without a photo).
     */
    public RectF getPhotoBounds() {
        Bitmap photo = getPhoto();
        return photo == null ? new RectF() : new RectF(0, 0, photo.getWidth(), photo.getHeight());
    }

    public List<Tattoo> getTattoos() {
        return Collections.unmodifiableList(tattoos);
    }

    public int getTattoosCount() {
        return tattoos.size();
    }

    public Tattoo getCurrentTattoo() {
        return activeIndex >= 0 && activeIndex < tattoos.size() ? tattoos.get(activeIndex) : null;
    }

    public int getActiveTattooIndex() {
        return activeIndex;
    }

    public void setActiveTattooIndex(int index) {
        if (index < 0 || index >= tattoos.size()) {
            return;
        }
        activeIndex = index;
        for (int i = 0; i < tattoos.size(); i++) {
            // Only the chosen layer gets the current mode; the others fall back to MOVE.
            tattoos.get(i).setMode(i == index ? mode : EditMode.MOVE);
        }
        invalidate();
    }

    /**
     * The active index saved with the view state, once; -1 when there is none.
     */
    public int getAndClearRestoredActiveTattooIndex() {
        int index = restoredActiveIndex;
        restoredActiveIndex = -1;
        return index;
    }

    /**
     * A layer showing the bitmap fitted into the bounds (photo coordinates); centred ones are
     * scaled by getDefaultScaleMult around the bounds' centre. Its mask starts empty.
     */
    public Tattoo createTattoo(RectF bounds, Object definition, Bitmap bitmap, boolean centered) {
        Tattoo tattoo = new Tattoo(definition, bitmap, true);
        RectF target = new RectF(bounds);
        if (centered) {
            float mult = getDefaultScaleMult();
            // Shrinks the bounds evenly around their centre: 400x200 bounds with a multiplier of
            // 0.5 are inset by 100 and 50 on each side, leaving a 200x100 box.
            target.inset(target.width() * (1 - mult) / 2, target.height() * (1 - mult) / 2);
        }
        // The bitmap is fitted inside the target keeping its aspect ratio and is centred in it.
        tattoo.getPlacement().setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), target, Matrix.ScaleToFit.CENTER);
        return tattoo;
    }

    public void insertTattoo(Tattoo tattoo, int index, Factory factory, boolean select) {
        if (factory != null) {
            Path mask = factory.createMask(tattoo);
            if (mask != null) {
                tattoo.setInitialMask(mask);
            }
        }
        // Clamps the position: with 3 layers, index 10 appends at 3 and a negative index inserts
        // at 0.
        index = Math.max(0, Math.min(index, tattoos.size()));
        tattoos.add(index, tattoo);
        // Keeps the same layer active when something is inserted at or below it: with active 1,
        // inserting at 1 moves the active index to 2.
        if (index <= activeIndex) {
            activeIndex++;
        }
        // The new layer needs its mask matrix before it can be drawn or painted.
        updateMatrices();
        if (select) {
            setActiveTattooIndex(index);
        }
        notifyEvent(EffectEvents.Event.TATTOO_ADDED);
    }

    /**
     * Takes every layer's mask back to where it started.
     */
    public void resetTattoos() {
        for (Tattoo tattoo : tattoos) {
            tattoo.reset();
        }
        invalidate();
        notifyEvent(EffectEvents.Event.RESET);
    }

    public boolean hasEdits() {
        for (Tattoo tattoo : tattoos) {
            if (tattoo.hasEdits()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasEditableTattoo() {
        Tattoo current = getCurrentTattoo();
        return current != null && current.isEditable();
    }

    public boolean canApplyEffect() {
        return hasEditableTattoo();
    }

    /**
     * @param moveEnabled  whether one finger pans the view
     * @param drawPointers how many fingers paint (0 = none)
     */
    public void setTouchMode(boolean moveEnabled, int drawPointers) {
        this.moveEnabled = moveEnabled;
        this.drawPointers = drawPointers;
    }

    public void setEditMode(EditMode mode) {
        this.mode = mode;
        setActiveTattooIndex(activeIndex);
    }

    public boolean isPencilDisabled() {
        return pencilDisabled;
    }

    /**
     * Disabled pencil: painting adds to the mask (brush); enabled: painting removes (eraser).
     */
    public void setPencilDisabled(boolean disabled) {
        pencilDisabled = disabled;
    }

    public void setBrushSize(float fractionOfView) {
        brushSize = fractionOfView;
    }

    public void setZoom(float zoom) {
        // Clamped to the range 1 to 8; at 1 the pan is cleared so the fitted photo sits centred
        // again.
        this.zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom));
        if (this.zoom == 1f) {
            panX = panY = 0;
        }
        updateMatrices();
    }

    public float getZoom() {
        return zoom;
    }

    public void setTattooBrightness(float brightness) {
        Tattoo current = getCurrentTattoo();
        if (current != null) {
            current.setBrightness(brightness);
            invalidate();
        }
    }

    protected float getDefaultScaleMult() {
        return 0.5f;
    }

    /**
     * Fits the photo into the view, then applies zoom and pan, and places every layer with it.
     */
    protected void updateMatrices() {
        Bitmap photo = getPhoto();
        // Before layout the view size is 0, which would give a degenerate fit, so the old fit is
        // kept.
        if (photo != null && getWidth() > 0 && getHeight() > 0) {
            fitMatrix.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        baseMatrix.set(fitMatrix);
        // Zooms about the view centre: at zoom 2 the centre point stays put and a point 100 px
        // right of it moves to 200 px; the pan is then added in view pixels.
        baseMatrix.postScale(zoom, zoom, getWidth() / 2f, getHeight() / 2f);
        baseMatrix.postTranslate(panX, panY);
        for (Tattoo tattoo : tattoos) {
            // Placement maps bitmap to photo coordinates and the base matrix maps photo to view,
            // giving bitmap to view.
            tattoo.getMaskMatrix().setConcat(baseMatrix, tattoo.getPlacement());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrices();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < tattoos.size(); i++) {
            drawTattooLayer(canvas, tattoos.get(i), i == activeIndex);
        }
    }

    protected void drawTattooLayer(Canvas canvas, Tattoo tattoo, boolean isActive) {
        drawTattoo(canvas, tattoo, isActive, Region.Op.INTERSECT);
    }

    protected void drawTattoo(Canvas canvas, Tattoo tattoo, boolean isActive, Region.Op op) {
        Bitmap bitmap = tattoo.getMaskBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // The stored mask is kept in bitmap coordinates; a copy is transformed so the stored path
        // stays unchanged.
        Path clip = new Path(tattoo.maskPath);
        clip.transform(tattoo.getMaskMatrix());
        canvas.save();
        canvas.clipPath(clip, op);
        // Alpha is a fraction scaled to 0..255 and clamped; 0.5 becomes 127.
        layerPaint.setAlpha((int) Math.max(0, Math.min(255, tattoo.getAlpha() * 255)));
        if (tattoo.getBrightness() != 0) {
            float b = tattoo.getBrightness() * 255;
            // Adds b to the red, green and blue channels; a brightness of 0.2 adds 51, and the
            // results are clamped to 0..255.
            ColorMatrix cm = new ColorMatrix(new float[] {1, 0, 0, 0, b, 0, 1, 0, 0, b, 0, 0, 1, 0, b, 0, 0, 0, 1, 0});
            layerPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        } else {
            layerPaint.setColorFilter(null);
        }
        canvas.drawBitmap(bitmap, tattoo.getMaskMatrix(), layerPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointers = event.getPointerCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Painting starts only if at least one finger may paint and the active layer is
                // editable.
                painting = drawPointers >= 1 && hasEditableTattoo();
                gesture = false;
                lastX = event.getX();
                lastY = event.getY();
                if (painting) {
                    // A touch that does not move still leaves a dot.
                    paintSegment(lastX, lastY, lastX, lastY);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A finger beyond the painting count ends the stroke (reporting the mask change)
                // and starts a two-finger gesture from the current span and midpoint.
                if (pointers > drawPointers) {
                    if (painting) {
                        onPaintFinished();
                    }
                    painting = false;
                    gesture = true;
                    lastSpan = span(event);
                    lastX = midX(event);
                    lastY = midY(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (painting) {
                    paintSegment(lastX, lastY, event.getX(), event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                } else if (gesture && pointers >= 2) {
                    float span = span(event);
                    // A zero span would make the ratio undefined, so zoom is left alone then.
                    if (lastSpan > 0 && span > 0) {
                        // Zoom scales with the finger spread: moving the fingers from 200 px to
                        // 300 px apart at zoom 1 gives zoom 1.5, still clamped to 1..8.
                        zoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * span / lastSpan));
                    }
                    panX += midX(event) - lastX;
                    panY += midY(event) - lastY;
                    lastSpan = span;
                    lastX = midX(event);
                    lastY = midY(event);
                    updateMatrices();
                } else if (moveEnabled && pointers == 1 && !gesture) {
                    panX += event.getX() - lastX;
                    panY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    updateMatrices();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // MASK_CHANGED is sent once per stroke, not once per segment.
                if (painting) {
                    onPaintFinished();
                }
                painting = false;
                gesture = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    protected void onPaintFinished() {
        notifyEvent(EffectEvents.Event.MASK_CHANGED);
    }

    /**
     * Paints a round-capped segment (view coordinates) into the active layer's mask: added with the
     * brush, removed with the eraser pencil.
     */
    protected void paintSegment(float x0, float y0, float x1, float y1) {
        Tattoo tattoo = getCurrentTattoo();
        if (tattoo == null) {
            return;
        }
        // The brush width is a share of the shorter view side: 0.06 on a 1000 px side gives 60 px.
        float width = brushSize * Math.min(getWidth(), getHeight());
        Path stroke = new Path();
        // A zero-length segment is drawn as a circle the width of the brush.
        if (x0 == x1 && y0 == y1) {
            stroke.addCircle(x0, y0, width / 2, Path.Direction.CW);
        } else {
            Path line = new Path();
            line.moveTo(x0, y0);
            line.lineTo(x1, y1);
            Paint strokePaint = new Paint();
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(width);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            // Turns the stroked line into a filled outline with round ends, so it can be combined
            // with the mask.
            strokePaint.getFillPath(line, stroke);
        }
        Matrix toBitmap = new Matrix();
        // The stroke has to go into bitmap coordinates; if the layer's matrix cannot be inverted,
        // nothing is painted.
        if (!tattoo.getMaskMatrix().invert(toBitmap)) {
            return;
        }
        stroke.transform(toBitmap);
        // UNION adds the stroke to the visible area and DIFFERENCE cuts it out.
        tattoo.updateMask(stroke, pencilDisabled ? Path.Op.UNION : Path.Op.DIFFERENCE);
        invalidate();
    }

    private static float span(MotionEvent e) {
        // Distance between the first two pointers; it is only called while at least two are down.
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float midX(MotionEvent e) {
        return (e.getX(0) + e.getX(1)) / 2;
    }

    private static float midY(MotionEvent e) {
        return (e.getY(0) + e.getY(1)) / 2;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());
        state.putInt(ACTIVE_INDEX_KEY, activeIndex);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Falls back to -1 when the Bundle holds no index.
            restoredActiveIndex = bundle.getInt(ACTIVE_INDEX_KEY, -1);
            super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE_KEY));
        } else {
            super.onRestoreInstanceState(state);
        }
    }
}
