/*
 * Builds a subscription offer screen on top of ProDialogFragment: a scrollable view with free and
 * pro price cards, a comparison table of up to six Feature rows, and a trial timeline.
 * onCustomViewCreated looks up the views, calls bindPrices, bindComparisonRows and bindTimeline,
 * then calls updateTimeline. updateTimeline also runs from resumeVideo and setProState, so it must
 * cope with a view that has not been bound. The features array and the scroll position survive
 * recreation through the saved-state Bundle: onSaveInstanceState writes them and onCreate reads
 * them back before the view is built.
 */
package com.mobile.bizo.tattoolibrary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mobile.bizo.widget.BaseTextView;
import com.mobile.bizo.widget.TextFitButton;
import com.mobile.bizo.widget.TextFitGroup;
import com.mobile.bizo.widget.TextFitTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class ProV2DialogFragment extends ProDialogFragment {
	protected static final String KEY_FEATURES = "features";
	protected static final String KEY_SCROLL_Y = "scrollY";

	protected ScrollView scrollView;
	protected ViewGroup bottomPanel;
	/**
	 * Rows for the comparison table, in display order; set by the argument constructor or restored
	 * in onCreate, and it must be non-null by the time bindComparisonRows iterates it.
	 */
	protected Feature[] features;
	protected ConstraintLayout comparisonContainer;
	protected ViewGroup[] comparisonRows;
	protected TextView usersText;
	/**
	 * Scroll position restored in onCreate and applied once the scroll view has been laid out; it
	 * stays 0 on a fresh start.
	 */
	protected int savedScrollY;
	protected TextView timelineTitle;
	protected ViewGroup timelineLayout;
	protected BaseTextView timelineStartLabel;
	protected BaseTextView timelineStartDescription;
	protected BaseTextView timelineNotifLabel;
	protected BaseTextView timelineNotifDescription;
	protected BaseTextView timelineSubLabel;
	protected BaseTextView timelineSubDescription;

	protected TextFitTextView freePriceView;
	protected TextFitTextView freeInfoView;
	protected TextFitTextView proPriceView;
	protected TextFitTextView proInfoView;

	protected TextFitTextView timelineInfo1;
	protected TextFitTextView timelineInfo2;
	protected TextFitTextView timelineInfo3;

	/**
	 * Kept so that a background chosen before the view exists can be applied in
	 * onCustomViewCreated; 0 selects the plain prov2_bg color.
	 */
	protected int backgroundRes;
	/**
	 * When non-empty, getVideoUri returns this instead of the bundled onboarding video.
	 */
	protected String videoUrl;

	/**
	 * Formats the moment that lies the given number of hours from now as day, short month name and
	 * year in the device locale; 72 hours lands three calendar days ahead, and 0 gives today's
	 * date.
	 */
	private String formatFutureDate(int hours) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.HOUR, hours);
		SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
		return sdf.format(calendar.getTime());
	}

	@Override
	public void onCustomViewCreated(@NonNull View view, @Nullable ViewGroup container, Bundle savedInstanceState) {
		super.onCustomViewCreated(view, container, savedInstanceState);

		bottomPanel = (ViewGroup) view.findViewById(R.id.prov2_bottom_panel);
		scrollView = (ScrollView) view.findViewById(R.id.prov2_scroll);
		// Scrolling is deferred with post so that it runs after layout; ScrollView clamps scrollTo
		// to its content, which has no height before layout, so an immediate call would lose the
		// restored offset.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, savedScrollY);
			}
		});

		freePriceView = view.findViewById(R.id.prov2_plan_free_price);
		freeInfoView = view.findViewById(R.id.prov2_plan_free_info);
		proPriceView = view.findViewById(R.id.prov2_plan_pro_price);
		proInfoView = view.findViewById(R.id.prov2_plan_pro_info);

		TextFitGroup plansFitGroup = new TextFitGroup();
		// The two info texts are linked through one TextFitGroup only when both exist in the
		// inflated layout.
		if(freeInfoView != null && proInfoView != null) {
			plansFitGroup.syncSizes(freeInfoView, proInfoView);
		}

		// Prices are bound before the comparison rows and timeline; the subclass override of
		// bindPrices also wires its plan click views at this point.
		bindPrices(view);

		comparisonContainer = view.findViewById(R.id.prov2_comparison_inner_container);

		// Exactly six row slots, which bindComparisonRows fills in this order.
		comparisonRows = new ViewGroup[]{
				(ViewGroup) view.findViewById(R.id.prov2_comparison_row0),
				(ViewGroup) view.findViewById(R.id.prov2_comparison_row1),
				(ViewGroup) view.findViewById(R.id.prov2_comparison_row2),
				(ViewGroup) view.findViewById(R.id.prov2_comparison_row3),
				(ViewGroup) view.findViewById(R.id.prov2_comparison_row4),
				(ViewGroup) view.findViewById(R.id.prov2_comparison_row5) };

		bindComparisonRows(view);
		TextFitTextView freeHeaderView = view.findViewById(R.id.prov2_comparison_free_header);
		if(freeHeaderView != null) {
			freeHeaderView.setMaxLines(1);
		}

		TextFitTextView freeTitleView = view.findViewById(R.id.prov2_plan_free_title);
		if(freeTitleView != null) {
			freeTitleView.setMaxLines(1);
		}

		usersText = (TextView) view.findViewById(R.id.prov2_users_text);
		usersText.setText(getContext().getString(R.string.prov2_users, getContext().getString(R.string.prov2_users_count)));

		// Applies any background stored by an earlier setBackgroundRes call, now that scrollView
		// exists.
		setBackgroundRes(backgroundRes);

		bindTimeline(view);
		// The timeline views must be bound before updateTimeline runs, because it skips all work
		// while timelineLayout is null.
		updateTimeline();
	}

	@Override
	protected void resumeVideo() {
		super.resumeVideo();
		// Resuming recomputes the reminder and trial-end dates from the current time rather than
		// from when the view was created.
		updateTimeline();
	}

	public int getScrollOffset() {
		// Returns 0 when the view has not been created, so onSaveInstanceState can call this at
		// any point.
		return scrollView != null ? scrollView.getScrollY() : 0;
	}

	protected String getPlanTitle() {
		// Gives the price, then " / ", then the pro plan title; a null or empty price gives an
		// empty string rather than a dangling separator.
		if(!TextUtils.isEmpty(subscriptionPrice)) {
			return subscriptionPrice + " / " + getContext().getString(R.string.prov3_plan_pro_title);
		} else {
			return "";
		}
	}

    protected int getTrialHours() {
        // Trial length in hours, the offset used for the subscription start date: 3 days gives 72.
        return getConfig().getFreeTrialDays() * 24;
    }

    protected int getNotifHours() {
        // Reminder offset, two days before the trial ends and never below zero: 7 days gives 5 *
        // 24 = 120 hours, and a trial of 2 days or less gives 0, so the reminder date is today.
        return Math.max(0, (getConfig().getFreeTrialDays() - 2)) * 24;
    }

	protected void bindTimeline(View frontView) {
		timelineTitle = frontView.findViewById(R.id.prov2_timeline_title);

		timelineLayout = frontView.findViewById(R.id.prov2_timeline_layout);

		timelineStartLabel = frontView.findViewById(R.id.prov2_timeline_start_label);
		timelineStartDescription = frontView.findViewById(R.id.prov2_timeline_start_description);
		timelineNotifLabel = frontView.findViewById(R.id.prov2_timeline_notif_label);
		timelineNotifDescription = frontView.findViewById(R.id.prov2_timeline_notif_description);
		timelineSubLabel = frontView.findViewById(R.id.prov2_timeline_sub_label);
		timelineSubDescription = frontView.findViewById(R.id.prov2_timeline_sub_description);

		// Date labels are scaled by 0.6 and descriptions by 0.27; all six views must exist in the
		// layout, or these loops throw a NullPointerException.
		BaseTextView[] dateTextViews = new BaseTextView[] { timelineStartLabel, timelineNotifLabel,
				timelineSubLabel };
		for(int i = 0; i < dateTextViews.length; i++) {
			dateTextViews[i].setTextSizeFactor(0.6f);
		}

		BaseTextView[] descriptionTextViews = new BaseTextView[] { timelineStartDescription, timelineNotifDescription,
				timelineSubDescription };
		for(int i = 0; i < descriptionTextViews.length; i++) {
			descriptionTextViews[i].setTextSizeFactor(0.27f);
		}

		timelineInfo1 = frontView.findViewById(R.id.prov2_timeline_info1);
		timelineInfo2 = frontView.findViewById(R.id.prov2_timeline_info2);
		timelineInfo3 = frontView.findViewById(R.id.prov2_timeline_info3);
		new TextFitGroup().syncSizes(timelineInfo1, timelineInfo2, timelineInfo3);
	}

	public void setBackgroundRes(int backgroundRes) {
		this.backgroundRes = backgroundRes;

		// Before the view exists only the field changes and onCustomViewCreated applies it later;
		// a resource id of 0 falls back to the prov2_bg color.
		if(scrollView != null) {
			if(backgroundRes != 0) {
				scrollView.setBackgroundResource(backgroundRes);
			} else {
				scrollView.setBackgroundColor(getContext().getResources().getColor(R.color.prov2_bg));
			}
		}
	}

	public void setVideoUrl(String url) {
		videoUrl = url;
	}

	protected boolean canShowTimeline() {
		// The timeline is shown only to users without pro access who still have a subscription
		// trial available.
		return !DeviceUtils.isProUnlocked(getContext()) && UsageManager.getSubscriptionTrialAvailable(getContext());
	}

	protected void bindComparisonRow(ViewGroup rowView, Feature feature, TextFitGroup comparisonItemsTextFitGroup, Bitmap yesBitmap, Bitmap noBitmap)
	{
		// A null feature hides the row with INVISIBLE rather than GONE, so the empty slot keeps
		// its space in the table.
		if(feature == null) {
			rowView.setVisibility(View.INVISIBLE);
			return;
		}

		TextFitTextView titleView = rowView.findViewById(R.id.prov2_comparison_row_text);
		titleView.setText(feature.title);
		comparisonItemsTextFitGroup.fitText(titleView);

		TextFitButton freeButton = rowView.findViewById(R.id.prov2_comparison_row_free_icon);
		// The icon buttons are display-only cells, so clicks are disabled.
		freeButton.setClickable(false);
		// Each value cell has three cases: the KEY_NULL_AVAILABLE sentinel shows the yes icon,
		// null or empty shows the no icon, and any other string is shown as text fitted through
		// the group shared by all rows.
		boolean freeAvailable = Feature.KEY_NULL_AVAILABLE.equals(feature.freeValue);
		boolean freeNotAvailable = TextUtils.isEmpty(feature.freeValue);
		if(freeAvailable || freeNotAvailable) {
			freeButton.setIcon(freeAvailable ? yesBitmap : noBitmap, new RectF(0, 0, 0, 0), Matrix.ScaleToFit.CENTER);
		} else {
			freeButton.setText(feature.freeValue);
			comparisonItemsTextFitGroup.fitText(freeButton);
		}

		TextFitButton proButton = rowView.findViewById(R.id.prov2_comparison_row_pro_icon);
		proButton.setClickable(false);
		boolean proAvailable = Feature.KEY_NULL_AVAILABLE.equals(feature.proValue);
		boolean proNotAvailable = TextUtils.isEmpty(feature.proValue);
		if(proAvailable || proNotAvailable) {
			proButton.setIcon(proAvailable ? yesBitmap : noBitmap, new RectF(0, 0, 0, 0), Matrix.ScaleToFit.CENTER);
		} else {
			proButton.setText(feature.proValue);
			comparisonItemsTextFitGroup.fitText(proButton);
		}
	}

	protected void bindComparisonRows(View frontView) {
		TextFitGroup comparisonItemsTextFitGroup = new TextFitGroup();

		// Both icons are decoded once and shared by every row.
		Bitmap comparisonYesBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.prov2_comparison_yes);
		Bitmap comparisonNoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.prov2_comparison_no);

		int rowNr = 0;
		// Features are bound in order until the six slots are full, and any extras are ignored; a
		// null features array throws here.
		for(Feature feature : features) {
			if(rowNr >= comparisonRows.length) {
				break;
			}

			bindComparisonRow(comparisonRows[rowNr], feature, comparisonItemsTextFitGroup, comparisonYesBitmap, comparisonNoBitmap);

			rowNr++;
		}

		// The remaining slots get a null feature, which hides them; with 4 features, rows 4 and 5
		// are hidden and rowNr stays 4 for the layout adjustment below.
		for(int i = rowNr; i < comparisonRows.length; ++i) {
			bindComparisonRow(comparisonRows[i], null, comparisonItemsTextFitGroup, comparisonYesBitmap, comparisonNoBitmap);
		}

		// The numbers depend on the row count. With 5 rows, the percent height is 0.9f and both
		// header biases are 0.05f; with 4 or fewer rows, they are 1f and 0.1f. With 6 rows, the
		// layout values stay as they are.
		if(rowNr < 6) {
			// Adjust table layout if number of entries < 6 (because the layout was designed for 6)
			ConstraintLayout.LayoutParams comparisonContainerLayoutParams = (ConstraintLayout.LayoutParams)comparisonContainer.getLayoutParams();
			comparisonContainerLayoutParams.matchConstraintPercentHeight =  rowNr < 5 ? 1f : 0.9f;
			comparisonContainer.setLayoutParams(comparisonContainerLayoutParams);

			View freeHeaderView = frontView.findViewById(R.id.prov2_comparison_free_header);
			ConstraintLayout.LayoutParams freeHeaderLayoutParams = (ConstraintLayout.LayoutParams)freeHeaderView.getLayoutParams();
			freeHeaderLayoutParams.verticalBias = rowNr < 5 ? 0.1f : 0.05f;
			freeHeaderView.setLayoutParams(freeHeaderLayoutParams);

			View proHeaderView = frontView.findViewById(R.id.prov2_comparison_pro_header);
			ConstraintLayout.LayoutParams proHeaderLayoutParams = (ConstraintLayout.LayoutParams)proHeaderView.getLayoutParams();
			// The pro header copies the free header's bias so that both column headers sit at the
			// same height.
			proHeaderLayoutParams.verticalBias = freeHeaderLayoutParams.verticalBias;
			proHeaderView.setLayoutParams(proHeaderLayoutParams);
		}

		// The first row's separator is hidden whatever the row count.
		comparisonRows[0].findViewById(R.id.prov2_comparison_row_separator).setVisibility(View.INVISIBLE);
	}

	protected void bindPrices(View frontView)
	{
		// The free card reuses the subscription price format with each number run replaced by 0:
		// "$4.99" becomes "$0", and "1,234.56" becomes "0.0" because ".56" is matched as a
		// separate run. A null or empty price passes through unchanged.
		String freeSubscriptionPrice = subscriptionPrice;
		if(!TextUtils.isEmpty(freeSubscriptionPrice)) {
			freeSubscriptionPrice = freeSubscriptionPrice
					.replaceAll("[0-9]+[.,]?[0-9]*", "0");
		}

		freePriceView.setText(freeSubscriptionPrice);
		proPriceView.setText(subscriptionPrice);
	}

	protected void updateTimeline() {
		// This stays null until bindTimeline has run, so calls from resumeVideo or setProState
		// before the view exists do nothing.
		if(timelineLayout != null) {
			if(canShowTimeline()) {
				timelineTitle.setVisibility(View.VISIBLE);
				timelineLayout.setVisibility(View.VISIBLE);
			} else  {
				timelineTitle.setVisibility(View.GONE);
				timelineLayout.setVisibility(View.GONE);
				return;
			}

            timelineStartDescription.setText(getString(R.string.prov3_plan_pro_info, String.valueOf(getConfig().getFreeTrialDays())));
            // Both labels are dates counted from now; the subscription start date is also inserted
            // into the second info line, so the two show the same date.
            timelineNotifLabel.setText(formatFutureDate(getNotifHours()));
            String subStartText = formatFutureDate(getTrialHours());
			timelineSubLabel.setText(subStartText);

			timelineInfo2.setText(getContext().getString(R.string.prov2_timeline_info2, subStartText));

			String planTitle = getPlanTitle();
			// Empty when no subscription price is known.
			timelineSubDescription.setText(planTitle);
		}
	}

	@Override
	public void setProState(boolean show, boolean notifyNeeded) {
		super.setProState(show, notifyNeeded);
		// A pro state change can show or hide the timeline, so it is re-evaluated after the parent
		// updates.
		updateTimeline();
	}

	/**
	 * Comparison table entry: a null value means not available, KEY_NULL_AVAILABLE means available
	 * and is shown as an icon, and any other text is shown verbatim.
	 */
	public static class Feature implements Parcelable {
		protected static final String KEY_NULL_AVAILABLE = "null_available";

		public final String title;
		public final String freeValue;
		public final String proValue;

		public Feature(String title, boolean freeAvailable, boolean proAvailable) {
			// Maps the boolean form onto the string form: true becomes the sentinel and false
			// becomes null, which bindComparisonRow renders as the no icon.
			this(title, freeAvailable ? KEY_NULL_AVAILABLE : null, proAvailable ? KEY_NULL_AVAILABLE : null);
		}

		public Feature(String title, String freeValue, String proValue) {
			this.title = title;
			this.freeValue = freeValue;
			this.proValue =  proValue;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Reads the fields in the same order that writeToParcel writes them, so the two must
		 * change together.
		 */
		protected Feature(Parcel in) {
			title = in.readString();
			freeValue = in.readString();
			proValue = in.readString();
		}

		public static final Creator<Feature> CREATOR = new Creator<Feature>() {
			@Override
			public Feature createFromParcel(Parcel source) {
				return new Feature(source);
			}

			@Override
			public Feature[] newArray(int size) {
				return new Feature[size];
			}
		};

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(title);
			dest.writeString(freeValue);
			dest.writeString(proValue);
		}
	}

	/**
	 * Used when the fragment is recreated; features stays null until onCreate restores it from
	 * saved state.
	 */
	public ProV2DialogFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(savedInstanceState != null) {
			// Restored features replace any that were passed to the constructor.
			ArrayList<Feature> savedFeatures = savedInstanceState.getParcelableArrayList(KEY_FEATURES);
			if(savedFeatures != null) {
				features = savedFeatures.toArray(new Feature[0]);
			}

			savedScrollY = savedInstanceState.getInt(KEY_SCROLL_Y, 0);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if(features != null) {
			// Copied into an ArrayList because the Bundle stores parcelable lists; skipped when
			// features is null.
			outState.putParcelableArrayList(KEY_FEATURES, new ArrayList<Feature>(Arrays.asList(features)));
		}

		outState.putInt(KEY_SCROLL_Y, getScrollOffset());
	}

	@Override
	public int getLayoutResId() {
		return R.layout.prov2_dialog;
	}

	@Override
	protected View[] getMainViews() {
		return new View[] { scrollView, bottomPanel };
	}

	@Override
	protected String getVideoUri() {
		// A non-empty videoUrl takes precedence; otherwise an android.resource URI is built from
		// the app's package name and points at its raw onboarding2 resource.
		if(!TextUtils.isEmpty(videoUrl)) {
			return videoUrl;
		} else {
			String packageName = getContext().getApplicationInfo().packageName;
			return "android.resource://" + packageName + "/raw/onboarding2";
		}
	}

	public static class ProV2Arguments extends ProDialogArgs {
		public final Feature[] features;

		public ProV2Arguments(String[] infos, String subscriptionPrice, Feature[] features) {
			super(infos, subscriptionPrice);

			this.features = features;
		}
	}

	public ProV2DialogFragment(ProV2Arguments arguments, boolean cancelShowing) {
		super(arguments, cancelShowing);

		// Only features is kept here; the infos and the price go to the parent constructor.
		this.features = arguments.features;
	}
}
