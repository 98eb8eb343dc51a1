/*
 * Handles the ad button of the unlock dialog. It tries to show one of the manager's ad providers.
 * If one shows, it marks the manager and a global flag as showing an ad; otherwise it shows a
 * short toast.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.widget.Toast;

import com.mobile.bizo.ads.AdController;
import com.mobile.bizo.ads.AdShowHelper;
import com.mobile.bizo.tattoolibrary.TattooApplication;

class AdUnlockClickListener implements ButtonsDialog.OnButtonClickListener {
    final GenerateUnlockManager manager;
    final TattooApplication app;

    AdUnlockClickListener(GenerateUnlockManager manager, TattooApplication app) {
        this.manager = manager;
        this.app = app;
    }

    @Override
    public void onClick(ButtonsDialog dialog) {
        // The providers are passed in the order buildAdProviders added them, with a listener that
        // reports close and reward back to the manager.
        manager.adShowing = AdShowHelper.showAny(new AdUnlockAdListener(this, manager.activity, "generate"), manager.adProviders.toArray(new AdController[0]));
        if(manager.adShowing) {
            TattooApplication.activeFlags.set("GenerateUnlockManager_adShowing");
        }
        if(!manager.adShowing) {
            Toast.makeText(manager.activity, R.string.generate_unlock_ad_not_available, Toast.LENGTH_SHORT).show();
            // The not-available event is logged only once per manager, while the toast appears on
            // every failed click.
            if(!manager.unavailableShown) {
                app.logEvent("generate_ad_not_available");
                manager.unavailableShown = true;
            }
        }
    }
}
