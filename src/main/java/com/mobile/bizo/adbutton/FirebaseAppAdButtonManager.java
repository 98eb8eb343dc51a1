package com.mobile.bizo.adbutton;

import android.content.Context;

import com.mobile.bizo.content.ContentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Ad buttons defined in remote config, with their banner and icon files.
 */
public class FirebaseAppAdButtonManager extends ContentManager {

    public FirebaseAppAdButtonManager(Context context, String namespace, String configKey) {
        super(context, namespace, configKey);
        withFileKeys("banner", "icon");
    }

    public List<AppAdButtonData> getAdButtons() {
        List<AppAdButtonData> result = new ArrayList<>();
        for (Map<String, String> entry : fetchEntries()) {
            AppAdButtonData data = AppAdButtonData.fromEntry(result.size(), entry, getDownloadedKey("banner"), getDownloadedKey("icon"));
            if (data != null && data.isValid() && !context.getPackageName().equals(data.getPackageName())) {
                result.add(data);
            }
        }
        return result;
    }
}
