package com.mobile.bizo.tattoolibrary;

import android.graphics.RectF;

/**
 * A text watermark: its box as fractions of the image (left, top, right, bottom), its opacity
 * (0-255), text colour and outline colour.
 */
public class WatermarkStyle {
    public final String text;
    public final RectF rect;
    public final int alpha;
    public final int color;
    public final int outlineColor;

    public WatermarkStyle(String text, RectF rect, int alpha, int color, int outlineColor) {
        this.text = text;
        this.rect = rect;
        this.alpha = alpha;
        this.color = color;
        this.outlineColor = outlineColor;
    }
}
