/*
 * Base dialog fragment for the app's screens, forwarding banner display, pro state and text
 * styling to a FragmentBannerHelper and the hosting MainActivity. It logs an "opened_" event per
 * screen on creation. On a fresh start it asks the consent manager for its form and then calls the
 * onAdsInitialized hook. It marks itself ready on resume once the activity's global initialization
 * is done. Subclasses override the hooks and getNavBarColor to change behaviour.
 */
package com.mobile.bizo.tattoolibrary;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.bizo.ads.ConsentManager;
import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.Logger2;

public class TattooFragment extends androidx.fragment.app.DialogFragment {
    protected FragmentBannerHelper helper = new FragmentBannerHelper();
    /**
     * True when created from saved state; such fragments skip the consent form in onStart.
     */
    protected boolean restored;
    /**
     * Set once by markReady, either on resume after initialization has finished or through
     * ensureReady; nothing here clears it.
     */
    protected boolean ready;

    protected boolean showBanner(String placement, ViewGroup holder, boolean loadIfMissing) {
        return helper.showBanner(getMainActivity(), placement, null, holder, loadIfMissing);
    }

    protected boolean showBannerWithoutTitle(String key, ViewGroup holder, boolean loadIfMissing) {
        return helper.showBannerWithoutTitle(getMainActivity(), key, holder, loadIfMissing);
    }

    protected boolean showPointBanner(ViewGroup holder, Point size) {
        return helper.showSizedBanner(getMainActivity(), holder, size);
    }

    protected boolean checkView(TextView textView) {
        return getMainActivity().applyStyle(textView);
    }

    protected void styleText(TextView textView) {
        getMainActivity().toUpperCaseText(textView);
    }

    protected void applyViews(TextView... views) {
        getMainActivity().styleViews(views);
    }

    protected void styleTexts(TextView... views) {
        getMainActivity().toUpperCaseViews(views);
    }

    protected void updateBanner(boolean visible) {
        helper.setProState(visible);
    }

    protected boolean showTextPrompt(String placement, String promptKey, String altPromptKey, ViewGroup holder, boolean loadIfMissing) {
        return helper.showTextBanner(getMainActivity(), placement, promptKey, altPromptKey, holder, loadIfMissing);
    }

    /**
     * True when either the regular or the alternative subscription grants the full version.
     */
    protected boolean isSpecialDevice() {
        return UsageManager.getFullVersionFromSubscription(getContext()) || UsageManager.getFullVersionFromAltSubscription(getContext());
    }

    protected boolean isProVersion() {
        return getMainActivity().isProUnlocked();
    }

    protected boolean shouldShowConsentForm() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Captured before super.onCreate so the flag is set before any restore work the superclass
        // triggers.
        restored = savedInstanceState != null;
        super.onCreate(savedInstanceState);

        // The event name depends on getScreenName, so renaming a subclass changes the logged event
        // unless it overrides that method.
        getTattooApp().logEvent("opened_" + getScreenName());
    }

    protected void markReady() {
        ready = true;
    }

    /**
     * Lets callers force readiness without waiting for onResume; markReady runs only if the
     * fragment is not ready yet.
     */
    public void ensureReady() {
        if (!ready) {
            markReady();
        }
    }

    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    protected Logger2 getLogger() {
        return getMainActivity().getLogger();
    }

    protected ViewStyler getViewStyler(){
        return getMainActivity().getViewStyler();
    }

    public void onProDialog(ProDialogFragment dialog) {
    }

    /**
     * The cast throws a ClassCastException if the fragment is hosted by any other activity, and
     * returns null before attachment.
     */
    protected MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    protected TattooApplication getTattooApp() {
        return (TattooApplication) getActivity().getApplication();
    }

    protected int getNavBarColor() {
        return Color.BLACK;
    }

    protected void setupNavigationBar() {
        AppUtils.setupSystemUi(getView());
        getActivity().getWindow().setNavigationBarColor(getNavBarColor());
    }

    @Override
    public void onStart() {
        super.onStart();

        // If the form was shown, onAdsInitialized runs from its callback once the user is done.
        if (!restored && shouldShowConsentForm()) {
            boolean formShown = ConsentManager.INSTANCE.showConsentForm(getActivity(), new AppUtils.Callback<Boolean>() {
                @Override
                public void onResult(Boolean consentAsked, Exception error) {
                    onAdsInitialized();
                }
            });
            // Without a form to show (no callback then), the ads are set up at once.
            if (!formShown) {
                onAdsInitialized();
            }
        }
    }

    @Override
    public void onResume() {
        // The helper is resumed before the fragment's own resume work, and in onPause and
        // onDestroy it is paused and destroyed before the superclass.
        helper.onResume();

        // The readiness check depends on static state shared by all fragments, so a fragment
        // resumed before initialization finishes stays not ready until a later resume or an
        // ensureReady call.
        if (TattooBaseActivity.initState == TattooBaseActivity.InitState.INIT_DONE && !ready) {
            markReady();
        }

        super.onResume();
    }

    /**
     * Only the new state reaches the banner helper; pendingRestart is ignored here.
     */
    public void setProState(boolean newState, boolean pendingRestart) {
        updateBanner(newState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupNavigationBar();
    }

    protected void onAdsInitialized() {
    }

    @Override
    public void onPause() {
        helper.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
        super.onDestroy();
    }
}
