package com.mobile.bizo.widget;

import android.view.View;

/**
 * Padding given as fractions of a view's size.
 */
public class PaddingHelper {
	public static class RelPadding {
		public final float left, top, right, bottom;

		public RelPadding(float left, float top, float right, float bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}

	/**
	 * Sets the padding from fractions of the given size. Example: 0.1 of a 200 px width gives 20 px.
	 */
	public static void apply(View view, RelPadding padding, int width, int height) {
		if (padding == null || width <= 0 || height <= 0)
			return;
		view.setPadding((int) (padding.left * width), (int) (padding.top * height), (int) (padding.right * width),
				(int) (padding.bottom * height));
	}
}
