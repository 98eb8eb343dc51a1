package com.mobile.bizo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView whose text size can follow its height (factor times the height).
 */
public class BaseTextView extends TextView {
	protected float textSizeFactor;

	public BaseTextView(Context context) {
		super(context);
	}

	public BaseTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 0 keeps the size set in the layout. Example: 0.5 on a 40 px high view gives 20 px text.
	 */
	public void setTextSizeFactor(float factor) {
		textSizeFactor = factor;
		applyTextSizeFactor(getHeight());
	}

	protected void applyTextSizeFactor(int height) {
		if (textSizeFactor > 0 && height > 0)
			setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFactor * height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		applyTextSizeFactor(h);
	}
}
