package com.mobile.bizo.widget;

import android.widget.TextView;

/**
 * TextFitSynchronizer under the name the screens use: the views added share one text size.
 */
public class TextFitGroup extends TextFitSynchronizer {
	public void add(TextFitTextView view) {
		synchronize(view);
	}

	public void syncSizes(TextFitTextView... views) {
		synchronize(views);
	}

	/**
	 * Only text-fit text views take part; other views keep their own fitting.
	 */
	public void fitText(TextView view) {
		if (view instanceof TextFitTextView)
			synchronize((TextFitTextView) view);
	}
}
