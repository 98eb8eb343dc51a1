/*
 * Ad event listener for the ad shown from the generate-unlock dialog. When the ad closes, it
 * clears the manager's ad-showing state and the matching global flag. When the ad grants its
 * reward, it unlocks generation through the manager.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;

import com.mobile.bizo.ads.AdController;
import com.mobile.bizo.ads.EventAdListener;
import com.mobile.bizo.tattoolibrary.TattooApplication;

class AdUnlockAdListener extends EventAdListener {
    final AdUnlockClickListener clickListener;

    AdUnlockAdListener(AdUnlockClickListener clickListener, Context context, String placementName) {
        super(context, placementName);
        this.clickListener = clickListener;
    }

    @Override
    public void onClosed(AdController controller) {
        super.onClosed(controller);
        clickListener.manager.adShowing = false;
        TattooApplication.activeFlags.clear("GenerateUnlockManager_adShowing");
    }

    @Override
    public void onRewardGranted(AdController adController) {
        super.onRewardGranted(adController);
        // Reaches the manager through the click listener; onUnlockedByAd also clears adShowing and
        // continues with the generation.
        clickListener.manager.onUnlockedByAd(clickListener.app);
    }
}
