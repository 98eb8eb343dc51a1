/*
 * Full-screen, non-cancelable dialog that makes the user pick one of three age groups and then
 * accept or reject terms text built from the app's GDPR message and a formatted personalized-data
 * notice. The age options act as radio buttons and store the choice in selectedAge; both buttons
 * run validateSelection first and reach the listener only once an age is chosen, otherwise a toast
 * appears and the ages container is marked selected as an error highlight. The chosen age survives
 * recreation through the saved-state bundle.
 */
package com.mobile.bizo.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.mobile.bizo.widget.TextFitSynchronizer;
import com.mobile.bizo.widget.TextFitTextView;

public class AgeTermsDialog extends Dialog {
	protected static final String KEY_SELECTED_AGE = "selectedAge";

	protected ContentFlags.AgeGroup selectedAge;
	protected AgeTermsListener listener;

	// Views
	protected CheckedTextView adultOption;
	protected CheckedTextView teenOption;
	protected CheckedTextView childOption;

	protected TextView termsText;

	protected TextFitTextView acceptButton;
	protected TextFitTextView rejectButton;

	protected ViewGroup agesContainer;

	protected ImageView infoButton;

	/**
	 * One shared toast, cancelled before each new one so messages replace each other rather than
	 * queue.
	 */
	protected Toast toast;

	public AgeTermsDialog(@NonNull Context context) {
		super(context, android.R.style.Theme_Material_NoActionBar_Fullscreen);
	}

	public AgeTermsListener getListener() {
		return listener;
	}

	public int getLayoutId() {
		return cd.R.layout.age_terms_dialog;
	}

	public ContentFlags.AgeGroup getSelectedAge() {
		return selectedAge;
	}

	protected void setupButtons(Bundle savedInstanceState) {
		// Accept button
		acceptButton = findViewById(cd.R.id.ageterms_accept);
		acceptButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// validateSelection returns true on error, so the listener is called only when an
				// age is chosen.
				if (!validateSelection() && listener != null) {
					listener.onAccept(AgeTermsDialog.this);
				}
			}
		});

		// Reject button
		rejectButton = findViewById(cd.R.id.ageterms_reject);
		rejectButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!validateSelection() && listener != null) {
					listener.onReject(AgeTermsDialog.this);
				}
			}
		});

		new TextFitSynchronizer().synchronize(acceptButton, rejectButton);
	}

	protected CheckedTextView setupAgeOption(int id, final ContentFlags.AgeGroup age) {
		final CheckedTextView option = findViewById(id);
		AppUtils.scaleTextSize(option, .55f);

		option.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks this option and unchecks the other two; the array is built at click time
				// because the fields are assigned only after setupAgeOption returns.
				CheckedTextView[] options = new CheckedTextView[] { adultOption, teenOption, childOption };
				for (int i = 0; i < options.length; i++) {
					options[i].setChecked(options[i] == option);
				}
				selectedAge = age;
				// Clears the error highlight that validateSelection sets.
				agesContainer.setSelected(false);
			}
		});
		return option;
	}

	protected void setupAgeViews(Bundle savedInstanceState) {
		infoButton = findViewById(cd.R.id.ageterms_age_info);
		infoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String message = getContext().getString(cd.R.string.ageterms_age_info);
				// Adds the none-selected hint only while no age has been picked.
				if (!hasSelectedAge()) {
					message += " " + getContext().getString(cd.R.string.ageterms_age_none_selected);
				}
				if (toast != null) {
					toast.cancel();
				}
				toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
				toast.show();
			}
		});

		agesContainer = findViewById(cd.R.id.ageterms_ages_container);

		adultOption = setupAgeOption(cd.R.id.ageterms_age_adult, ContentFlags.AgeGroup._18_AND_MORE);
		teenOption = setupAgeOption(cd.R.id.ageterms_age_teen, ContentFlags.AgeGroup._12_15);
		childOption = setupAgeOption(cd.R.id.ageterms_age_child, ContentFlags.AgeGroup._7_11);
	}

	protected void setupTermsText(Bundle savedInstanceState) {
		// The cast requires the application object to be a BaseApp, otherwise it throws.
		BaseApp ctx = (BaseApp)getContext().getApplicationContext();
		termsText = findViewById(cd.R.id.ageterms_terms);
		AppUtils.scaleTextSize(termsText, ctx.getTermsTextScale());

		Spanned googleTerms = Html.fromHtml(ctx.getGdprMessage());
		String url = ctx.getGoogleAdsPolicyUrl();
		// The three string parts and the ads policy url fill the placeholders of the base string,
		// which is then parsed as HTML.
		String personalizedTermsText = getContext().getString(
				cd.R.string.gdpr_personalized_data_base,
				getContext().getString(cd.R.string.gdpr_personalized_data_1),
				getContext().getString(cd.R.string.gdpr_personalized_data_2),
				getContext().getString(cd.R.string.gdpr_personalized_data_3),
				url);
		Spanned personalizedTerms = Html.fromHtml(personalizedTermsText);

		termsText.setText(TextUtils.concat(googleTerms, "\n\n", personalizedTerms));
		// Makes the links in the HTML text clickable.
		termsText.setMovementMethod(LinkMovementMethod.getInstance());
	}

	protected boolean hasSelectedAge() {
		return selectedAge != null;
	}

	public void setListener(AgeTermsListener listener) {
		this.listener = listener;
	}

	protected boolean validateSelection() {
		boolean error = !hasSelectedAge();
		if (error) {
			if (toast != null) {
				toast.cancel();
			}
			toast = Toast.makeText(getContext(), cd.R.string.ageterms_age_none_selected, Toast.LENGTH_SHORT);
			toast.show();
			agesContainer.setSelected(true);
		}
		return error;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());

		// Back and outside touches do not close the dialog, so the user has to answer through the
		// buttons.
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		if (savedInstanceState != null) {
			try {
				// An empty stored name, as written when no age was chosen, throws
				// IllegalArgumentException and leaves selectedAge null.
				selectedAge = ContentFlags.AgeGroup.valueOf(savedInstanceState.getString(KEY_SELECTED_AGE, ""));
			} catch (IllegalArgumentException e) {
				// Do nothing
			}
		}

		// Age views are set up before the buttons because validateSelection uses agesContainer.
		setupAgeViews(savedInstanceState);
		setupTermsText(savedInstanceState);
		setupButtons(savedInstanceState);
	}

	@NonNull
	@Override
	public Bundle onSaveInstanceState() {
		Bundle savedState = super.onSaveInstanceState();
		// An empty string stands for no selection and turns back into null on restore.
		savedState.putString(KEY_SELECTED_AGE, selectedAge != null ? selectedAge.name() : "");
		return savedState;
	}

	public interface AgeTermsListener {
		public void onAccept(AgeTermsDialog dialog);

		public void onReject(AgeTermsDialog dialog);
	}
}
