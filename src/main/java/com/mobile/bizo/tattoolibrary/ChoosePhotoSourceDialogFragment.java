/*
 * Dialog with two buttons that report the gallery or camera choice to a Listener. The listener is
 * the context the fragment attaches to, if it implements Listener, and is cleared on detach, so
 * clicks after detach or from a non-listener host do nothing. onCreateView removes the title and
 * wires the buttons, and onStart sizes the window from getDialogSize; subclasses can override the
 * size and the layout.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Asks where the photo comes from: the gallery or the camera. The host activity is the listener.
 */
public class ChoosePhotoSourceDialogFragment extends DialogFragment {
    public interface Listener {
        void onGallerySelected(ChoosePhotoSourceDialogFragment dialog);

        void onCameraSelected(ChoosePhotoSourceDialogFragment dialog);
    }

    protected Listener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    protected String getLogTag() {
        return "PhotoSourceDialogFragment";
    }

    protected int getLayoutResId() {
        return R.layout.menu_source_dialog;
    }

    /**
     * 90% of the screen width, height as the content needs (0).
     */
    protected Point getDialogSize() {
        // On a 1080 px wide screen this gives 972 by 0; onStart turns the 0 height into
        // WRAP_CONTENT.
        return new Point((int) (getResources().getDisplayMetrics().widthPixels * 0.9f), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is used without a dialog. requestFeature must run
        // before the dialog's content is set, which is why it happens here and not in onStart.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutResId(), container, false);
        view.findViewById(R.id.menu_source_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGallerySelected(ChoosePhotoSourceDialogFragment.this);
                }
            }
        });
        view.findViewById(R.id.menu_source_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCameraSelected(ChoosePhotoSourceDialogFragment.this);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            Point size = getDialogSize();
            // A height above 0 is used as pixels; 0 or less falls back to WRAP_CONTENT.
            window.setLayout(size.x, size.y > 0 ? size.y : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected MainActivity getMainActivity() {
        // Throws ClassCastException if the host activity is not a MainActivity, and returns null
        // when detached.
        return (MainActivity) getActivity();
    }

    /**
     * Dismisses even after the state was saved.
     */
    public void dismissSafely() {
        // Does nothing when the fragment is not attached to an activity.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
