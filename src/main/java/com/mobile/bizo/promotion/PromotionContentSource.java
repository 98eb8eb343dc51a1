/*
 * Supplies ContentHelper with the ConfigSource for promotions by returning BaseApp's promotion
 * manager. It is Serializable and has no instance fields, so it serializes with no state.
 */
package com.mobile.bizo.promotion;

import android.app.Application;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.content.ContentConfigProvider;

import java.io.Serializable;

public class PromotionContentSource implements ContentConfigProvider, Serializable {
    private static final long serialVersionUid = 1L;
    @Override
    public ConfigSource createConfigManager(Application app) {
        return ((BaseApp)app).getPromotionManager();
    }
}
