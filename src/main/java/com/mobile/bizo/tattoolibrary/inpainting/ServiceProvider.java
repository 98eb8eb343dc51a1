package com.mobile.bizo.tattoolibrary.inpainting;

import consent.ConsentManager;
import consentapi.ConsentInfo;

public class ServiceProvider {

    public static ConsentInfo getInstance() {
        return ConsentManager.getConsentInfo();
    }

}
