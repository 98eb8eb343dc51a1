package com.mobile.bizo.inpaintinglibrary;

import com.mobile.bizo.tattoolibrary.SettingsFragment;

/**
 * The app's settings screen; it keeps the privacy policy row, which the app has a page for.
 */
public class InpaintingSettingsFragment extends SettingsFragment {

    @Override
    protected boolean isPolicyEnabled() {
        return true;
    }
}
