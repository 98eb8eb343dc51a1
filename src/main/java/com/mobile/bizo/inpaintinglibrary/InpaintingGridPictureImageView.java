/*
 * Grid picture view that draws its label as bold, black, wrapped text centered in the upper part
 * of the canvas, skipping empty or null labels.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.mobile.bizo.tattoolibrary.GridPictureImageView;

public class InpaintingGridPictureImageView extends GridPictureImageView {
    public InpaintingGridPictureImageView(Context context) {
        super(context);
    }

    public InpaintingGridPictureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InpaintingGridPictureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Created on the first label draw and reused afterwards.
     */
    protected TextPaint textPaint;
    @Override
    protected void drawLabel(Canvas canvas) {
        if(label != null && label.length() > 0) {
            if(textPaint == null) {
                textPaint = new TextPaint();
                textPaint.setColor(Color.BLACK);
                textPaint.setAntiAlias(true);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setFakeBoldText(true);
            }
            if(labelRect == null)
                labelRect = new Rect();

            // Box spans 10% to 90% of width and 10% to 50% of height, and text is a quarter of box
            // height. A 400x400 canvas gives a box of (40,40,360,200), 320 px wide, with 40 px
            // text.
            labelRect.set((int) (canvas.getWidth() * 0.1f), (int) (canvas.getHeight() * 0.1f), (int) (canvas.getWidth() * 0.9f), (int) (canvas.getHeight() * 0.5f));
            textPaint.setTextSize(labelRect.height()*0.25f);
            StaticLayout layout = new StaticLayout(label, textPaint, labelRect.width(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, false);
            canvas.save();
            // Paint center alignment centers each line on the layout's left edge, so moving the
            // origin to the box's center x centers the text.
            canvas.translate(labelRect.centerX(), labelRect.top);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
