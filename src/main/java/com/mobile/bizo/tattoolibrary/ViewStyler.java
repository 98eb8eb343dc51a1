package com.mobile.bizo.tattoolibrary;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Gives text views the app's typeface. A null typeface leaves every view as it is.
 */
public class ViewStyler {
	protected final Typeface typeface;

	public ViewStyler(Typeface typeface) {
		this.typeface = typeface;
	}

	/**
	 * Returns true if the view was styled.
	 */
	public boolean apply(TextView textView) {
		if (textView == null || typeface == null) {
			return false;
		}
		textView.setTypeface(typeface);
		return true;
	}
}
