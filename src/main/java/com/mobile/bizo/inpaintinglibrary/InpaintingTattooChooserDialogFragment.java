package com.mobile.bizo.inpaintinglibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mobile.bizo.tattoolibrary.TattooChooserDialogFragment;

/**
 * The chooser with a custom prompt tab: its text goes to the activity as a prompt of its own
 * (onCustomPrompt), or on to the full prompt dialog (onCustomPromptRequested).
 */
public class InpaintingTattooChooserDialogFragment extends TattooChooserDialogFragment {

	public interface TattooChooserListener {
		void onCustomPromptRequested(InpaintingTattooChooserDialogFragment fragment, String text);

		void onCustomPrompt(InpaintingTattooChooserDialogFragment fragment, String text);
	}

	protected View promptTab;
	protected EditText promptText;

	public InpaintingTattooChooserDialogFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		promptTab = v.findViewById(R.id.chooser_prompt_tab);
		promptText = v.findViewById(R.id.chooser_prompt_text);
		v.findViewById(R.id.chooser_custom_prompt).setOnClickListener(view -> openCustomPromptTab());
		v.findViewById(R.id.chooser_prompt_more).setOnClickListener(view -> getListener().onCustomPromptRequested(this, promptText.getText().toString()));
		v.findViewById(R.id.chooser_prompt_confirm).setOnClickListener(view -> getListener().onCustomPrompt(this, promptText.getText().toString().trim()));
		return v;
	}

	protected TattooChooserListener getListener() {
		return (TattooChooserListener) requireActivity();
	}

	public void openCustomPromptTab() {
		if (promptTab != null) {
			promptTab.setVisibility(View.VISIBLE);
			promptText.requestFocus();
		}
	}

	/**
	 * While the custom prompt tab is open the chooser closes after a pick.
	 */
	public boolean isLocked() {
		return promptTab != null && promptTab.getVisibility() == View.VISIBLE;
	}
}
