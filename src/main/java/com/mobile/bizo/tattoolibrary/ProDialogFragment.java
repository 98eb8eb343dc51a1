/*
 * Shows a full-screen dialog that offers the Pro subscription. It holds up to four info rows, a
 * looping video, a buy or manage button, an optional cancel button and a terms screen that is
 * inflated only when first needed. The content layout is inflated asynchronously into a stub root.
 * Once it arrives, its views are found and bound, and their visibility is refreshed from the
 * subscription state; setProState later re-runs the same update methods. Clicks go to a
 * ProDialogCallback, which onAttach takes from the activity and setCallback can chain. The infos,
 * price, cancel flag and details visibility are saved and restored when the fragment is recreated.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.widget.TextFitButton;
import com.mobile.bizo.widget.TextFitTextView;
import com.mobile.bizo.widget.TextFitGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import layoutloader.AsyncLayoutLoader;

/**
 * Fragment class to show window about buying Pro version.
 */
public class ProDialogFragment extends TattooFragment {
	/**
	 * Passed as the delay to AppUtils.setThrottledOnClickListener for both the buy and manage
	 * bindings of the buy button.
	 */
	protected static final int CLICK_DELAY_MS = 1500;
	
	/**
	 * Both fields are stored by reference, so the fragment's infos shares the caller's array.
	 */
	public static class ProDialogArgs {
		/**
		 * Displayed text infos from 0 to 3. If there are fewer entries than 4 then the rows
		 * of the missing higher indexes (e.g. info3) are hidden.
		 */
		public final String[] infos;
		
		/**
		 * Displayed price
		 */
		public final String price;
		
		public ProDialogArgs(String[] infos, String price) {
			this.infos = infos;
			this.price = price;
		}
	}
	
	protected static final String PRO_DIALOG_INFOS_KEY =  "proDialogInfos";

	protected static final String PRO_DIALOG_DETAILS_SHOWING_KEY =  "proDialogDetailsShowing";
	/**
	 * The same constant is used when saving and when restoring, so the two always match.
	 */
	protected static final String PRO_DIALOG_CANCEL_SHOWING_KEY =  "proDialogSCancelhowing";
	protected static final String SUBSCRIPTION_PRICE_KEY =  "subscriptionPrice";

	/**
	 * May be null or empty. updateDetailsText and buildTosText replace that case with "" before
	 * formatting.
	 */
	protected String subscriptionPrice;
	
	/**
	 * bindInfos dereferences this array, so it must be non-null when the content layout is bound.
	 * With the no-argument constructor, only restored state sets it.
	 */
	protected String[] infos;
	protected boolean cancelShowing;
	/**
	 * Carries the restored details state to the first layout bind, where it is cleared. The live
	 * state comes from isDetailsShowing, which reads the terms layout's visibility.
	 */
	protected boolean detailsShowing;
	
	/**
	 * Dialog created by this fragment.
	 */
	protected Dialog dialog;

	/**
	 * Flag whether dismissing the dialog is disabled.
	 */
	protected boolean dismissDisabled;
	
	/**
	 * May be a chaining wrapper built by setCallback; every click path checks it for null.
	 */
	protected ProDialogCallback callback;
	protected ViewGroup mainLayout;
	protected ViewGroup tosLayout;
	
	protected TextView restoreButton;
	protected VideoView videoView;
	protected TextFitTextView buyButton;
	protected TextFitButton cancelButton;
	protected View buySeparator;
	protected TextFitTextView detailsText;
	protected ViewStub tosStub;

	/**
	 * Created anew on each content bind; bindInfoRow adds only the text views of non-empty info
	 * rows.
	 */
	protected TextFitGroup textFitter;

	public interface ProDialogCallback {
		/**
		 * Called when buy button is pressed
		 */
		public void onBuyClicked(ProDialogFragment dialog);
		/**
		 * Called when restore button is pressed
		 */
		public void onRestoreClicked(ProDialogFragment dialog);
		/**
		 * Called when manage button is pressed
		 */
		public void onManageSubscriptionClicked(ProDialogFragment dialog);
		/**
		 * Called when the dialog is closed
		 */
		public void onClosed(ProDialogFragment proDialogFragment);
	}
	
	/**
	 * Create new ProDialogFragment
	 * 
	 * @param dialogArgs text info
	 * @param cancelShowing whether negative button should be visible
	 */
	public ProDialogFragment(ProDialogArgs dialogArgs, boolean cancelShowing) {
		// dialogArgs must be non-null; its infos array is kept as is, not copied.
		infos = dialogArgs.infos;
		this.cancelShowing = cancelShowing;

		subscriptionPrice = dialogArgs.price;
	}
	
	public ProDialogFragment() {}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// The activity must implement ProDialogCallback, or this rethrows with a message
			// naming it. setCallback chains, so a callback set before attach stays and runs before
			// the activity.
			setCallback((ProDialogCallback) activity);
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement ProDialogCallback");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		// Restored values override the constructor's. The booleans fall back to false and the
		// price to null when their keys are absent.
		if(savedInstanceState != null) {
			ArrayList<String> infosList = savedInstanceState.getStringArrayList(PRO_DIALOG_INFOS_KEY);
			// A missing list keeps the infos already set.
			if(infosList != null) {
				this.infos = infosList.toArray(new String[0]);
			}
			this.cancelShowing = savedInstanceState.getBoolean(PRO_DIALOG_CANCEL_SHOWING_KEY);
			this.subscriptionPrice = savedInstanceState.getString(SUBSCRIPTION_PRICE_KEY);
			this.detailsShowing = savedInstanceState.getBoolean(PRO_DIALOG_DETAILS_SHOWING_KEY);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// The stub root is returned at once and the content arrives later in the loader callback.
		// Until then every view field is null, which is why the update methods check them.
		View root = inflater.inflate(R.layout.menu_pro_stub, container, false);

		// The actual content layout is inflated asynchronously and added to the stub root
		new AsyncLayoutLoader(this).inflate(getLayoutResId(), container, (view, completion) -> {
			((ViewGroup) root).addView(view);

			mainLayout = view.findViewById(R.id.menu_pro_layout_main);
			tosStub = view.findViewById(R.id.menu_pro_layout_tos_stub);
				
			// Closing dismisses first and then notifies the callback, the same order used by
			// cancel and by handleBack.
			View closeBtn = view.findViewById(R.id.menu_pro_back);
			closeBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dismiss();
					notifyClosed();
				}
			});
				
			restoreButton = (TextView) view.findViewById(R.id.menu_pro_restore);
			restoreButton.setMaxLines(1);
			// Uppercased with the device's default locale.
			restoreButton.setText(restoreButton.getText().toString().toUpperCase(Locale.getDefault()));
			restoreButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if(callback != null) {
						callback.onRestoreClicked(ProDialogFragment.this);
					}
				}
			});
			// Must follow the field assignment, since updateRestoreVisibility does nothing while
			// restoreButton is null.
			updateRestoreVisibility();
				
			videoView = (VideoView) view.findViewById(R.id.menu_pro_video);
				
			textFitter = new TextFitGroup();
				
			// Runs after textFitter is created because bindInfoRow adds to it.
			bindStoredInfos(view);

			buySeparator = view.findViewById(R.id.menu_pro_buy_separator);
			buyButton = (TextFitTextView) view.findViewById(R.id.menu_pro_buy);
			buyButton.setMaxLines(2);

			// Only a bitmap background is replaced, with a copy whose corners are rounded by 10dp;
			// any other drawable type is left untouched.
			Drawable background = buyButton.getBackground();
			if(background instanceof BitmapDrawable) {
	    		Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
        		RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), bitmap);
        		roundDrawable.setCornerRadius(AppUtils.dpToPx(getContext(), 10.0F));
        		buyButton.setBackground(roundDrawable);
			}
				
			// Picks either the buy or the manage binding from the current subscription state.
			updateBuyButton();
			cancelButton = view.findViewById(R.id.menu_pro_cancel);
			cancelButton.setMaxLines(2);
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					notifyClosed();
				}
			});

			updateButtonsVisibility();
			detailsText = view.findViewById(R.id.menu_pro_details);
			detailsText.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					showDetails();
				}
			});
			updateDetailsText();

			// Subclass hook; it runs before the main or details screen is chosen, so the views it
			// adds can take part in getMainViews.
			onCustomViewCreated(view, (ViewGroup) root, savedInstanceState);

			// A restored details state reopens the terms screen, which inflates it. The flag is
			// then reset so it is never reused.
			if(detailsShowing) {
				showDetails();
				detailsShowing = false;
			} else {
				showMain();
			}

			// Called again with the content view; the framework's own call after onCreateView
			// received only the stub root.
			onViewCreated(view, savedInstanceState);

			resumeVideo();
			return null;
		});

		return root;
	}

	/**
	 * Hook for subclasses, called after the content layout has been set up.
	 */
	public void onCustomViewCreated(@NonNull View view, @Nullable ViewGroup container, Bundle savedInstanceState) {
	}

	/**
	 * An overriding layout must still contain every id looked up in the loader callback, because
	 * most are dereferenced without null checks.
	 */
	public int getLayoutResId() {
		return R.layout.menu_pro;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A null infos is not saved, and on restore onCreate keeps infos unchanged when the list
		// is missing.
		if(infos != null) {
			ArrayList<String> infosList = new ArrayList<String>(Arrays.asList(infos));
			outState.putStringArrayList(PRO_DIALOG_INFOS_KEY, infosList);
		}
		// Saves whether the terms layout is visible right now, not the detailsShowing field.
		outState.putBoolean(PRO_DIALOG_DETAILS_SHOWING_KEY, isDetailsShowing());
		outState.putBoolean(PRO_DIALOG_CANCEL_SHOWING_KEY, isCancelShowing());
		outState.putString(SUBSCRIPTION_PRICE_KEY, subscriptionPrice);
	}

	@Override
	public void setProState(boolean pro, boolean animate) {
		super.setProState(pro, animate);
		// These refreshes do nothing while the content views are still null.
		updateRestoreVisibility();
		updateDetailsText();
		updateBuyButton();
		updateButtonsVisibility();
	}
	
	protected void updateRestoreVisibility() {
		if(restoreButton != null) {
			// INVISIBLE hides the button but keeps its space in the layout.
			restoreButton.setVisibility(DeviceUtils.isSubscriptionActive(getContext()) ? View.INVISIBLE : View.VISIBLE);
		}
	}
	
	protected void updateDetailsText() {
		if(detailsText != null) {
			if(DeviceUtils.isSubscriptionActive(getContext())) {
				detailsText.setText(Html.fromHtml(getContext().getResources().getString(R.string.pro_window_sub_active)));
			} else {
				String proPrice = !TextUtils.isEmpty(subscriptionPrice) ? subscriptionPrice : "";
				detailsText.setText(Html.fromHtml(formatDetails(proPrice)));
			}
		}
	}

	protected void updateButtonsVisibility() {
		if(cancelButton != null && buySeparator != null) {
			// Visible only when the cancel flag is set and no subscription is active; with
			// cancelShowing true and an active subscription, both views are GONE.
			int visibility = cancelShowing && !DeviceUtils.isSubscriptionActive(getContext()) ? View.VISIBLE : View.GONE;
			buySeparator.setVisibility(visibility);
			cancelButton.setVisibility(visibility);
		 }
	}
	
	protected void updateBuyButton() {
		if(buyButton != null) {
			// An active subscription turns the buy button into a manage-subscription button.
			if(DeviceUtils.isSubscriptionActive(getContext())) {
				bindManageButton();
			} else {
				bindBuyButton(getString(getBuyButtonLabelRes()));
			}
		}
	}
	/**
	 * The price string is passed as the format argument of the details resource; subclasses may
	 * override the wording.
	 */
	protected String formatDetails(String proPrice) {
		return getContext().getResources().getString(R.string.pro_window_details_new, proPrice);
	}

	protected void bindBuyButton(String buyText) {
		buyButton.setText(buyText);
		// The listener reads callback at click time, so a callback set after binding still
		// receives the click.
		AppUtils.setThrottledOnClickListener(buyButton, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(callback != null) {
					callback.onBuyClicked(ProDialogFragment.this);
				}
			}
		}, CLICK_DELAY_MS);
	}

	protected void bindManageButton() {
		buyButton.setText(R.string.pro_window_manage_sub);
		AppUtils.setThrottledOnClickListener(buyButton, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(callback != null) {
					callback.onManageSubscriptionClicked(ProDialogFragment.this);
				}
			}
		}, CLICK_DELAY_MS);
	}

	// views of the main screen, hidden while the details are shown
	protected View[] getMainViews() {
		// Subclasses may add views. showDetails and showMain skip null entries.
		return new View[] {mainLayout};
	}
	
	@Override
	public void onStart() {
		super.onStart();
		resumeVideo();
	}
		
	@Override
	public void onStop() {
		// Suspends only when playing. onStart then calls resumeVideo, which restarts playback
		// whenever the view is not playing.
		if(videoView != null && videoView.isPlaying()) {
			videoView.suspend();
		}
		super.onStop();
	}

	protected void resumeVideo() {
		if(videoView != null && !videoView.isPlaying()) {
			playVideo();
		}
	}

	protected int getBuyButtonLabelRes() {
		// Shows the trial label while UsageManager reports a trial as available, otherwise the pay
		// label.
		return UsageManager.getSubscriptionTrialAvailable(getContext()) ? R.string.pro_window_try_now : R.string.pro_window_buy_pay;
	}
	
	protected String getVideoUri() {
		// Builds an android.resource URI for the raw resource menu_pro_video in this app's
		// package.
		return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getContext().getApplicationInfo().packageName + "/raw/menu_pro_video";
	}

	protected void bindInfoRow(
			View root, int containerResId,int separatorResId, int textResId,
			String infoString, TextFitGroup tf) {
		ViewGroup layout = (ViewGroup) root.findViewById(containerResId);
		View separator = root.findViewById(separatorResId);
		// A null or empty string hides both the container and the separator and skips the fitter.
		// Any view that is missing from the layout is simply ignored.
		if(TextUtils.isEmpty(infoString)) {
			if(layout != null) {
				layout.setVisibility(View.GONE);
			}
			if(separator != null) {
				separator.setVisibility(View.GONE);
			}
			return;
		}
		
		if(layout != null) {
			layout.setVisibility(View.VISIBLE);
		}
		if(separator != null) {
			separator.setVisibility(View.VISIBLE);
		}
		
		TextFitTextView textView = (TextFitTextView) root.findViewById(textResId);
		if(textView != null) {
			textView.setText(infoString);
			tf.add(textView);
		}
	}

	protected void bindStoredInfos(View root) {
		bindInfos(root, infos);
	}
	
	protected void bindInfos(View root, String[] infos) {
		// Rows are bound from index 3 down to 0. For example, with two infos, rows 3 and 2 are
		// hidden and rows 1 and 0 show infos[1] and infos[0].
		final String null_ = null;
		String info = infos.length > 3 ? infos[3] : null_;
		bindInfoRow(root, R.id.menu_pro_info3_container,
				R.id.menu_pro_info3_separator, R.id.menu_pro_info3, info, textFitter);

		info = infos.length > 2 ? infos[2] : null_;
		bindInfoRow(root, R.id.menu_pro_info2_container,
				R.id.menu_pro_info2_separator, R.id.menu_pro_info2, info, textFitter);

		info = infos.length > 1 ? infos[1] : null_;
		bindInfoRow(root, R.id.menu_pro_info1_container,
				R.id.menu_pro_info1_separator, R.id.menu_pro_info1, info, textFitter);

		info = infos.length > 0 ? infos[0] : null_;
		bindInfoRow(root, R.id.menu_pro_info0_container,
				R.id.menu_pro_info0_separator, R.id.menu_pro_info0, info, textFitter);
	}
	
	protected boolean isDialogShowing() {
		// Requires onCreateDialog to have run first, since dialog is dereferenced directly.
		return dialog.isShowing() && !this.isRemoving();
	}

	public void setDismissDisabled(boolean dismissDisabled) {
		this.dismissDisabled = dismissDisabled;
	}

	protected void notifyClosed() {
		if(callback != null) {
			callback.onClosed(this);
		}
	}

	public void setCallback(ProDialogCallback cb) {
		// The first callback is stored directly. Each later non-null one wraps the current one,
		// which runs first; for example, setting A, B and then C calls A, B, C in that order. A
		// null argument never clears the callback.
		if(callback == null) {
			callback = cb;
			return;
		}
		
		if(cb != null) {
			final ProDialogCallback oldCallback = callback;
			final ProDialogCallback newCallback = cb;
			
			callback = new ProDialogCallback() {
				@Override
				public void onBuyClicked(ProDialogFragment dialog) {
					oldCallback.onBuyClicked(dialog);
					newCallback.onBuyClicked(dialog);
				}
				@Override
				public void onRestoreClicked(ProDialogFragment dialog) {
					oldCallback.onRestoreClicked(dialog);
					newCallback.onRestoreClicked(dialog);
				}
				@Override
				public void onManageSubscriptionClicked(ProDialogFragment dialog) {
					oldCallback.onManageSubscriptionClicked(dialog);
					newCallback.onManageSubscriptionClicked(dialog);
				}
				@Override
				public void onClosed(ProDialogFragment proDialogFragment) {
					oldCallback.onClosed(proDialogFragment);
					newCallback.onClosed(proDialogFragment);
				}
			};
		}
	}
	
	protected void showDetails() {
		// A ViewStub can be inflated only once, so inflation happens only while tosLayout is still
		// null.
		if(tosLayout == null) {
			inflateTosView();
		}

		tosLayout.setVisibility(View.VISIBLE);
		for (View view : getMainViews()) {
			if (view != null) {
				view.setVisibility(View.INVISIBLE);
			}
		}
	}

	protected void showMain() {
		if(tosLayout != null) {
			tosLayout.setVisibility(View.INVISIBLE);
		}

		for (View view : getMainViews()) {
			if (view != null) {
				view.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * Inflates ToS view (not showing it)
	 */
	protected void inflateTosView() {
		// Requires the content layout to be loaded, since tosStub is set in the loader callback.
		tosLayout = (ViewGroup) tosStub.inflate();
		View backBtn = tosLayout.findViewById(R.id.menu_pro_tos_back);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMain();
			}
		});
		
		TextView info = (TextView) tosLayout.findViewById(R.id.menu_pro_tos_text);
		// The size is 2.2% of the screen height in pixels, scaled by 1.6 outside portrait. For
		// example, a 2000 px height in portrait gives 44 px, and a 1080 px height in landscape
		// gives about 38 px.
		info.setTextSize(TypedValue.COMPLEX_UNIT_PX, (isPortrait() ? 1.f : 1.6f) * (getContext().getResources().getDisplayMetrics().heightPixels * 0.022f));
		info.setText(buildTosText());

		TextView tosManage = (TextView) tosLayout.findViewById(R.id.menu_pro_tos_manage);
		// getTextSize returns pixels, matching the unit used above, so both texts end up the same
		// size.
		tosManage.setTextSize(TypedValue.COMPLEX_UNIT_PX, info.getTextSize());

		SpannableString manageText = new SpannableString(tosManage.getText());
		// The whole text is made clickable. LinkMovementMethod is needed so that the ClickableSpan
		// receives the touches.
		manageText.setSpan(new ClickableSpan() {
			@Override
			public void onClick(@NonNull View view) {
				if(callback != null) {
					callback.onManageSubscriptionClicked(ProDialogFragment.this);
				}
			}
		}, 0, tosManage.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tosManage.setText(manageText);
		tosManage.setMovementMethod(LinkMovementMethod.getInstance());
	}

	protected boolean isPortrait() {
		return getContext().getResources().getConfiguration().orientation
				== Configuration.ORIENTATION_PORTRAIT;
	}

	protected String buildTosText() {
		// The free usage limit fills the second and fourth paragraphs, and a null price becomes ""
		// in the third.
		String usages = String.valueOf(getTattooApp().getFreeLimit());
		return getContext().getString(R.string.pro_window_tos_info1) + "\n\n" +
			getContext().getString(R.string.pro_window_tos_info2, usages) + "\n\n" +
			getContext().getString(R.string.pro_window_tos_info3, subscriptionPrice == null ? "" : subscriptionPrice) + "\n\n" +
			getContext().getString(R.string.pro_window_tos_info4, usages) + "\n\n" +
			getContext().getString(R.string.pro_window_tos_info5);
	}

	/**
	 * Plays video in a loop.
	 */
	protected boolean playVideo() {
		try {
			videoView.setVideoPath(getVideoUri());
			videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					// Returning true marks the error as handled, so VideoView shows no error
					// dialog and the completion listener is not called for it.
					return true;
				}
			});

			videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Looping is done by seeking back to the start on each completion.
					videoView.seekTo(0);
					videoView.start();
				}
			});
			
			videoView.start();
			return true;
		} catch (Exception e) {
			// Any exception thrown while starting playback is logged and reported as false.
			Logger.error("ProDialog", "Playing video has failed", e);
			return false;
		}
	}

	protected void handleBack() {
		// From the terms screen, back returns to the main screen; otherwise it closes the dialog
		// and notifies the callback.
		if(isDetailsShowing()) {
			showMain();
		} else {
			dismiss();
			notifyClosed();
		}
	}

	/**
	 * The pro values billing stored, such as the trial length.
	 */
	protected ProVersionManager getConfig() {
		// Creates a new manager on each call.
		return new ProVersionManager(getContext());
	}

	public boolean isCancelShowing() { return this.cancelShowing;
	}

	public boolean isDetailsShowing() { return tosLayout != null && tosLayout.getVisibility() == View.VISIBLE; }

	public boolean isDismissDisabled() {
		return dismissDisabled;
	}
	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The dialog is kept in the field so isDialogShowing can use it. Its back key goes to
		// handleBack instead of the default cancel.
		Dialog d = dialog = new Dialog(getActivity(), getTheme()) {
			@Override
			public void onBackPressed() {
				handleBack();
			}
		};
		
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}


}
