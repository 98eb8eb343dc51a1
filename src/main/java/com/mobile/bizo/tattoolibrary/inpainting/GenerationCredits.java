package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;

import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.TattooApplication;

/**
 * The free generations a user without pro has left out of the app's free limit.
 */
public class GenerationCredits {

    public static float getAvailable(Context context) {
        TattooApplication app = (TattooApplication) context.getApplicationContext();
        return Math.max(0, app.getFreeLimit() - InpaintingPreferences.getGenerationsUsed(context));
    }

    /**
     * Takes what unlocked a starting generation: an ad reward first, then a share reward, else one
     * free generation. Pro takes nothing.
     */
    public static void use(Context context) {
        if (DeviceUtils.isProUnlocked(context)) {
            return;
        }
        if (InpaintingPreferences.isGenerateUnlockedByAd(context)) {
            InpaintingPreferences.setGenerateUnlockedByAd(context, false);
        } else if (InpaintingPreferences.isGenerateUnlockedByShare(context)) {
            InpaintingPreferences.setGenerateUnlockedByShare(context, false);
        } else {
            InpaintingPreferences.setGenerationsUsed(context, InpaintingPreferences.getGenerationsUsed(context) + 1);
        }
    }
}
