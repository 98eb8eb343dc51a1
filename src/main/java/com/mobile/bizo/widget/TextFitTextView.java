/*
 * Fits the text by laying it out with StaticLayout over the view's content area and
 * binary-searching the largest size that fits. fit runs on size and text changes. A view outside
 * any group applies its own result. A view claimed by a TextFitSynchronizer asks the group to
 * recompute instead, and the group then calls applySize on every member. maxSize is the upper
 * bound; the current text size is only the last applied result.
 */
package com.mobile.bizo.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView whose text size shrinks, from its maximum size down, until the text fits the view.
 * Views joined by a TextFitSynchronizer all take the smallest size that fits each of them.
 */
public class TextFitTextView extends TextView {
    protected float maxSize;
    /**
     * Set by TextFitSynchronizer.synchronize; once set, fit defers to the group instead of sizing
     * this view alone.
     */
    protected TextFitSynchronizer synchronizer;
    private boolean fitting;
    private boolean fitOnlyHeight;
    private OnTextSizeChangedListener onTextSizeChangedListener;

    public interface OnTextSizeChangedListener {
        void onTextSizeChanged(float newSize);
    }

    public TextFitTextView(Context context) {
        this(context, null);
    }

    public TextFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The starting maximum is the size the style or XML attributes gave.
        maxSize = getTextSize();
    }

    public void setMaxSize(float maxSizePx) {
        maxSize = maxSizePx;
        fit();
    }

    public void setOnTextSizeChangedListener(OnTextSizeChangedListener listener) {
        onTextSizeChangedListener = listener;
    }

    /**
     * With fitOnlyHeight the text is shrunk only until its height fits; a wider text is cut by the view.
     */
    public void setFitOnlyHeight(boolean fitOnlyHeight) {
        this.fitOnlyHeight = fitOnlyHeight;
        fit();
    }

    public float getMaxSize() {
        return maxSize;
    }

    /**
     * The largest size, at most the maximum, at which the text fits; the maximum before layout.
     */
    public float computeFittingSize() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        CharSequence text = getText();
        // Before layout the view has no size, so the maximum is reported and nothing is measured.
        if (width <= 0 || height <= 0 || text == null || text.length() == 0) {
            return maxSize;
        }
        TextPaint paint = new TextPaint(getPaint());
        float low = 1, high = maxSize;
        if (fits(text, paint, high, width, height)) {
            return high;
        }
        // Example: maxSize 40, text fits up to 23 px. 40 fails; 20.5 fits, 30.25 and 25.375 fail,
        // 22.94 fits, and so on until high minus low is at most 0.5. low holds the last size that
        // fit, or 1 if no tested size did.
        while (high - low > 0.5f) {
            float middle = (low + high) / 2;
            if (fits(text, paint, middle, width, height)) {
                low = middle;
            } else {
                high = middle;
            }
        }
        return low;
    }

    private boolean fits(CharSequence text, TextPaint paint, float size, int width, int height) {
        paint.setTextSize(size);
        // With fitOnlyHeight the layout width is effectively unlimited, so lines break only at
        // explicit newlines and only height and line count decide.
        StaticLayout layout = new StaticLayout(text, paint, fitOnlyHeight ? Integer.MAX_VALUE / 2 : width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        return layout.getHeight() <= height && (getMaxLines() <= 0 || layout.getLineCount() <= getMaxLines());
    }

    void applySize(float size) {
        // Changes under 0.01 px are skipped, so neither a relayout nor the listener is triggered.
        if (Math.abs(getTextSize() - size) > 0.01f) {
            fitting = true;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            fitting = false;
            if (onTextSizeChangedListener != null) {
                onTextSizeChangedListener.onTextSizeChanged(size);
            }
        }
    }

    protected void fit() {
        if (fitting) {
            return;
        }
        // sync recomputes the smallest fitting size over all members, this one included, and
        // applies it to each.
        if (synchronizer != null) {
            synchronizer.sync();
        } else {
            applySize(computeFittingSize());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // TextView's own constructor can call this before maxSize is assigned, while it is still
        // 0; the check skips fitting until then.
        if (maxSize > 0) {
            fit();
        }
    }
}
