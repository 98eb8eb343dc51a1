/*
 * Customizes the inherited upgrade dialog for inpainting. It returns a fixed alternative plan
 * discount value and always marks the alternative plan as the best offer. It also builds a
 * ten-paragraph terms text from string resources. Each paragraph receives its own number as its
 * first format argument, followed by limits or prices where needed.
 */
package com.mobile.bizo.inpaintinglibrary;

import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.ProV4DialogFragment;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingGenerateTask;

public class InpaintingProV4Dialog extends ProV4DialogFragment {

    public InpaintingProV4Dialog() {}

    public InpaintingProV4Dialog(ProV4DialogFragment.DialogArgs arguments, boolean cancelShowing) {
        super(arguments, cancelShowing);
    }

    @Override
    protected float getAltPlanDiscount() {
        // A constant, returned regardless of the prices loaded for the plans.
        return 12f;
    }

    @Override
    protected String buildTosText() {
        TattooApplication app = (InpaintingApplication)getTattooApp();
        int freeLimit = app.getFreeLimit();
        int proFreeLimit = app.getProFreeLimit();
        // On supported devices the pro limit shown comes from the inpainting task rather than from
        // the application.
        if(DeviceUtils.isSupported(getContext())) {
            proFreeLimit = InpaintingGenerateTask.getGenerationLimit(app);
        }
        // Paragraph numbers "1" to "10" are passed explicitly, so reordering paragraphs means
        // renumbering these arguments; null prices become empty strings.
        return getString(R.string.prov4_tos_info_main, "1", freeLimit, proFreeLimit)
                + "\n\n"
                + getString(R.string.prov4_tos_info_plans, "2")
                + "\n\n"
                + getString(R.string.prov4_tos_info_trial, "3")
                + "\n\n"
                + getString(R.string.prov4_tos_info_baseplan, "4", subscriptionPrice != null ? subscriptionPrice : "")
                + "\n\n"
                + getString(R.string.prov4_tos_info_altplan, "5", altSubPrice != null ? altSubPrice : "")
                + "\n\n"
                + getString(R.string.prov4_tos_info_lifetime, "6", lifetimePrice != null ? lifetimePrice : "")
                + "\n\n"
                + getString(R.string.prov4_tos_info_cancelsub, "7")
                + "\n\n"
                + getString(R.string.prov4_tos_info_genlimit, "8")
                + "\n\n"
                + getString(R.string.prov4_tos_info_managesub, "9")
                + "\n\n"
                + getString(R.string.prov4_tos_info_suspend, "10");
    }

    @Override
    protected boolean isAltPlanBestOffer() {
        return true;
    }
}
