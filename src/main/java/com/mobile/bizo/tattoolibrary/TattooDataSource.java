/*
 * Supplies the content framework with the application's extra-tattoos config source; it is
 * Serializable so it can be stored alongside its owner.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Application;

import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.content.ContentConfigProvider;

import java.io.Serializable;

public class TattooDataSource implements ContentConfigProvider, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public ConfigSource createConfigManager(Application context) {
        // The cast requires the Application to be a TattooApplication, otherwise a
        // ClassCastException is thrown.
        return ((TattooApplication) context).getExtraTattoosConfigSource();
    }
}
