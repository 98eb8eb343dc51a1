package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;

import com.mobile.bizo.ads.AdController;
import com.mobile.bizo.ads.EventAdListener;
import com.mobile.bizo.tattoolibrary.TattooApplication;

class AdUnlockAdListener extends EventAdListener {
    final AdUnlockClickListener clickListener;

    AdUnlockAdListener(AdUnlockClickListener clickListener, Context context, String context1) {
        super(context, context1);
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed(AdController controller) {
        super.onAdClosed(controller);
        clickListener.manager.adShowing = false;
        TattooApplication.activeFlags.clear("GenerateUnlockManager_adShowing");
    }

    @Override
    public void onRewarded(AdController adController) {
        clickListener.manager.onUnlockedByAd(clickListener.app);
    }
}
