/*
 * An ImageView tile that can show a text label on top of its picture. setLabel stores the text and
 * asks for a redraw, and each draw paints the picture first and then calls the drawLabel hook,
 * which draws nothing here.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture tile of a grid that draws a label over its picture; subclasses decide how.
 */
public class GridPictureImageView extends ImageView {
    protected CharSequence label;
    protected Rect labelRect;

    public GridPictureImageView(Context context) {
        super(context);
    }

    public GridPictureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridPictureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        invalidate();
    }

    public CharSequence getLabel() {
        return label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The picture is drawn before the label so that the label lands on top of it.
        super.onDraw(canvas);
        drawLabel(canvas);
    }

    protected void drawLabel(Canvas canvas) {
    }
}
