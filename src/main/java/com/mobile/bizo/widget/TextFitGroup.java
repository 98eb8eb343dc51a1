package com.mobile.bizo.widget;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a group of text views one common text size: the smallest size any of them ends up with
 * after laying out.
 */
public class TextFitGroup {
	protected final List<TextView> views = new ArrayList<TextView>();
	protected boolean syncing;

	protected final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
		@Override
		public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
				int oldRight, int oldBottom) {
			sync();
		}
	};

	public void add(TextFitTextView view) {
		fitText(view);
	}

	public void syncSizes(TextFitTextView... views) {
		for (TextFitTextView view : views)
			fitText(view);
	}

	/**
	 * Adds a view to the group. Null and repeated views are skipped.
	 */
	public void fitText(TextView view) {
		if (view == null || views.contains(view))
			return;
		views.add(view);
		view.addOnLayoutChangeListener(layoutListener);
		sync();
	}

	/**
	 * Sets every laid-out view of the group to the smallest text size among them.
	 */
	protected void sync() {
		if (syncing)
			return;
		float min = Float.MAX_VALUE;
		for (TextView view : views) {
			if (view.getWidth() > 0)
				min = Math.min(min, view.getTextSize());
		}
		if (min == Float.MAX_VALUE)
			return;
		syncing = true;
		for (TextView view : views) {
			if (view.getWidth() > 0 && view.getTextSize() > min)
				view.setTextSize(TypedValue.COMPLEX_UNIT_PX, min);
		}
		syncing = false;
	}
}
