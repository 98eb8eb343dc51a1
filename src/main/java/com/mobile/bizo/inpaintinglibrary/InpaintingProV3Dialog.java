/*
 * Adapts the inherited plan-choice upgrade dialog for inpainting, with the pro and alternative
 * plans swapped in position and behavior. The layout biases of the free and pro containers are
 * exchanged, a click on each plan selects the other, and each background method shows the other
 * plan's background. After the base prices are bound, the free plan slot shows, in red, the
 * alternative subscription's discount against the regular price multiplied by a period. Details
 * and terms come from string resources, and on supported devices the pro limit is taken from the
 * inpainting task.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.ProV3DialogFragment;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.UsageManager;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingGenerateTask;

import java.util.Locale;

public class InpaintingProV3Dialog extends ProV3DialogFragment {

    public InpaintingProV3Dialog() {}

    public InpaintingProV3Dialog(ProV3DialogFragment.ProV3Arguments arguments, boolean cancelShowing) {
        super(arguments, cancelShowing);
    }

    @Override
    public void onCustomViewCreated(@NonNull View v, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCustomViewCreated(v, container, savedInstanceState);

        // Swap the layout parameter of the free and pro plan containers
        View freePlan = v.findViewById(R.id.prov2_plan_free_container);
        View proPlan = v.findViewById(R.id.prov2_plan_pro_container);
        // Both casts assume the containers sit directly in a ConstraintLayout; any other parent
        // throws ClassCastException.
        ConstraintLayout.LayoutParams freeLp = (ConstraintLayout.LayoutParams)freePlan.getLayoutParams();
        ConstraintLayout.LayoutParams proLp = (ConstraintLayout.LayoutParams)proPlan.getLayoutParams();
        float bckp = freeLp.horizontalBias;
        freeLp.horizontalBias = proLp.horizontalBias;
        proLp.horizontalBias = bckp;
        // setLayoutParams requests a new layout, so the swapped biases take effect on screen.
        freePlan.setLayoutParams(freeLp);
        proPlan.setLayoutParams(proLp);
    }

    @Override
    protected void bindPrices(View v) {
        // The base binding runs first; the free plan's price and info views it filled are
        // overwritten below.
        super.bindPrices(v);

        // Overriding this to bind alt sub discount
        String altSubDiscountLabel = null;

        long subPriceMicros = UsageManager.getSubscriptionPriceMicros(getContext());
        long subAltPriceMicros = UsageManager.getAltSubscriptionPriceMicros(getContext());
        // A non-positive price for either plan leaves the label null, which clears the free info
        // text.
        if(subPriceMicros > 0 && subAltPriceMicros > 0) {
            int periodMonths = getPeriodMonths();
            // The regular price is treated as per month and multiplied by getPeriodMonths().
            // Example: regular 5,000,000 and alternative 42,000,000 micros with 12 months gives 1
            // - 42/60 = 0.3, so 30.
            int altSubDiscount = (int)Math.round(100.0 * (1.0 - (double)subAltPriceMicros / (double)(subPriceMicros * periodMonths)));
            // Results of 0 or less (alternative not cheaper) and 100 or more are dropped, so only
            // a partial discount produces a label.
            if(altSubDiscount > 0 && altSubDiscount < 100) {
                // Locale.US keeps the digits in ASCII whatever the device locale, giving for
                // example "30%".
                altSubDiscountLabel = String.format(Locale.US, "%d%%", altSubDiscount);
            }
        }
        freePriceView.setText(null);
        freeInfoView.setText(altSubDiscountLabel != null ? getString(R.string.prov3_plan_free_info, altSubDiscountLabel) : null);
        freeInfoView.setTextColor(Color.RED);
    }

    @Override
    protected CharSequence buildProText() {
        // A null or empty price becomes "" before formatting, and the result is parsed as HTML so
        // markup in the resources is rendered.
        return Html.fromHtml(formatDetails(!TextUtils.isEmpty(subscriptionPrice) ? subscriptionPrice : ""));
    }

    @Override
    protected void onAltPlanClicked() {
        // Mirrors the swapped container positions: a click on the alternative plan selects the pro
        // plan, and a click on the pro plan selects the alternative.
        selectProPlan();
    }

    @Override
    protected void onProPlanClicked() {
        selectAltPlan();
    }

    @Override
    protected void showAltPlanBackground() {
        // Calls the base method of the opposite plan, matching the swapped clicks; super is needed
        // to reach the base behavior rather than the swapped override.
        super.showProPlanBackground();
    }

    @Override
    protected void showProPlanBackground() {
        super.showAltPlanBackground();
    }

    @Override
    protected String formatDetails(String subscriptionPrice) {
        String details1 = getContext().getString(R.string.inp_pro_window_details_1, subscriptionPrice);
        String details2 = getContext().getString(R.string.inp_pro_window_details_2);
        return getContext().getString(R.string.inp_pro_window_details_base, details1, details2);
    }

    /**
     * Number of months the regular price is multiplied by when computing the alternative plan
     * discount; subclasses may override it.
     */
    protected int getPeriodMonths() {
        return 12;
    }

    @Override
    protected String buildTosText() {
        // Same cast and limit rules as the other dialogs: the application must be an
        // InpaintingApplication, and supported devices show the inpainting task's limit.
        TattooApplication app = (InpaintingApplication)getTattooApp();
        int freeLimit = app.getFreeLimit();
        int proFreeLimit = app.getProFreeLimit();
        if(DeviceUtils.isSupported(getContext())) {
            proFreeLimit = InpaintingGenerateTask.getGenerationLimit(app);
        }
        // Joins eight paragraphs with blank lines; null subscription and alternative prices become
        // empty strings.
        return getString(R.string.prov3_window_tos_info1, freeLimit, proFreeLimit)
                + "\n\n"
                + getString(R.string.prov3_window_tos_info2)
                + "\n\n"
                + getString(R.string.prov3_window_tos_info3, subscriptionPrice != null ? subscriptionPrice : "")
                + "\n\n"
                + getString(R.string.prov3_window_tos_info4, altSubPrice != null ? altSubPrice : "")
                + "\n\n"
                + getString(R.string.prov3_window_tos_info5)
                + "\n\n"
                + getString(R.string.prov3_window_tos_info6)
                + "\n\n"
                + getString(R.string.prov3_window_tos_info7)
                + "\n\n"
                + getString(R.string.prov3_window_tos_info8);
    }
}
