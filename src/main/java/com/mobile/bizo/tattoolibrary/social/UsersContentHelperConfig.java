/*
 * Gives the content helper its configuration source by taking it from the application, which must
 * be a TattooApplication or the cast throws.
 */
package com.mobile.bizo.tattoolibrary.social;

import android.app.Application;

import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.content.ContentConfigProvider;
import com.mobile.bizo.tattoolibrary.TattooApplication;

public class UsersContentHelperConfig implements ContentConfigProvider
{
    private static final long serialVersionUID = 1;

    @Override
    public ConfigSource createConfigManager(Application application)
    {
        return ((TattooApplication)application).getConfigSource();
    }
}
