/*
 * Extends the V2 offer screen with an alternative subscription plan that the user picks by tapping
 * either plan card. The altSelected flag is the shared state: selectAltPlan and selectProPlan set
 * it, then refresh the info list, detail text, buy button and timeline, all of which read it.
 * onCreate picks the initial plan from the unlock state and a remote config default, and any saved
 * state overrides that choice. onCustomViewCreated applies the choice after the parent has bound
 * the views, and buy-button clicks are reported to the hosting activity through
 * ProV3DialogCallback.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.RemoteConfigValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProV3DialogFragment extends ProV2DialogFragment {
	protected static final String KEY_ALT_SUB_INFOS = "altSubInfos";
	protected static final String KEY_ALT_SUB_PRICE = "altSubPrice";
	protected static final String KEY_ALT_SUB_SELECTED = "altSubSelected";
	protected static final String KEY_SUB_PRICE_OLD = "subPriceOld";

	protected View plansView;
	protected View altClickView;
	protected View proClickView;

	/**
	 * Alternative plan data from ProV3Arguments, carried across recreation in the saved-state
	 * Bundle.
	 */
	protected String[] altSubInfos;
	protected String altSubPrice;
	protected String subPriceOld;
	/**
	 * True while the alternative plan card is selected; each update method below branches on it.
	 */
	protected boolean altSelected;

	public interface ProV3DialogCallback {
		void onDowngradeClicked(ProV3DialogFragment fragment);
		void onBuyShortPayClicked(ProV3DialogFragment fragment);
		void onUpgradeClicked(ProV3DialogFragment fragment);
	}

	protected ProV3DialogCallback proV3Callback;

	@Override
	public void onCustomViewCreated(@NonNull View view, @Nullable ViewGroup container, Bundle savedInstanceState) {
		super.onCustomViewCreated(view, container, savedInstanceState);

		// Runs after super so that plansView and the click views set up in bindPrices already
		// exist.
		if(altSelected) {
			selectAltPlan();
		} else {
			selectProPlan();
		}
	}

	@Override
	protected void updateBuyButton() {
		if(buyButton == null) {
			return;
		}

		// Both flags require pro to be unlocked. An alt-only unlock shows manage on the alt card
		// and upgrade on the pro card. A full subscription shows downgrade on the alt card and
		// manage on the pro card. No unlock shows short pay on the alt card and try or buy on the
		// pro card. Pro unlocked with neither subscription flag leaves the button as it was.
		boolean altFullUnlocked = DeviceUtils.isProUnlocked(getContext()) && UsageManager.getFullVersionFromAltSubscription(getContext());
		boolean fullUnlocked = DeviceUtils.isProUnlocked(getContext()) && UsageManager.getFullVersionFromSubscription(getContext());
		if(fullUnlocked || altFullUnlocked) {
			if(altFullUnlocked && !fullUnlocked) {
				if(altSelected) {
					bindManageButton();
				} else {
					bindUpgradeButton();
				}
			} else if (fullUnlocked) {
				if(altSelected) {
					bindDowngradeButton();
				} else {
					bindManageButton();
				}
			}
		} else if(!DeviceUtils.isProUnlocked(getContext())) {
			if(altSelected) {
				bindShortPayButton();
			} else {
				// Trial availability chooses between the try-now and plain buy labels.
				int payString = UsageManager.getSubscriptionTrialAvailable(getContext()) ? R.string.pro_window_try_now : R.string.prov3_window_buy_pay;
				bindBuyButton(getContext().getString(payString));
			}
		}
	}

	@Override
	protected void updateDetailsText() {
		if(detailsText == null) {
			return;
		}

		// Unlocked users get the parent's text; other users get the HTML-formatted text for
		// whichever plan is selected.
		if(DeviceUtils.isProUnlocked(getContext())) {
			super.updateDetailsText();
		} else {
			detailsText.setText(altSelected ? buildAltSubText() : buildProText());
		}
	}

	@Override
	protected boolean canShowTimeline() {
		// The timeline describes the main plan's trial, so it is also hidden while the alternative
		// plan is selected.
		return super.canShowTimeline() &&
				!altSelected;
	}

	@Override
	protected void bindPrices(View frontView) {
		// The parent fills the free price slot with a zeroed price; this override writes the
		// alternative plan's price over it, so that card presents the alt plan.
		super.bindPrices(frontView);

		plansView = frontView.findViewById(R.id.prov2_plans);
		altClickView = frontView.findViewById(R.id.prov3_plan_alt_click);
		proClickView = frontView.findViewById(R.id.prov3_plan_pro_click);

		altClickView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onAltPlanClicked();
			}
		});
		proClickView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onProPlanClicked();
			}
		});

		freePriceView.setText(altSubPrice);
		// The pro card's info states the trial length in days, taken from config.
		proInfoView.setText(getString(R.string.prov3_plan_pro_info, String.valueOf(getConfig().getFreeTrialDays())));
	}

	protected CharSequence buildAltSubText() {
		// A null or empty price becomes an empty string, so the template does not show "null".
		String altSubPriceText = !TextUtils.isEmpty(altSubPrice) ? altSubPrice : "";

		String title0 = getString(R.string.prov3_window_details_alt_sub_0, altSubPriceText);
		String title1 = getString(R.string.prov3_window_details_alt_sub_1);
		String baseText = getString(R.string.prov3_window_details_alt_sub_base, title0, title1);
		return Html.fromHtml(baseText);
	}

	protected CharSequence buildProText() {
		String subPriceText = !TextUtils.isEmpty(subscriptionPrice) ? subscriptionPrice : "";
		String baseText = getString(R.string.pro_window_details_new, subPriceText);
		return  Html.fromHtml(baseText);
	}

	protected void selectAltPlan(){
		// The flag is set first because updateDetailsText, updateBuyButton and updateTimeline all
		// read it; selectProPlan keeps the same order.
		altSelected = true;
		showAltPlanBackground();
		bindInfos(getView(), altSubInfos);
		updateDetailsText();
		updateBuyButton();
		updateTimeline();
	}

	protected void onAltPlanClicked() {
		selectAltPlan();
	}

	protected void selectProPlan(){
		altSelected = false;
		showProPlanBackground();
		bindInfos(getView(), infos);
		updateDetailsText();
		updateBuyButton();
		updateTimeline();
	}

	protected void onProPlanClicked() {
		selectProPlan();
	}

	protected void showAltPlanBackground() {
		plansView.setBackgroundResource(R.drawable.prov3_plans_alt);
	}

	protected void showProPlanBackground() {
		plansView.setBackgroundResource(R.drawable.prov2_plans);
	}

	protected void bindShortPayButton() {
		buyButton.setText(R.string.prov3_window_buy_short_pay);
		// Clicks go through AppUtils' throttled listener with CLICK_DELAY_MS; the null check
		// covers the time before onAttach has set proV3Callback.
		AppUtils.setThrottledOnClickListener(buyButton, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(proV3Callback != null) {
					proV3Callback.onBuyShortPayClicked(ProV3DialogFragment.this);
				}
			}
		}, CLICK_DELAY_MS);
	}

	protected void bindDowngradeButton() {
		buyButton.setText(R.string.prov3_window_buy_downgrade);
		AppUtils.setThrottledOnClickListener(buyButton, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(proV3Callback != null) {
					proV3Callback.onDowngradeClicked(ProV3DialogFragment.this);
				}
			}
		}, CLICK_DELAY_MS);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.prov3_dialog;
	}

	protected void bindUpgradeButton() {
		buyButton.setText(R.string.prov3_window_buy_upgrade);
		AppUtils.setThrottledOnClickListener(buyButton, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(proV3Callback != null) {
					proV3Callback.onUpgradeClicked(ProV3DialogFragment.this);
				}
			}
		}, CLICK_DELAY_MS);
	}

	@Override
	protected String buildTosText() {
		// Six paragraphs separated by blank lines; the trial length fills the third and fourth,
		// and null prices become empty strings.
		String title1 = getString(R.string.prov3_window_tos_info1) + "\n\n";
		String freeTrialLengthStr = String.valueOf(getConfig().getFreeTrialDays());
		String title2 = getString(R.string.prov3_window_tos_info2) + "\n\n";
		String title3 = getString(R.string.prov3_window_tos_info3, freeTrialLengthStr) + "\n\n";
		String title4 = getString(R.string.prov3_window_tos_info4, subscriptionPrice != null ? subscriptionPrice : "", freeTrialLengthStr) + "\n\n";
		String title5 = getString(R.string.prov3_window_tos_info5, altSubPrice != null ? altSubPrice : "") + "\n\n";
		String title6 = getString(R.string.prov3_window_tos_info6);
		return title1 + title2 + title3 + title4 + title5 + title6;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// The host activity must implement ProV3DialogCallback, or attaching fails with a
			// ClassCastException that names the activity.
			proV3Callback = (ProV3DialogCallback) activity;
		} catch (ClassCastException castException) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString()
					+ " must implement ProV3DialogCallback");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		boolean fullUnlocked = DeviceUtils.isProUnlocked(getContext()) && UsageManager.getFullVersionFromSubscription(getContext());
		boolean altFullUnlocked = DeviceUtils.isProUnlocked(getContext()) && UsageManager.getFullVersionFromAltSubscription(getContext());
		boolean defaultAltSelect = RemoteConfigValues.getBoolean(getContext(), "pro_v3_default_plan", Boolean.FALSE);
		// Any alt subscription selects the alt card; otherwise the remote config default picks alt
		// only when there is no full subscription, so a full subscriber starts on the pro card
		// even when that default is true.
		altSelected = altFullUnlocked || (defaultAltSelect && !fullUnlocked);

		if(savedInstanceState != null) {
			List<String> altSubInfosList =  savedInstanceState.getStringArrayList(KEY_ALT_SUB_INFOS);
			// An empty saved list is ignored, which leaves the constructor's value in place.
			if(altSubInfosList != null && !altSubInfosList.isEmpty()) {
				altSubInfos = altSubInfosList.toArray(new String[0]);
			}
			altSubPrice = savedInstanceState.getString(KEY_ALT_SUB_PRICE);
			// When saved state exists, the saved choice always replaces the default computed
			// above.
			altSelected = savedInstanceState.getBoolean(KEY_ALT_SUB_SELECTED);
			subPriceOld = savedInstanceState.getString(KEY_SUB_PRICE_OLD);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Null infos are skipped, while the prices and the flag are written unconditionally, null
		// strings included.
		if(altSubInfos != null) {
			outState.putStringArrayList(KEY_ALT_SUB_INFOS, new ArrayList<String>(Arrays.asList(altSubInfos)));
		}
		outState.putString(KEY_ALT_SUB_PRICE, altSubPrice);
		outState.putBoolean(KEY_ALT_SUB_SELECTED, altSelected);
		outState.putString(KEY_SUB_PRICE_OLD, subPriceOld);
	}

	public static class ProV3Arguments  extends ProV2Arguments {
		public final String[] altSubInfos;
		public final String subPriceOld;
		public final String altSubPrice;

		public ProV3Arguments(String[] infos, String subscriptionPrice, Feature[] features, String[] altSubInfos, String subPriceOld, String altSubPrice) {
			super(infos, subscriptionPrice, features);

			this.altSubInfos = altSubInfos;
			this.subPriceOld = subPriceOld;
			this.altSubPrice = altSubPrice;
		}
	}

	/**
	 * The alternative plan fields come only from the arguments; the no-argument constructor leaves
	 * them null until onCreate restores them.
	 */
	public ProV3DialogFragment(ProV3Arguments arguments, boolean cancelShowing) {
		super(arguments, cancelShowing);

		this.altSubInfos = arguments.altSubInfos;
		this.subPriceOld = arguments.subPriceOld;
		this.altSubPrice = arguments.altSubPrice;
	}

	public ProV3DialogFragment() {
	}
}
