/*
 * Adds a tutorial layout as a hidden child of a root ViewGroup, shows it on top of its siblings,
 * and hides it on a tap with a fade. Visibility and alpha carry all the state: a showing overlay
 * is VISIBLE, and one mid-fade has alpha below 1. pause and resume keep an interrupted fade from
 * leaving a half-transparent overlay. After release, every method finds a null overlay and does
 * nothing.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.bizo.tattoolibrary.UsageManager;

/**
 * A tutorial layout laid over a screen's root view; a tap hides it. Showing it records that the
 * tutorial was seen.
 */
public class TutorialOverlay {
    /**
     * Fade-out length in milliseconds.
     */
    protected static final long FADE_MS = 250;
    protected ViewGroup root;
    protected View overlay;

    public TutorialOverlay(View root) {
        this(root, R.layout.effect_tutorial);
    }

    public TutorialOverlay(View root, int layoutRes) {
        // The root must be a ViewGroup; any other view fails this cast.
        this.root = (ViewGroup) root;
        // Inflating against the root gives the layout its parameters, while attachToRoot is false
        // so the view is added by the explicit addView below.
        overlay = LayoutInflater.from(root.getContext()).inflate(layoutRes, this.root, false);
        overlay.setVisibility(View.GONE);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(true);
            }
        });
        this.root.addView(overlay);
    }

    public void show() {
        if (overlay == null) {
            return;
        }
        // Cancelling a running fade also drops its end action, so a hide in progress cannot hide
        // the overlay just shown; alpha goes back to 1 after the partial fade.
        overlay.animate().cancel();
        overlay.setAlpha(1f);
        overlay.setVisibility(View.VISIBLE);
        // Raised over the root's other children so it covers the screen.
        overlay.bringToFront();
        UsageManager.setTutorialEverShowed(overlay.getContext(), true);
    }

    public void hide(boolean animate) {
        // Does nothing after release or when already hidden.
        if (overlay == null || overlay.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!animate) {
            overlay.setVisibility(View.GONE);
            return;
        }
        // The view becomes GONE only when the fade ends, so isShowing stays true during the fade.
        overlay.animate().alpha(0f).setDuration(FADE_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
            }
        });
    }

    public boolean isShowing() {
        return overlay != null && overlay.getVisibility() == View.VISIBLE;
    }

    /**
     * A fade stopped by pause ends hidden.
     */
    public void pause() {
        // show resets alpha to 1, so alpha below 1 means a fade was running; cancelling drops its
        // end action, hence the explicit GONE here.
        if (overlay != null && overlay.getAlpha() < 1f) {
            overlay.animate().cancel();
            overlay.setVisibility(View.GONE);
        }
    }

    public void resume() {
        if (isShowing()) {
            // Raised again in case views were added above it while paused.
            overlay.bringToFront();
        }
    }

    public void release() {
        if (overlay != null) {
            overlay.animate().cancel();
            // Removes the overlay from the root and drops both references, after which show, hide,
            // pause and resume do nothing.
            root.removeView(overlay);
        }
        overlay = null;
        root = null;
    }
}
