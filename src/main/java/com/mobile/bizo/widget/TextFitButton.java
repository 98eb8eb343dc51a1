package com.mobile.bizo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Button-like TextView that shrinks its text to fit inside its padding, and can draw an icon in a
 * part of its area given by relative insets.
 */
public class TextFitButton extends TextView {
	protected float maxTextSize;
	protected Bitmap icon;
	protected RectF iconInsets;
	protected Matrix.ScaleToFit iconScale;
	protected final Matrix iconMatrix = new Matrix();
	protected final Paint iconPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	protected PaddingHelper.RelPadding relPadding;

	public TextFitButton(Context context) {
		super(context);
		init();
	}

	public TextFitButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TextFitButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	protected void init() {
		maxTextSize = getTextSize();
		setClickable(true);
	}

	/**
	 * Draws the bitmap inside the box left by the insets, which are fractions of the button's size
	 * (left, top, right, bottom). Example: (0.8, 0.15, 0.05, 0.15) on a 200x50 button gives the box
	 * 160..190 x 7.5..42.5.
	 */
	public void setIcon(Bitmap bitmap, RectF insets, Matrix.ScaleToFit scaleToFit) {
		icon = bitmap;
		iconInsets = insets;
		iconScale = scaleToFit;
		invalidate();
	}

	/**
	 * Drops the icon; with recycle the bitmap is recycled too.
	 */
	public void recycleBitmaps(boolean recycle) {
		Bitmap old = icon;
		icon = null;
		if (recycle && old != null && !old.isRecycled())
			old.recycle();
		invalidate();
	}

	public void setRelPadding(PaddingHelper.RelPadding padding) {
		relPadding = padding;
		PaddingHelper.apply(this, padding, getWidth(), getHeight());
		fitText();
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		maxTextSize = getTextSize();
		fitText();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		PaddingHelper.apply(this, relPadding, w, h);
		fitText();
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		fitText();
	}

	/**
	 * Shrinks the text in 5% steps from the size last set until it fits the padded area.
	 */
	protected void fitText() {
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		CharSequence text = getText();
		if (width <= 0 || height <= 0 || text == null || text.length() == 0 || maxTextSize <= 0)
			return;
		TextPaint paint = new TextPaint(getPaint());
		float size = maxTextSize;
		while (size > 1) {
			paint.setTextSize(size);
			StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
					getLineSpacingMultiplier(), getLineSpacingExtra(), false);
			boolean fitsLines = getMaxLines() <= 0 || layout.getLineCount() <= getMaxLines();
			if (fitsLines && layout.getHeight() <= height && maxLineWidth(layout) <= width)
				break;
			size *= 0.95f;
		}
		if (Math.abs(size - getTextSize()) > 0.01f)
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	private static float maxLineWidth(StaticLayout layout) {
		float max = 0;
		for (int i = 0; i < layout.getLineCount(); i++)
			max = Math.max(max, layout.getLineWidth(i));
		return max;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (icon != null && !icon.isRecycled() && iconInsets != null) {
			int w = getWidth(), h = getHeight();
			RectF box = new RectF(w * iconInsets.left, h * iconInsets.top, w * (1 - iconInsets.right),
					h * (1 - iconInsets.bottom));
			iconMatrix.setRectToRect(new RectF(0, 0, icon.getWidth(), icon.getHeight()), box,
					iconScale != null ? iconScale : Matrix.ScaleToFit.CENTER);
			canvas.drawBitmap(icon, iconMatrix, iconPaint);
		}
	}
}
