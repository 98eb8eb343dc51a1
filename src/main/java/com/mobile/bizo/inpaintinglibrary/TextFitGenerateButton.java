package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.mobile.bizo.widget.TextFitButton;

/**
 * Generate button: a text-fit button whose plain colour background gets rounded corners.
 */
public class TextFitGenerateButton extends TextFitButton {
    public TextFitGenerateButton(Context context) {
        super(context);
    }

    public TextFitGenerateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFitGenerateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Radius in dp. A plain colour background is replaced by a rounded one of the same colour; a
     * background that is already rounded only gets the new radius.
     */
    public void setCornerRadius(int radiusDp) {
        float radius = radiusDp * getResources().getDisplayMetrics().density;
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setCornerRadius(radius);
        } else if (background instanceof ColorDrawable) {
            GradientDrawable rounded = new GradientDrawable();
            rounded.setColor(((ColorDrawable) background).getColor());
            rounded.setCornerRadius(radius);
            setBackground(rounded);
        }
    }
}
