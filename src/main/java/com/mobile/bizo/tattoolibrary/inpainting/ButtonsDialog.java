/*
 * Wraps an AlertDialog made through the nested Builder. The Builder maps the first, second and
 * third buttons to the platform's positive, neutral and negative buttons. It also wraps each
 * listener so that the listener receives the ButtonsDialog rather than the DialogInterface. build
 * must run before show or dismiss, because dialog is only set there.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A message dialog with up to three buttons; a tap closes it and reports to that button's listener.
 */
public class ButtonsDialog {
    protected AlertDialog dialog;

    public interface OnButtonClickListener {
        void onClick(ButtonsDialog dialog);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        protected final AlertDialog.Builder builder;
        /**
         * Created up front so the listeners wrapped by forward can refer to it before build
         * assigns its dialog.
         */
        protected final ButtonsDialog result = new ButtonsDialog();

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setFirstButton(String text, OnButtonClickListener listener) {
            builder.setPositiveButton(text, forward(listener));
            return this;
        }

        public Builder setSecondButton(String text, OnButtonClickListener listener) {
            builder.setNeutralButton(text, forward(listener));
            return this;
        }

        public Builder setThirdButton(String text, OnButtonClickListener listener) {
            builder.setNegativeButton(text, forward(listener));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        /**
         * Each call creates a new AlertDialog on the same result object, replacing the one made
         * earlier.
         */
        public ButtonsDialog build() {
            result.dialog = builder.create();
            return result;
        }

        protected DialogInterface.OnClickListener forward(final OnButtonClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Which button was tapped is dropped, since each button gets its own wrapped
                    // listener.
                    listener.onClick(result);
                }
            };
        }
    }
}
