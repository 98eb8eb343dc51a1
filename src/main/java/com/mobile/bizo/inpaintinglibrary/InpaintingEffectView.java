/*
 * Tattoo editor variant for inpainting. A static helper renders a mask bitmap: black everywhere,
 * white inside the tattoo's mask path mapped into the result's coordinates. Instance overrides
 * draw every layer as inactive and treat plain tattoos as not editable. They also force the active
 * index to 1 and use a default scale of 1.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;

import com.mobile.bizo.tattoolibrary.PlainTattoo;
import com.mobile.bizo.tattoolibrary.Tattoo;
import com.mobile.bizo.tattoolibrary.TattooEditor;

public class InpaintingEffectView extends TattooEditor {
    public InpaintingEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InpaintingEffectView(Context context) {
        super(context);
    }

    public InpaintingEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The path point p maps to inverse(base)(mask(p)). In ERASE mode it is first undone by
     * inverse(mask), so the net mapping is inverse(base)(p). The result stays all black without a
     * mask bitmap or mask matrix.
     */
    public static void drawTattooMask (Bitmap targetBitmap, Bitmap resultBitmap, Matrix baseMatrix, Tattoo tattoo) {
        Paint paint = new Paint();

        Matrix reversedMaskMatrix = new Matrix();
        Canvas c = new Canvas(resultBitmap);
        c.drawColor(Color.BLACK);

        Bitmap maskBitmap = tattoo.getMaskBitmap();
        Matrix maskMatrix = tattoo.getMaskMatrix();

        if (maskBitmap != null && maskMatrix != null) {
            // save/restore limits the clip to the white fill.
            c.save();
            Matrix resMatrix = new Matrix();
            Matrix inverseBase = new Matrix();
            baseMatrix.invert(inverseBase);
            resMatrix.set(inverseBase);
            resMatrix.preConcat(maskMatrix);
            Path clip = new Path(tattoo.getMaskPath());
            if(tattoo.getMode() == EditMode.ERASE) {
                maskMatrix.invert(reversedMaskMatrix);
                clip.transform(reversedMaskMatrix);
            }
            clip.transform(resMatrix);

            c.clipPath(clip, Region.Op.INTERSECT);

            int alpha = (int) Math.max(0.0F, Math.min(255.0F, tattoo.getAlpha() * 255.0F));
            paint.setAlpha(alpha);

            c.drawColor(Color.WHITE);
            c.restore();
        }

        try {
            // Detaches the bitmap from the canvas; a NullPointerException here is ignored.
            c.setBitmap(null);
        } catch (NullPointerException e) {
            // Ignore
        }
    }

    @Override
    protected void drawTattooLayer(Canvas canvas, Tattoo tattoo, boolean isActive) {
        // Every layer is drawn with isActive false, clipped by intersection.
        drawTattoo(canvas, tattoo, false, Region.Op.INTERSECT);
    }

    @Override
    public boolean hasEditableTattoo() {
        Tattoo current = getCurrentTattoo();
        // A current tattoo whose definition is a PlainTattoo is not editable.
        return current != null && current.isEditable() && !(current.getDefinition() instanceof PlainTattoo);
    }

    @Override
    public boolean canApplyEffect() {
        if(!hasEditableTattoo()) {
            return false;
        }
        return super.canApplyEffect();
    }

    @Override
    public void setActiveTattooIndex(int tattooIndex) {
        // Any requested index becomes 1, and only when there are at least two tattoos; otherwise
        // nothing changes. Requesting 0 with three tattoos selects 1.
        if(getTattoosCount() > 1) {
            super.setActiveTattooIndex(1);
        }
    }
    
    public boolean isCurrentTattooEnabled() {
        Tattoo current = getCurrentTattoo();
        // False when there is no current tattoo.
        return current != null ? current.isEnabled() : false;
    }

    @Override
    protected float getDefaultScaleMult() {
        return 1.0f;
    }
}
