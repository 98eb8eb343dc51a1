package com.mobile.bizo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * EditText whose text size can follow its height (ratio times the height).
 */
public class BaseEditText extends EditText {
	protected float textSizeRatio;

	public BaseEditText(Context context) {
		super(context);
	}

	public BaseEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 0 keeps the size set in the layout. Example: 0.18 on a 100 px high field gives 18 px text.
	 */
	public void setTextSizeRatio(float ratio) {
		textSizeRatio = ratio;
		applyTextSizeRatio(getHeight());
	}

	protected void applyTextSizeRatio(int height) {
		if (textSizeRatio > 0 && height > 0)
			setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeRatio * height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		applyTextSizeRatio(h);
	}
}
