package com.mobile.bizo.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps TextFitTextViews at one text size: the smallest of the sizes at which each one fits.
 */
public class TextFitSynchronizer {
    protected final List<TextFitTextView> views = new ArrayList<>();

    public void synchronize(TextFitTextView... textViews) {
        for (TextFitTextView view : textViews) {
            if (!views.contains(view)) views.add(view);
            view.synchronizer = this;
        }
        sync();
    }

    void sync() {
        float size = Float.MAX_VALUE;
        for (TextFitTextView view : views) {
            size = Math.min(size, view.computeFittingSize());
        }
        for (TextFitTextView view : views) {
            view.applySize(size);
        }
    }
}
