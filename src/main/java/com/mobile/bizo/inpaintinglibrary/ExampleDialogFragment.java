/*
 * Shows one style's picture and prompt before the style is used. The style object lives only in a
 * field, while its name and the confirm button's text resource go into the arguments. A recreated
 * dialog therefore looks the style up again by name and closes itself if the lookup fails. Confirm
 * calls the ConfirmListener and dismisses, or else hands the pick to an activity that implements
 * ExampleDialogListener. The cancel button and a system cancel both end in onCancel, which calls
 * the CancelListener.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingGenerateTask;

import java.io.InputStream;

/**
 * A style's example before it is used: its picture and prompt with a confirm button. Confirm goes
 * to the confirm listener, else to the activity (ExampleDialogListener); closing goes to the
 * cancel listener.
 */
public class ExampleDialogFragment extends DialogFragment {
	/**
	 * Argument keys: the style's name, used to find it again after recreation, and a string
	 * resource id for the confirm button.
	 */
	protected static final String NAME_KEY = "exampleName";
	protected static final String CONFIRM_TEXT_KEY = "confirmText";

	public interface ConfirmListener {
		void onConfirm(ExampleDialogFragment dialog, AdStateListener tattoo, boolean hasOwnImage);
	}

	public interface CancelListener {
		void onCancel(ExampleDialogFragment dialog, AdStateListener tattoo);
	}

	public interface ExampleDialogListener {
		void onExamplePicked(ExampleDialogFragment dialog, AdStateListener tattoo);
	}

	/**
	 * Neither this field nor the listeners are kept across recreation; only the arguments survive
	 * it.
	 */
	protected AdStateListener tattoo;
	protected ConfirmListener confirmListener;
	protected CancelListener cancelListener;

	public static ExampleDialogFragment newInstance(AdStateListener tattoo, int confirmTextRes) {
		ExampleDialogFragment dialog = new ExampleDialogFragment();
		Bundle args = new Bundle();
		args.putString(NAME_KEY, tattoo.getName());
		args.putInt(CONFIRM_TEXT_KEY, confirmTextRes);
		dialog.setArguments(args);
		dialog.tattoo = tattoo;
		return dialog;
	}

	public void setConfirmListener(ConfirmListener listener) {
		confirmListener = listener;
	}

	public void setCancelListener(CancelListener listener) {
		cancelListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.example_dialog, container, false);
		if (tattoo == null) {
			// Recreated: the example is looked up again by its name.
			tattoo = InpaintingGenerateTask.findTattoo((TattooApplication) requireContext().getApplicationContext(), requireArguments().getString(NAME_KEY), null);
		}
		// The style cannot be shown, so the dialog closes and an empty view is returned.
		if (tattoo == null) {
			dismissSafely();
			return v;
		}
		((TextView) v.findViewById(R.id.example_prompt)).setText(tattoo.getPrompt());
		try (InputStream in = tattoo.openThumbnailStream(requireContext())) {
			((ImageView) v.findViewById(R.id.example_image)).setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (Exception e) {
			// A prompt-only style has no picture.
		}
		Button confirm = v.findViewById(R.id.example_confirm);
		// The argument is a string resource id, so setText(int) resolves it.
		confirm.setText(requireArguments().getInt(CONFIRM_TEXT_KEY));
		confirm.setOnClickListener(view -> {
			// A set listener wins and the dialog closes here. The activity branch leaves
			// dismissing to the activity, and with neither present a tap does nothing.
			if (confirmListener != null) {
				confirmListener.onConfirm(this, tattoo, true);
				dismissSafely();
			} else if (getActivity() instanceof ExampleDialogListener) {
				((ExampleDialogListener) getActivity()).onExamplePicked(this, tattoo);
			}
		});
		// dismiss() alone does not call onCancel, so the button calls it first to give the cancel
		// listener the same call a back press or outside tap gives it.
		v.findViewById(R.id.example_cancel).setOnClickListener(view -> {
			onCancel(getDialog());
			dismissSafely();
		});
		return v;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// No callback runs when no style was found.
		if (cancelListener != null && tattoo != null) {
			cancelListener.onCancel(this, tattoo);
		}
	}

	public void dismissSafely() {
		// Dismissing after the state is saved makes the fragment transaction throw, so in that
		// case, or when the fragment is detached, the dialog is left as it is.
		if (isAdded() && !isStateSaved()) {
			dismiss();
		}
	}
}
