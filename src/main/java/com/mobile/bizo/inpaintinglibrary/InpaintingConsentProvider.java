package com.mobile.bizo.inpaintinglibrary;

import consent.ConsentInfo;
import consentmanager.ConsentManager;

public class InpaintingConsentProvider {

    /**
     * Returns ConsentManager's consent info unchanged.
     */
    public static ConsentInfo getConsentInfo() {
        return ConsentManager.getConsentInfo();
    }
}
