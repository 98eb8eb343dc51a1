/*
 * Customizes the inherited upgrade dialog for inpainting by supplying its subscription details
 * text and its terms text, both built from string resources. The terms text reads the free and pro
 * generation limits from the application object. On supported devices it replaces the pro limit
 * with the inpainting generation limit, then joins six resource paragraphs with blank lines.
 */
package com.mobile.bizo.inpaintinglibrary;

import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.ProV2DialogFragment;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingGenerateTask;

public class InpaintingProV2Dialog extends ProV2DialogFragment {

    public InpaintingProV2Dialog() {}

    public InpaintingProV2Dialog(ProV2DialogFragment.ProV2Arguments arguments, boolean cancelShowing) {
        super(arguments, cancelShowing);
    }

    @Override
    protected String formatDetails(String subscriptionPrice) {
        // The price goes into the first details string, and both detail strings are then placed
        // into the base template, so the template decides their order and surrounding text.
        String details1 = getContext().getString(R.string.inp_pro_window_details_1, subscriptionPrice);
        String details2 = getContext().getString(R.string.inp_pro_window_details_2);
        return getContext().getString(R.string.inp_pro_window_details_base, details1, details2);
    }

    @Override
    protected String buildTosText() {
        // The cast requires the application to be an InpaintingApplication; any other
        // TattooApplication subclass throws ClassCastException here.
        TattooApplication app = (InpaintingApplication)getTattooApp();
        int freeLimit = app.getFreeLimit();
        int proFreeLimit = app.getProFreeLimit();
        // On devices that pass the support check, the pro limit shown comes from the inpainting
        // task instead of the application's own pro limit.
        if(DeviceUtils.isSupported(getContext())) {
            proFreeLimit = InpaintingGenerateTask.getGenerationLimit(app);
        }
        // A null subscription price is shown as an empty string in the second paragraph rather
        // than as the text "null".
        return getContext().getString(R.string.inp_pro_window_tos_info1, freeLimit, proFreeLimit)
                + "\n\n"
                + getContext().getString(R.string.inp_pro_window_tos_info2, subscriptionPrice != null ? subscriptionPrice : "")
                + "\n\n"
                + getContext().getString(R.string.inp_pro_window_tos_info3)
                + "\n\n"
                + getContext().getString(R.string.inp_pro_window_tos_info4)
                + "\n\n"
                + getContext().getString(R.string.inp_pro_window_tos_info5)
                + "\n\n"
                + getContext().getString(R.string.inp_pro_window_tos_info6);
    }
}
