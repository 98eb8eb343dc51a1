/*
 * Tests InpaintingEffectView directly, with a 200x200 layout that shows a 100x100 photo and one
 * half-transparent red mask layer inserted above it. Touch strokes are dispatched through the
 * view. The resulting mask is rendered with drawTattooMask into a fresh bitmap, where white marks
 * covered pixels and black marks uncovered ones. The tests cover painting and erasing, panning in
 * move mode, and which layer can be made active.
 */
package com.mobile.bizo.inpaintinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mobile.bizo.tattoolibrary.PlainTattoo;
import com.mobile.bizo.tattoolibrary.Tattoo;
import com.mobile.bizo.tattoolibrary.TattooEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InpaintingEffectViewTest {
    private InpaintingEffectView view;
    private Bitmap photo;

    @Before
    public void setUp() {
        view = new InpaintingEffectView(RuntimeEnvironment.getApplication());
        // Measuring and laying out at 200x200 before setPhoto gives the view its size. The tests'
        // coordinate mapping depends on this: 100 px of photo fill 200 px of view.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.setPhoto(photo);
        Bitmap maskPicture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        maskPicture.eraseColor(Color.argb(128, 255, 0, 0));
        // The mask layer covers the photo's full bounds and is inserted at index 1, above the
        // photo at index 0.
        Tattoo layer = view.createTattoo(view.getPhotoBounds(), "mask", maskPicture, false);
        view.insertTattoo(layer, 1, null, true);
        view.setTouchMode(false, 1);
        view.setEditMode(TattooEditor.EditMode.ERASE);
    }

    /**
     * Sends one gesture: down at (x0, y0), a single move to (x1, y1), and up there, all sharing
     * one downTime and 10 ms apart.
     */
    private void stroke(float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /**
     * Renders the current layer's mask over the photo's area. Each call uses a new 100x100 bitmap,
     * so earlier renders cannot leak into later checks.
     */
    private Bitmap renderMask() {
        Bitmap mask = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        InpaintingEffectView.drawTattooMask(photo, mask, view.getPhotoMatrix(), view.getCurrentTattoo());
        return mask;
    }

    @Test
    public void brushAddsToTheMaskAndEraserTakesItAway() {
        // A freshly inserted mask layer starts disabled and renders black at the centre, meaning
        // nothing is selected.
        assertFalse(view.isCurrentTattooEnabled());
        assertEquals(Color.BLACK, renderMask().getPixel(50, 50));

        // the view shows the 100 px photo at 200 px, so view (100,100)-(160,100) is photo (50,50)-(80,50)
        view.setPencilDisabled(true);
        stroke(100, 100, 160, 100);
        Bitmap mask = renderMask();
        // Photo pixels (50, 50) and (75, 50) lie on the stroke, while (50, 20) and (10, 90) lie
        // well away from it.
        assertEquals(Color.WHITE, mask.getPixel(50, 50));
        assertEquals(Color.WHITE, mask.getPixel(75, 50));
        assertEquals(Color.BLACK, mask.getPixel(50, 20));
        assertEquals(Color.BLACK, mask.getPixel(10, 90));
        assertTrue(view.isCurrentTattooEnabled());
        assertTrue(view.hasEdits());

        // outside erase mode the same mask comes out
        view.setEditMode(TattooEditor.EditMode.MOVE);
        assertEquals(Color.WHITE, renderMask().getPixel(50, 50));
        view.setEditMode(TattooEditor.EditMode.ERASE);

        // With the pencil back on, a short stroke from view x 100 to 110 (photo x 50 to 55) clears
        // pixel (52, 50). Pixel (75, 50) lies outside that stroke and stays white.
        view.setPencilDisabled(false);
        stroke(100, 100, 110, 100);
        mask = renderMask();
        assertEquals(Color.BLACK, mask.getPixel(52, 50));
        assertEquals(Color.WHITE, mask.getPixel(75, 50));

        // resetTattoos clears the painted area and the edit flag together.
        view.resetTattoos();
        assertEquals(Color.BLACK, renderMask().getPixel(75, 50));
        assertFalse(view.hasEdits());
    }

    @Test
    public void moveModePansTheViewWithoutPainting() {
        // In MOVE, with touch mode (true, 0), the same kind of drag pans instead. A 40 px move in
        // view coordinates shifts the photo's origin from x 0 to x 40, and the mask stays
        // disabled.
        view.setEditMode(TattooEditor.EditMode.MOVE);
        view.setTouchMode(true, 0);
        stroke(100, 100, 140, 100);
        assertFalse(view.isCurrentTattooEnabled());
        float[] origin = {0, 0};
        view.getPhotoMatrix().mapPoints(origin);
        assertEquals(40f, origin[0], 0.01f);
    }

    @Test
    public void onlyThePictureLayerIsEditable() {
        assertEquals(2, view.getTattoosCount());
        // Asking for index 0, the photo, leaves index 1 active, so the mask layer is the only one
        // that can be selected.
        view.setActiveTattooIndex(0);
        assertEquals(1, view.getActiveTattooIndex());
        assertTrue(view.hasEditableTattoo());
        assertTrue(view.getTattoos().get(0).getDefinition() instanceof PlainTattoo);
    }
}
