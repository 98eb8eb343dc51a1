/*
 * Purchase dialog that offers three plans (the alternative subscription, the base subscription and
 * a lifetime purchase), plus a trial switch, on top of the V3 dialog. The selection is held in two
 * flags: lifetimeSelected and the inherited altSelected, with the base plan meaning both are
 * false. onCreate picks the first selection, onCustomViewCreated applies it through the select
 * methods, and each of those refreshes the infos, details text, buy button, timeline and the
 * cards' selected states. The trial switch limits which cards are enabled. Lifetime purchases go
 * to the host activity through ProV4DialogCallback, and setProState rebinds the cards and closes
 * the dialog once the lifetime plan is owned.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.widget.TextFitGroup;
import com.mobile.bizo.widget.TextFitTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ProV4DialogFragment extends ProV3DialogFragment {
    /**
     * Bundle keys under which onSaveInstanceState stores the lifetime infos, price and selection,
     * and from which onCreate reads them back.
     */
    protected static final String LIFETIME_INFOS_KEY = "lifetimeInfos";
    protected static final String LIFETIME_PRICE_KEY = "lifetimePrice";
    protected static final String LIFETIME_SELECTED_KEY = "lifetimeSelected";

    /**
     * Lines handed to bindInfos when the lifetime card is selected, in place of the subscription
     * infos.
     */
    protected String[] lifetimeInfos;
    /**
     * Display price of the lifetime plan; it may be null or empty, and the text builders then
     * substitute "".
     */
    protected String lifetimePrice;
    // Hides the lifetime plan unless the user already owns it
    protected boolean lifetimeEnabled;
    // Views
    protected ViewGroup trialContainer;
    protected Switch trialSwitch;
    protected TextFitTextView trialText;
    protected ViewGroup basePlanContainer;
    protected ViewGroup altPlanContainer;
    protected ViewGroup lifetimePlanContainer;
    // Callback
    protected ProV4DialogCallback proV4Callback;
    /**
     * True while the lifetime card is selected; when it is set, altSelected is always cleared, so
     * at most one of the two flags is true.
     */
    protected boolean lifetimeSelected;
    // Should alternative plan be hidden for the user
    protected boolean altPlanHidden;

    /**
     * Copies the V4 arguments on top of what the V3 constructor takes from the same DialogArgs.
     */
    @SuppressWarnings("unused")
    public ProV4DialogFragment(DialogArgs args, boolean cancelShowing) {
        super(args, cancelShowing);

        lifetimeInfos = args.lifetimeInfos;
        lifetimePrice = args.lifetimePrice;
        lifetimeEnabled = args.lifetimeEnabled;
        altPlanHidden = args.altPlanHidden;
    }

    /**
     * Constructor used when the system recreates the fragment: lifetimeEnabled and altPlanHidden
     * are not saved in onSaveInstanceState, so on this path they start as false, while onCreate
     * restores the lifetime infos, price and selection from the bundle.
     */
    @SuppressWarnings("unused")
    public ProV4DialogFragment() {
    }

    /**
     * Binds the host activity as the purchase callback, failing at attach time with a
     * ClassCastException that names the activity if it does not implement ProV4DialogCallback.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try {
            proV4Callback = (ProV4DialogCallback) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement ProV4DialogCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alternative plan is the alternative product, priced as in the V3 dialog (DialogArgs
        // gives the main price there); without one the plan is hidden.
        altSubPrice = UsageManager.getAltSubscriptionPrice(getContext());
        // The hidden flag from the arguments is kept, and an empty or null alternative price also
        // hides the plan, so it can only become more hidden here.
        altPlanHidden = altPlanHidden || TextUtils.isEmpty(altSubPrice);

        // Both active checks are false for a user who is not pro. Priority of the initial
        // selection: lifetime for a pro user without isSpecialDevice(), then the base plan if it
        // is active, otherwise the alternative plan.
        boolean basePlanActive = isProVersion() && ProVersionManager.isBasePlanActive(getContext());
        boolean altPlanActive = isProVersion() && ProVersionManager.isAltPlanActive(getContext());
        // Select lifetime plan if user is pro but has no active subscription
        if (isProVersion() && !isSpecialDevice()) {
            lifetimeSelected = true;
            altSelected = false;
        }
        // Keep base plan selected if user has it active
        else if (basePlanActive) {
            altSelected = false;
            lifetimeSelected = false;
        } else {
            // Example: a non-pro user with altPlanHidden false starts on the alternative plan, and
            // with altPlanHidden true starts on the base plan (both flags false).
            altSelected = altPlanActive || !altPlanHidden;
            lifetimeSelected = false;
        }
        // Restore after rotation
        if (savedInstanceState != null) {
            // An absent or empty saved list keeps the infos from the arguments.
            ArrayList<String> infos = savedInstanceState.getStringArrayList(LIFETIME_INFOS_KEY);
            if (infos != null && !infos.isEmpty()) {
                lifetimeInfos = infos.toArray(new String[0]);
            }
            lifetimePrice = savedInstanceState.getString(LIFETIME_PRICE_KEY);
            // The saved lifetime flag replaces whatever the branches above chose. altSelected is
            // not restored here.
            lifetimeSelected = savedInstanceState.getBoolean(LIFETIME_SELECTED_KEY);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null infos array is simply not written, and the restore in onCreate then keeps the
        // current value.
        if (lifetimeInfos != null) {
            outState.putStringArrayList(LIFETIME_INFOS_KEY,
                    new ArrayList<>(Arrays.asList(lifetimeInfos)));
        }
        outState.putString(LIFETIME_PRICE_KEY, lifetimePrice);
        outState.putBoolean(LIFETIME_SELECTED_KEY, lifetimeSelected);
    }

    @Override
    protected String buildTosText() {
        // Eight paragraphs numbered "1" to "8" and separated by blank lines. Each null plan price
        // is passed as "" so the format string never receives null.
        return getString(R.string.prov4_tos_info_main, "1") + "\n\n"
                + getString(R.string.prov4_tos_info_plans, "2") + "\n\n"
                + getString(R.string.prov4_tos_info_trial, "3") + "\n\n"
                + getString(R.string.prov4_tos_info_baseplan, "4", (subscriptionPrice != null) ? subscriptionPrice : "") + "\n\n"
                + getString(R.string.prov4_tos_info_altplan, "5", (altSubPrice != null) ? altSubPrice : "") + "\n\n"
                + getString(R.string.prov4_tos_info_lifetime, "6", (lifetimePrice != null) ? lifetimePrice : "") + "\n\n"
                + getString(R.string.prov4_tos_info_cancelsub, "7") + "\n\n"
                + getString(R.string.prov4_tos_info_managesub, "8");
    }

    @Override
    protected void updateDetailsText() {
        // Nothing to update before the details view exists.
        if (detailsText == null) {
            return;
        }

        // Leave the existing behaviour for pro users
        if (isProVersion()) {
            // Pro users get the parent's text. Otherwise the priority is lifetime, then
            // alternative, then base, so buildProText is only the fallback.
            super.updateDetailsText();
            return;
        }
        CharSequence text = buildProText();
        if (lifetimeSelected) {
            text = getLifetimeDetails();
        }
        else if (altSelected) {
            text = buildAltSubText();
        }
        detailsText.setText(text);
    }

    @Override
    protected void updateBuyButton() {
        // The parent configures the button first. The lines below only replace its text and click
        // handler for the lifetime cases.
        super.updateBuyButton();

        if (buyButton != null) {
            boolean isProVersion = isProVersion();
            boolean subscribed = isSpecialDevice();

            // With lifetime selected, a subscriber (isSpecialDevice) gets a buy button that only
            // shows a toast, and a non-pro user gets the real purchase button.
            if (lifetimeSelected) {
                if (isProVersion) {
                    if (subscribed) {
                        // User has an active subscription
                        setupLifetimeBuyButton(true);
                    } else {
                        // User already owns the lifetime plan
                        setupLifetimeConfirmButton();
                    }
                } else {
                    // User is not pro yet: allow to buy
                    setupLifetimeBuyButton(false);
                }
            }

            // User already owns the lifetime plan
            if (isProVersion && !subscribed) {
                // This block runs after the one above and whatever plan is selected, so a pro user
                // without isSpecialDevice() always ends with the confirm button.
                setupLifetimeConfirmButton();
            }
        }
    }

    @Override
    protected void bindBuyButton(String subscribePrice) {
        // Runs after the parent binds the button, so the V4 label replaces the parent's text. The
        // label depends on whether a base-plan trial is available. The overrides below do the same
        // for their buttons.
        super.bindBuyButton(subscribePrice);
        // Fix button text
        buyButton.setText(ProVersionManager.isBasePlanTrialAvailable(getContext())
                ? R.string.prov4_buy_baseplan_try
                : R.string.prov4_buy_baseplan_pay);
    }

    @Override
    protected void bindPrices(View view) {
        // Fills the three plan cards (alternative, base and lifetime) from the shared card layout
        // and wires each card's click to its select method. It is called again from setProState,
        // which replaces the texts and listeners.
        TextFitGroup plansTextManager = new TextFitGroup();
        TextFitGroup subtextManager = new TextFitGroup();
        TextFitTextView altTitle;
        TextFitTextView altSubtitle;
        TextFitTextView baseTitle;
        TextFitTextView baseSubtitle;
        TextFitTextView lifetimeTitle;
        TextFitTextView lifetimeSubtitle;

        //plans title
        TextView plansTitleText = (TextView) view.findViewById(R.id.prov4_plans_title);
        plansTitleText.setText(Html.fromHtml(getString(R.string.prov4_plans_title)));
        {
            //alternative plan container
            altPlanContainer = (ViewGroup) view.findViewById(R.id.prov4_plan0_container);

            altTitle = (TextFitTextView) altPlanContainer.findViewById(R.id.prov4_plan_title);
            // The alternative price is first formatted into its own price string, which then fills
            // the title template.
            altTitle.setText(getString(R.string.prov4_altplan_title, getString(R.string.prov4_altplan_price, altSubPrice)));

            altSubtitle = (TextFitTextView) altPlanContainer.findViewById(R.id.prov4_plan_subtitle);
            altSubtitle.setText(getAltPlanSubtitle());

            View bestOffer = altPlanContainer.findViewById(R.id.prov4_plan_bestoffer);
            bestOffer.setVisibility(isAltPlanBestOffer() ? View.VISIBLE : View.GONE);

            altPlanContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAltPlan();
                }
            });

            final boolean altEnabled = isProVersion() && ProVersionManager.isAltPlanActive(getContext());
            // Shown when the user is pro with an active alternative plan, or when the plan is not
            // hidden. The base card's visibility is not changed here.
            altPlanContainer.setVisibility((altEnabled || !altPlanHidden)
                    ? View.VISIBLE
                    : View.GONE);
        }

        {
            //base plan container
            basePlanContainer = (ViewGroup) view.findViewById(R.id.prov4_plan1_container);

            baseTitle = (TextFitTextView) basePlanContainer.findViewById(R.id.prov4_plan_title);
            baseTitle.setText(getString(R.string.prov4_baseplan_title, getString(R.string.prov4_baseplan_price, subscriptionPrice)));

            baseSubtitle = (TextFitTextView) basePlanContainer.findViewById(R.id.prov4_plan_subtitle);
            baseSubtitle.setText(getBasePlanSubtitle());

            View bestOffer = basePlanContainer.findViewById(R.id.prov4_plan_bestoffer);
            // The best-offer badge is on the base card exactly when it is not on the alternative
            // card.
            bestOffer.setVisibility(isAltPlanBestOffer() ? View.GONE : View.VISIBLE);

            basePlanContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectProPlan();
                }
            });
        }

        {
            //lifetime plan container
            lifetimePlanContainer = (ViewGroup) view.findViewById(R.id.prov4_plan2_container);

            lifetimeTitle = (TextFitTextView) lifetimePlanContainer.findViewById(R.id.prov4_plan_title);
            // Unlike the other two titles, the lifetime title gets the raw price directly.
            lifetimeTitle.setText(getString(R.string.prov4_lifeplan_title, lifetimePrice));

            lifetimeSubtitle = (TextFitTextView) lifetimePlanContainer.findViewById(R.id.prov4_plan_subtitle);
            lifetimeSubtitle.setText(getLifetimeSubtitle());

            View bestOffer = lifetimePlanContainer.findViewById(R.id.prov4_plan_bestoffer);
            bestOffer.setVisibility(View.GONE);
            lifetimePlanContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectLifetimePlan();
                }
            });

            boolean lifetimeActive = isProVersion() && !isSpecialDevice();
            // Visible when the lifetime plan is owned (pro without isSpecialDevice) or when
            // lifetimeEnabled is false, and gone only for a user who does not own it while
            // lifetimeEnabled is true.
            lifetimePlanContainer.setVisibility(lifetimeActive || !lifetimeEnabled
                    ? View.VISIBLE
                    : View.GONE);
        }

        // The three titles share one TextFitGroup and the three subtitles another, so each row is
        // sized together across the cards.
        plansTextManager.syncSizes(altTitle, baseTitle, lifetimeTitle);
        subtextManager.syncSizes(altSubtitle, baseSubtitle, lifetimeSubtitle);
    }

    @Override
    protected void showProPlanBackground() {
        // Selection is shown through updatePlanSelectedStates
    }

    @Override
    protected void showAltPlanBackground() {
        // Selection is shown through updatePlanSelectedStates
    }

    @Override
    protected void bindShortPayButton() {
        super.bindShortPayButton();
        // Fix button text
        buyButton.setText(ProVersionManager.isAltPlanTrialAvailable(getContext())
                ? R.string.prov4_buy_altplan_try
                : R.string.prov4_buy_altplan_pay);
    }

    @Override
    protected void bindDowngradeButton() {
        super.bindDowngradeButton();
        // Fix button text
        buyButton.setText(R.string.prov4_buy_altplan_change);
    }

    @Override
    protected void bindUpgradeButton() {
        super.bindUpgradeButton();
        // Fix button text
        buyButton.setText(R.string.prov4_buy_baseplan_change);
    }

    /**
     * Returns "" when the selected plan has no price. The lifetime branch returns the bare price,
     * while the subscriptions use their price format strings.
     */
    @Override
    protected String getPlanTitle() {
        if (lifetimeSelected) {
            return !TextUtils.isEmpty(lifetimePrice)
                    ? lifetimePrice
                    : "";
        }
        if (altSelected) {
            return !TextUtils.isEmpty(altSubPrice)
                    ? getString(R.string.prov4_altplan_price, altSubPrice)
                    : "";
        }
        return !TextUtils.isEmpty(subscriptionPrice)
                ? getString(R.string.prov4_baseplan_price, subscriptionPrice)
                : "";
    }

    /**
     * Never shown to pro users or for the lifetime plan. Otherwise it is shown only when the
     * selected subscription (alternative, or base when neither flag is set) has a trial available.
     */
    @Override
    protected boolean canShowTimeline() {
        if (isProVersion() || lifetimeSelected) {
            return false;
        }
        return altSelected && ProVersionManager.isAltPlanTrialAvailable(getContext())
                || !lifetimeSelected && !altSelected && ProVersionManager.isBasePlanTrialAvailable(getContext());
    }

    // Details text for the base plan
    @Override
    protected CharSequence buildProText() {
        // A missing price becomes "" so the title template still formats. The alternative builder
        // below does the same.
        String price = !TextUtils.isEmpty(subscriptionPrice)
                ? subscriptionPrice
                : "";

        // Get autorenew style (for title)
        String autorenew = getString(R.string.prov4_details_subrenew);

        // Get title
        String title = getString(ProVersionManager.isBasePlanTrialAvailable(getContext())
                ? R.string.prov4_details_baseplan_trial
                : R.string.prov4_details_baseplan, price, autorenew);

        // Get details
        String details = getString(R.string.prov4_details_details);

        // Format text to html
        return Html.fromHtml(getString(R.string.prov4_details_template, title, details));
    }

    // Details text for the alternative plan
    @Override
    protected CharSequence buildAltSubText() {
        String price = !TextUtils.isEmpty(altSubPrice)
                ? altSubPrice
                : "";

        // Get autorenew style (for title)
        String autorenew = getString(R.string.prov4_details_subrenew);

        // Get title
        String title = getString(ProVersionManager.isAltPlanTrialAvailable(getContext())
                ? R.string.prov4_details_altplan_trial
                : R.string.prov4_details_altplan, price, autorenew);

        // Get details
        String details = getString(R.string.prov4_details_details);

        // Format text to html
        return Html.fromHtml(getString(R.string.prov4_details_template, title, details));
    }

    @Override
    public void setProState(boolean proVersionVal, boolean clearTimeline) {
        // Once the view exists, the cards are rebound so the subtitles and visibility reflect the
        // new pro state, and the trial switch is re-evaluated.
        super.setProState(proVersionVal, clearTimeline);

        final View view = getView();
        if (view != null) {
            bindPrices(view);
            updateTrialVisibility();
        }

        // User owns the lifetime plan
        if (isProVersion() && !isSpecialDevice()) {
            // Reaching here means the lifetime plan is owned, so the dialog closes. Any Throwable
            // from dismiss or notifyClosed is swallowed and setProState still returns normally.
            try {
                dismiss();
                notifyClosed();
            } catch (Throwable thr) {
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.prov4_dialog;
    }

    /**
     * Returns false here, which puts the best-offer badge and the savings subtitle on the base
     * card. An override returning true moves both to the alternative card.
     */
    protected boolean isAltPlanBestOffer() {
        return false;
    }

    /**
     * Multiplier applied to the base price when the alternative plan's savings are computed. The
     * base-plan subtitle uses its reciprocal (4 for 0.25).
     */
    protected float getAltPlanDiscount() {
        return 0.25f;
    }

    /**
     * Returns "active" for a pro user with the alternative plan active, a savings line only when
     * the alternative is the best offer and the saving is between 1 and 99 percent, and otherwise
     * a single space.
     */
    protected String getAltPlanSubtitle() {
        if (isProVersion() && ProVersionManager.isAltPlanActive(getContext())) {
            return getString(R.string.prov4_plan_active);
        }
        if (!isAltPlanBestOffer()) {
            return " ";
        }
        // Example with price values base 4000 and alternative 800: 800 / (4000 × 0.25) = 0.8,
        // giving a saving of 20 and the text "20%".
        String savings = formatSavings(ProVersionManager.getBasePlanPrice(getContext()), ProVersionManager.getAltPlanPrice(getContext()), getAltPlanDiscount());
        if (!TextUtils.isEmpty(savings)) {
            return getString(R.string.prov4_plan_subtitle_cheaper, savings);
        }
        return " ";
    }

    protected String getBasePlanSubtitle() {
        if (isProVersion() && ProVersionManager.isBasePlanActive(getContext())) {
            return getString(R.string.prov4_plan_active);
        }
        if (isAltPlanBestOffer()) {
            return " ";
        }
        // Example with price values alternative 1000 and base 3000, and f = 4: 3000 / (1000 × 4) =
        // 0.75, giving "25%".
        final float f = 1f / getAltPlanDiscount();
        String savings = formatSavings(ProVersionManager.getAltPlanPrice(getContext()), ProVersionManager.getBasePlanPrice(getContext()), f);
        if (!TextUtils.isEmpty(savings)) {
            return getString(R.string.prov4_plan_subtitle_cheaper, savings);
        }
        return " ";
    }

    /**
     * Returns null unless both prices are positive and the rounded saving is strictly between 0
     * and 100. Callers treat null as "no savings line".
     */
    protected String formatSavings(long referencePrice, long price, float referencePriceMultiplier) {
        if (referencePrice > 0 && price > 0) {
            // Saving = round((1 − price / (referencePrice × multiplier)) × 100). The product is
            // computed as a double, so long prices do not overflow in it.
            final int savings = (int) Math.round((1 - (((double) price) / (referencePrice * referencePriceMultiplier))) * 100);
            if (savings > 0 && savings < 100) {
                // Locale.US keeps ASCII digits whatever the device locale. "%%" prints a literal
                // percent sign.
                return String.format(Locale.US, "%d%%", savings);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Same template as the subscription details, but with a title that takes only the price and no
     * auto-renew text.
     */
    protected CharSequence getLifetimeDetails() {
        String price = !TextUtils.isEmpty(lifetimePrice)
                ? lifetimePrice
                : "";

        // Get title
        String title = getString(R.string.prov4_details_lifetime, price);

        // Get details
        String details = getString(R.string.prov4_details_details);

        // Format text to html
        return Html.fromHtml(getString(R.string.prov4_details_template, title, details));
    }

    /**
     * The lifetime card shows "active" on the same condition that hides the confirm-free paths
     * elsewhere: pro without isSpecialDevice().
     */
    protected String getLifetimeSubtitle() {
        return isProVersion() && !isSpecialDevice()
                ? getString(R.string.prov4_plan_active)
                : getString(R.string.prov4_lifeplan_subtitle);
    }

    /**
     * Looks up the trial row and wires it. updatePlanSelection dereferences the three plan
     * containers, so bindPrices must have run before this.
     */
    protected void initTrialViews(View view) {
        trialContainer = view.findViewById(R.id.prov4_plans_trial_container);
        trialText = view.findViewById(R.id.prov4_plans_trial_text);
        trialText.setMaxLines(2);
        trialSwitch = view.findViewById(R.id.prov4_plans_trial_switch);
        // Waits for the first pass in which both the switch and its parent have a size, then
        // scales the switch to 90% of the tighter fit. Example: parent 200×100 and switch 100×50
        // give min(1.8, 1.8) = 1.8.
        trialSwitch.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final View trialRoot = (android.view.View) trialSwitch.getParent();
                if (trialSwitch.getHeight() > 0 && trialSwitch.getWidth() > 0 && trialRoot.getHeight() > 0 && trialRoot.getWidth() > 0) {
                    float scale = Math.min(0.90f * trialRoot.getWidth() / trialSwitch.getWidth(), 0.90f * trialRoot.getHeight() / trialSwitch.getHeight());
                    trialSwitch.setScaleX(scale);
                    trialSwitch.setScaleY(scale);
                    // The listener is removed only after a successful scale, so draws before
                    // layout just retry.
                    trialSwitch.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning true lets every draw proceed, scaled or not.
                return true;
            }
        });
        trialContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row toggles the switch, which runs the change listener
                // below.
                trialSwitch.setChecked(!trialSwitch.isChecked());
            }
        });
        trialSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Re-filters the enabled cards for the new switch state, then repaints the
                // selection.
                updatePlanSelection(isChecked);
                updatePlanSelectedStates();
            }
        });
        // The visibility check can uncheck the switch, and the selection filter is then applied
        // for the switch's current state.
        updateTrialVisibility();
        updatePlanSelection(trialSwitch.isChecked());
    }

    @Override
    public void onCustomViewCreated(@NonNull View view, @Nullable ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCustomViewCreated(view, viewGroup, savedInstanceState);
        // The details text's maximum size only ever shrinks, starting at 50. Example: reported
        // sizes 40 and then 45 leave the cap at 40.
        if (detailsText != null) {
            detailsText.setOnTextSizeChangedListener(new com.mobile.bizo.widget.TextFitTextView.OnTextSizeChangedListener() {
                float currentMax = 50f;

                @Override
                public void onTextSizeChanged(float newSize) {
                    if (newSize > 0 && newSize < currentMax) {
                        currentMax = newSize;
                        detailsText.setMaxSize(newSize);
                        detailsText.postInvalidate();
                    }
                }
            });
        }
        initTrialViews(view);
        // Applies the selection decided in onCreate, or the one restored from the bundle, through
        // the select methods, so the buttons and texts match it.
        if (lifetimeSelected) {
            selectLifetimePlan();
        }
        else if (altSelected) {
            selectAltPlan();
        } else {
            selectProPlan();
        }
    }

    // Handle alternative plan selection
    @Override
    protected void selectAltPlan() {
        // The lifetime flag is cleared before the parent handles the selection, because this
        // class's overrides such as updateDetailsText and getPlanTitle read it. The selected
        // states are repainted afterwards.
        lifetimeSelected = false;
        super.selectAltPlan();
        updatePlanSelectedStates();
    }

    // Handle base plan selection
    @Override
    protected void selectProPlan() {
        lifetimeSelected = false;
        super.selectProPlan();
        updatePlanSelectedStates();
    }

    // Handle lifetime plan selection, also change buy button
    protected void selectLifetimePlan() {
        // altSelected is cleared as well, so the base card is not treated as selected. The refresh
        // order matches the subscription paths: infos, details, button, timeline, then the card
        // states.
        lifetimeSelected = true;
        altSelected = false;
        // getView() is null before the view is created. onCustomViewCreated only calls this after
        // creation.
        bindInfos(getView(), lifetimeInfos);
        updateDetailsText();
        updateBuyButton();
        updateTimeline();
        updatePlanSelectedStates();
    }

    // Enable the plans allowed for the trial switch state and
    // reselect a plan if the current one got disabled
    protected void updatePlanSelection(boolean trialActive) {
        // With the trial switch off, every plan is enabled. With it on, a subscription stays
        // enabled only if it has a trial, and the lifetime plan is always disabled.
        final boolean baseEnabled = !trialActive || ProVersionManager.isBasePlanTrialAvailable(getContext());
        final boolean altEnabled = !trialActive || ProVersionManager.isAltPlanTrialAvailable(getContext());
        // This local shadows the lifetimeEnabled field and reflects only the switch state.
        final boolean lifetimeEnabled = !trialActive;

        basePlanContainer.setEnabled(baseEnabled);
        // Disabled cards are dimmed to 0.25 alpha and ignore clicks.
        basePlanContainer.setAlpha(baseEnabled ? 1.0f : 0.25f);
        altPlanContainer.setEnabled(altEnabled);
        altPlanContainer.setAlpha(altEnabled ? 1.0f : 0.25f);
        lifetimePlanContainer.setEnabled(lifetimeEnabled);
        lifetimePlanContainer.setAlpha(lifetimeEnabled ? 1.0f : 0.25f);

        // The selection is kept when its card is still enabled. With the trial on, the fallback is
        // the alternative plan if it is enabled, otherwise the base plan. Example: trial on,
        // alternative selected with no alternative trial but a base trial, leads to selectProPlan.
        if (lifetimeSelected && lifetimeEnabled) {
            // current selection stays valid
        } else if (altSelected && altEnabled) {
            // current selection stays valid
        } else if (!lifetimeSelected && !altSelected && baseEnabled) {
            // current selection stays valid
        } else if (!trialActive) {
            selectLifetimePlan();
        } else if (altEnabled) {
            selectAltPlan();
        } else {
            selectProPlan();
        }
    }

    /**
     * Both variants show the lifetime pay label. With active true, a click only shows a toast, and
     * with active false it asks the host activity to buy. Clicks are throttled by CLICK_DELAY_MS.
     */
    protected void setupLifetimeBuyButton(final boolean active) {
        buyButton.setText(R.string.prov4_buy_lifetime_pay);
        AppUtils.setThrottledOnClickListener(buyButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (active) {
                    Toast.makeText(getContext(), R.string.prov4_buy_lifetime_subactive, Toast.LENGTH_SHORT).show();
                } else if (proV4Callback != null) {
                    proV4Callback.onBuyRequested(ProV4DialogFragment.this);
                }
            }
        }, CLICK_DELAY_MS);
    }

    /**
     * For a user who already owns the lifetime plan, the button only shows the pro-info toast.
     */
    protected void setupLifetimeConfirmButton() {
        buyButton.setText(R.string.prov4_buy_lifetime_confirm);
        AppUtils.setThrottledOnClickListener(buyButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), R.string.main_pro_info, Toast.LENGTH_SHORT).show();
            }
        }, CLICK_DELAY_MS);
    }

    protected void updateTrialVisibility() {
        if (trialContainer == null) {
            return;
        }
        // Hide the trial switch when no trial is available or the user is already pro
        if (!ProVersionManager.isBasePlanTrialAvailable(getContext()) && (!ProVersionManager.isAltPlanTrialAvailable(getContext()) || altPlanHidden) || isProVersion()) {
            // Unchecked before hiding, so a hidden switch cannot keep the plans trial-filtered. If
            // the change listener is already set, this re-enables every card.
            trialSwitch.setChecked(false);
            trialContainer.setVisibility(View.GONE);
        } else {
            trialContainer.setVisibility(View.VISIBLE);
        }
    }

    protected void updatePlanSelectedStates() {
        // The base card counts as selected exactly when neither of the other two flags is set.
        basePlanContainer.setSelected(!altSelected && !lifetimeSelected);
        altPlanContainer.setSelected(altSelected);
        lifetimePlanContainer.setSelected(lifetimeSelected);
    }

    /**
     * Implemented by the host activity. The only call here comes from the lifetime buy button,
     * passing this dialog.
     */
    public interface ProV4DialogCallback {
        void onBuyRequested(ProV4DialogFragment dialog);
    }

    /**
     * Arguments for the V4 dialog. chargePrice becomes the lifetime price, and the parent receives
     * null in the slot between the subscription infos and the subscribe price.
     */
    public static class DialogArgs extends ProV3Arguments {
        public final String lifetimePrice;
        public final String[] lifetimeInfos;
        public final boolean lifetimeEnabled;
        // Should alternative plan be hidden for the user
        public final boolean altPlanHidden;

        public DialogArgs(String[] featureDescriptions, String labelText,
                          ProV2DialogFragment.Feature[] customFeatures,
                          String[] subscriptionInfos, String subscribePrice,
                          boolean altPlanHidden, String[] lifetimeInfos, String chargePrice,
                          boolean lifetimeEnabled) {
            super(featureDescriptions, labelText, customFeatures, subscriptionInfos, null,
                    subscribePrice);

            this.lifetimeInfos = lifetimeInfos;
            this.lifetimePrice = chargePrice;
            this.lifetimeEnabled = lifetimeEnabled;
            this.altPlanHidden = altPlanHidden;
        }
    }
}
