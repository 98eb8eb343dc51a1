/*
 * Edits a custom prompt. The initial text comes from the arguments, while Options is a plain
 * public field read once in onCreateView. Options must be set before the view is built and is not
 * kept across recreation, so a recreated dialog uses a fresh Options with every row hidden and no
 * style. Each edit, confirm, style pick, style apply and clear reports to an activity implementing
 * PromptInputListener. Cancel dismisses.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.mobile.bizo.tattoolibrary.AdStateListener;

import java.io.InputStream;

/**
 * Typing a custom prompt. Options add an image tab (the current style's picture, to apply its
 * prompt again), a hint that the prompt differs from the style's, a row to pick a style instead
 * and a row to clear the text. Every action goes to the activity (PromptInputListener).
 */
public class PromptInputDialogFragment extends DialogFragment {
	/**
	 * Argument key of the starting prompt text.
	 */
	protected static final String TEXT_KEY = "promptText";

	public interface PromptInputListener {
		void onPromptSelected(PromptInputDialogFragment dialog, AdStateListener tattoo);

		void onPromptConfirmed(PromptInputDialogFragment dialog, String text);

		void onPromptChanged(PromptInputDialogFragment dialog, String text);

		void onTattooPromptApplied(PromptInputDialogFragment dialog, AdStateListener tattoo);
	}

	/**
	 * Defaults are false and null, so every optional row stays hidden unless set.
	 */
	public static class Options {
		protected boolean imageTabEnabled;
		/**
		 * Style whose thumbnail the image tab shows and which apply and the styles row report
		 * back.
		 */
		protected AdStateListener tattoo;
		protected boolean changeHintVisible;
		protected boolean stylesVisible;
		protected boolean clearVisible;

		public void setImageTabEnabled(boolean enabled) {
			imageTabEnabled = enabled;
		}

		public void setTattoo(AdStateListener tattoo) {
			this.tattoo = tattoo;
		}

		public void setChangeHintVisible(boolean visible) {
			changeHintVisible = visible;
		}

		public void setStylesVisible(boolean visible) {
			stylesVisible = visible;
		}

		public void setClearVisible(boolean visible) {
			clearVisible = visible;
		}
	}

	public Options options = new Options();
	protected EditText input;

	public static PromptInputDialogFragment newInstance(Context context, String text) {
		PromptInputDialogFragment dialog = new PromptInputDialogFragment();
		Bundle args = new Bundle();
		args.putString(TEXT_KEY, text);
		dialog.setArguments(args);
		return dialog;
	}

	protected PromptInputListener getListener() {
		return (PromptInputListener) requireActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.prompt_input_dialog, container, false);
		input = v.findViewById(R.id.prompt_input_text);
		// The argument text is set only on first creation; on recreation the EditText's own saved
		// state keeps what was typed.
		if (savedInstanceState == null) {
			input.setText(requireArguments().getString(TEXT_KEY));
		}
		// Added after the initial setText, so filling in the argument text does not report a
		// change.
		input.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Reports every edit untrimmed, including deletions down to an empty string.
				getListener().onPromptChanged(PromptInputDialogFragment.this, s.toString());
			}
		});
		// Confirm reports the trimmed text and leaves dismissing to the activity; text of only
		// spaces arrives as an empty string.
		v.findViewById(R.id.prompt_input_confirm).setOnClickListener(view -> getListener().onPromptConfirmed(this, input.getText().toString().trim()));
		v.findViewById(R.id.prompt_input_cancel).setOnClickListener(view -> dismissSafely());
		v.findViewById(R.id.prompt_input_change_hint).setVisibility(options.changeHintVisible ? View.VISIBLE : View.GONE);
		View imageTab = v.findViewById(R.id.prompt_input_image_tab);
		// The tab needs both the flag and a style; either one alone hides it.
		imageTab.setVisibility(options.imageTabEnabled && options.tattoo != null ? View.VISIBLE : View.GONE);
		if (options.imageTabEnabled && options.tattoo != null) {
			// Any failure to open or decode the thumbnail shows the placeholder picture.
			try (InputStream in = options.tattoo.openThumbnailStream(requireContext())) {
				((ImageView) v.findViewById(R.id.prompt_input_image)).setImageBitmap(BitmapFactory.decodeStream(in));
			} catch (Exception e) {
				((ImageView) v.findViewById(R.id.prompt_input_image)).setImageResource(R.drawable.inpainting_prompt_input_dialog_thumb_placeholder);
			}
			// Apply gets its listener only when the tab is shown.
			v.findViewById(R.id.prompt_input_apply).setOnClickListener(view -> getListener().onTattooPromptApplied(this, options.tattoo));
		}
		View styles = v.findViewById(R.id.prompt_input_styles);
		styles.setVisibility(options.stylesVisible ? View.VISIBLE : View.GONE);
		// The styles row reports options.tattoo, which is null when no style was set.
		styles.setOnClickListener(view -> getListener().onPromptSelected(this, options.tattoo));
		View clear = v.findViewById(R.id.prompt_input_clear);
		clear.setVisibility(options.clearVisible ? View.VISIBLE : View.GONE);
		// Clearing goes through setText, so the watcher also reports the empty text.
		clear.setOnClickListener(view -> input.setText(""));
		return v;
	}

	/**
	 * Skips dismissing when detached or after the state is saved, where the fragment transaction
	 * would throw.
	 */
	public void dismissSafely() {
		if (isAdded() && !isStateSaved()) {
			dismiss();
		}
	}
}
