package com.mobile.bizo.adbutton;

import android.app.Application;
import android.content.Context;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ConfigSource;
import com.mobile.bizo.content.ContentConfigProvider;
import com.mobile.bizo.content.ContentHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Downloads the ad buttons' config (BaseApp.getAppAdButtonManager) on the content schedule and
 * reads the buttons from it.
 */
public class AppAdButtonContentHelper extends ContentHelper {

    public static class Provider implements ContentConfigProvider {
        private static final long serialVersionUID = 1L;

        @Override
        public ConfigSource createConfigManager(Application application) {
            return ((BaseApp) application).getAppAdButtonManager();
        }
    }

    public AppAdButtonContentHelper(int contentIndex) {
        super(contentIndex, new Provider());
    }

    public List<AppAdButtonData> getAdButtons(Context context) {
        List<AppAdButtonData> result = new ArrayList<>();
        for (Map<String, String> entry : getConfigManager((Application) context.getApplicationContext()).getEntries()) {
            AppAdButtonData data = AppAdButtonData.fromEntry(result.size(), entry, "banner_filepath", "icon_filepath");
            if (data != null && data.isValid()) {
                result.add(data);
            }
        }
        return result;
    }
}
