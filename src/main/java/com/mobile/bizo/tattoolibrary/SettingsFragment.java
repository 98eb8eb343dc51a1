/*
 * Builds the settings screen from XML and connects its entries to the host activity through
 * SettingsCallback. Static helpers read and write the same default SharedPreferences that the
 * preference widgets persist to, so other code can query the settings without the fragment.
 * onCreateView loads the XML once, attaches click handlers, and removes entries that the
 * application, the consent state or the overridable isXEnabled hooks turn off. It can also add a
 * user-chosen editing-method list. A hidden ten-click gesture on the tutorial checkbox toggles the
 * extra-tattoos test mode.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mobile.bizo.ads.ConsentManager;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.content.ContentHelper;

public class SettingsFragment extends PreferenceListFragment {

    /**
     * These are the stored values of the editing-method preference. When the key is unset,
     * isSimpleMode and isAdvancedMode both return false.
     */
    protected static final String SIMPLE_METHOD_VALUE = "simple";
    protected static final String ADVANCED_METHOD_VALUE = "advanced";

    /**
     * Set from the host activity in onAttach; every click handler below forwards through it.
     */
    private SettingsCallback callback;

    /**
     * Assigned only in onCreateView when users content is enabled; updateUserAccountSummary does
     * nothing while it is null.
     */
    protected Preference accountPref;
    protected Preference rankingPref;
    protected ListPreference methodPref;

    /**
     * The host activity must implement this interface, otherwise onAttach throws. Each method
     * matches one preference click or the GDPR toggle.
     */
    public interface SettingsCallback {
        public void onTosClicked(SettingsFragment settingsFragment);

        public void onPhotosClicked(SettingsFragment settingsFragment);

        public void onUpgradeClicked(SettingsFragment settingsFragment);

        public void onGdprChanged(SettingsFragment settingsFragment, boolean consent);

        public void onDeleteDataClicked(SettingsFragment settingsFragment);

        public void onPolicyClicked(SettingsFragment settingsFragment);
    }

    protected static String getAppCategoryKey(Context context) {
        return context.getString(R.string.settings_app_category_key);
    }

    protected static String getDeleteDataKey(Context context) {
        return context.getString(R.string.settings_delete_data_key);
    }

    protected static String getDownloadKey(Context context) {
        return context.getString(R.string.settings_download_key);
    }

    private static String getExtraTattoosKey(Context context) {
        return context.getString(R.string.settings_extratattoos_key);
    }

    protected static String getGdprKey(Context context) {
        return context.getString(R.string.settings_gdpr_key);
    }

    protected static String getAppMethodKey(Context context) {
        return context.getString(R.string.settings_app_method_key);
    }

    protected static String getNotificationCategoryKey(Context context) {
        return context.getString(R.string.settings_notification_category_key);
    }

    protected static String getOtherCategoryKey(Context context) {
        return context.getString(R.string.settings_other_category_key);
    }

    protected static String getPhotosKey(Context context) {
        return context.getString(R.string.settings_photos_key);
    }

    protected static String getPolicyKey(Context context) {
        return context.getString(R.string.settings_policy_key);
    }

    protected static String getProfilerKey(Context context) {
        return context.getString(R.string.settings_profiler_key);
    }

    protected static String getPromotionKey(Context context) {
        return context.getString(R.string.settings_promotion_key);
    }

    /**
     * The key is a fixed literal here, not a string resource, and the same holds for
     * getUserAccountKey.
     */
    protected static String getRankingKey(Context context) {
        return "ranking";
    }

    private static String getRateKey(Context context) {
        return context.getString(R.string.settings_rate_key);
    }

    protected static String getRootKey(Context context) {
        return context.getString(R.string.settings_root_key);
    }

    /**
     * Uses the application context, so the result does not depend on which Activity or fragment
     * context is passed in.
     */
    static SharedPreferences getDefaultPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    protected static String getTosKey(Context context) {
        return context.getString(R.string.settings_tos_key);
    }

    protected static String getTutorialKey(Context context) {
        return context.getString(R.string.settings_tutorial_key);
    }

    protected static String getUserAccountKey(Context context) {
        return "userAccount";
    }

    protected static String getVersionKey(Context context) {
        return context.getString(R.string.settings_version_key);
    }

    public static boolean isAdvancedMode(Context context) {
        return ADVANCED_METHOD_VALUE.equals(getDefaultPrefs(context).getString(getAppMethodKey(context), ""));
    }

    public static boolean isDownloadEnabled(Context context) {
        // A missing key counts as enabled, and the same default applies to the other boolean
        // getters below.
        return getDefaultPrefs(context).getBoolean(getDownloadKey(context), true);
    }

    public static boolean isExtraTattoosEnabled(Context context) {
        return getDefaultPrefs(context).getBoolean(getExtraTattoosKey(context), true);
    }

    public static boolean isGdprEnabled(Context context) {
        return getDefaultPrefs(context).getBoolean(getGdprKey(context), true);
    }

    public static boolean isSimpleMode(Context context) {
        return SIMPLE_METHOD_VALUE.equals(getDefaultPrefs(context).getString(getAppMethodKey(context), ""));
    }

    /**
     * Returning false here causes onCreateView to remove the photos entry; an override returning
     * true keeps it. The policy and profiler hooks below work the same way.
     */
    protected boolean isPhotosEnabled() {
        return false;
    }

    protected boolean isPolicyEnabled() {
        return false;
    }

    protected boolean isProfilerEnabled() {
        return false;
    }

    public static boolean isPromotionEnabled(Context context) {
        return getDefaultPrefs(context).getBoolean(getPromotionKey(context), true);
    }

    public static boolean isRateEnabled(Context context) {
        return getDefaultPrefs(context).getBoolean(getRateKey(context), true);
    }

    public static boolean isTutorialEnabled(Context context) {
        return getDefaultPrefs(context).getBoolean(getTutorialKey(context), true);
    }

    public static void setGdprEnabled(Context context, boolean enabled) {
        getDefaultPrefs(context).edit().putBoolean(getGdprKey(context), enabled).apply();
    }

    public static void setAdvancedMode(Context context) {
        getDefaultPrefs(context).edit().putString(getAppMethodKey(context), ADVANCED_METHOD_VALUE).apply();
    }

    public static void setSimpleMode(Context context) {
        getDefaultPrefs(context).edit().putString(getAppMethodKey(context), SIMPLE_METHOD_VALUE).apply();
    }

    public static void setTutorialEnabled(Context context, boolean enabled) {
        getDefaultPrefs(context).edit().putBoolean(getTutorialKey(context), enabled).apply();
    }

    protected Preference createUserAccountPref() {
        // Creates a new account entry in the app category at order 0 and opens the account chooser
        // on click. The chosen name becomes the photo database's local author.
        PreferenceCategory category = (PreferenceCategory) findPreference(getAppCategoryKey(getActivity()));
        Preference pref = new Preference(getActivity());
        pref.setKey(getUserAccountKey(getContext()));
        pref.setTitle(R.string.users_content_account_pref_title);
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                ((MainActivity) getActivity()).chooseUserAccount(new MainActivity.AccountCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onSuccess(String accountName) {
                        try {
                            ((TattooApplication) getActivity().getApplication()).getPhotoDatabaseHelper().setLocalAuthor(accountName);
                            updateUserAccountSummary();
                        } catch (Throwable e) {
                            Logger.error("SettingsFragment", "updateUserAccountPrefSummary has failed", e);
                        }
                    }
                });
                return true;
            }
        });

        updateUserAccountSummary();

        pref.setOrder(0);
        category.addPreference(pref);
        return pref;
    }

    protected void updateUserAccountSummary() {
        if (accountPref != null) {
            try {
                String accountName = ((TattooApplication) getActivity().getApplication()).getPhotoDatabaseHelper().getLocalAuthor();
                // A null author shows as an empty summary, which clears any earlier name.
                accountPref.setSummary(accountName != null ? accountName : "");
            } catch (Throwable e) {
                Logger.error("SettingsFragment", "updateUserAccountPrefSummary has failed", e);
            }
        }
    }

    protected Preference createRankingPref() {
        PreferenceCategory category = (PreferenceCategory) findPreference(getAppCategoryKey(getActivity()));
        Preference pref = new Preference(getActivity());
        pref.setKey(getRankingKey(getContext()));
        pref.setTitle("Ranking");
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                ((MainActivity) getActivity()).openUsersContentRanking();
                return true;
            }
        });

        pref.setOrder(0);
        category.addPreference(pref);
        return pref;
    }

    public void updateVersionPref() {
        final Preference versionPref = findPreference(getVersionKey(getActivity()));
        final boolean isPro = DeviceUtils.isProUnlocked(getActivity());
        // isPro is captured when this method runs, so it must be called again after an unlock for
        // the title, summary and click behaviour to change.
        versionPref.setTitle(isPro ? R.string.settings_app_version_pro : R.string.settings_app_version_free);
        versionPref.setSummary(isPro ? R.string.main_pro_info : R.string.settings_app_version_free_summary);
        versionPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                // In the pro state the click is consumed and does nothing.
                if (!isPro) {
                    getCallback(SettingsFragment.this).onUpgradeClicked(SettingsFragment.this);
                }
                return true;
            }
        });
    }

    static SettingsCallback getCallback(SettingsFragment settingsFragment) {
        return settingsFragment.callback;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast works as the check that the activity implements SettingsCallback; on
            // failure it is rethrown with a readable message.
            this.callback = (SettingsCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnSettingsChosenCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, parent, savedInstanceState);
        // The XML is loaded only when its root entry is missing, so recreating the view does not
        // add the preferences twice.
        if (findPreference(getRootKey(getContext())) == null) {
            addPreferencesFromResource(R.xml.preferences);
        }

        if (view != null) {
            view.setBackgroundColor(Color.WHITE);
        }

        TattooApplication application = (TattooApplication) getActivity().getApplication();

        updateVersionPref();

        findPreference(getExtraTattoosKey(getActivity())).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The switch is already stored: the storage lists or drops the extra styles.
                application.getStorage().reload();
                return true;
            }
        });

        final Preference promotionPref = findPreference(getPromotionKey(getActivity()));
        // The promotion entry is removed when the application disables it; the key check keeps
        // this safe when the XML lacks the entry.
        if (promotionPref != null && !application.isPromotionPrefEnabled()) {
            PreferenceCategory category = (PreferenceCategory) findPreference(getNotificationCategoryKey(getActivity()));
            category.removePreference(promotionPref);
        }

        final Preference policyPref = findPreference(getPolicyKey(getActivity()));
        if (policyPref != null) {
            // The listener is attached before the possible removal, so an override of
            // isPolicyEnabled that returns true gets a working entry.
            policyPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    getCallback(SettingsFragment.this).onPolicyClicked(SettingsFragment.this);
                    return true;
                }
            });

            if (!isPolicyEnabled()) {
                PreferenceCategory category = (PreferenceCategory) findPreference(getOtherCategoryKey(getActivity()));
                category.removePreference(policyPref);
            }
        }

        final Preference tosPref = findPreference(getTosKey(getActivity()));
        if (tosPref != null) {
            tosPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    getCallback(SettingsFragment.this).onTosClicked(SettingsFragment.this);
                    return true;
                }
            });
        }

        final CheckBoxPreference gdprPref = (CheckBoxPreference) findPreference(getGdprKey(getActivity()));
        if (gdprPref != null) {
            // Shows the state from ConsentManager rather than the stored checkbox value. When the
            // click listener runs, the checkbox has already toggled and persisted, so
            // isGdprEnabled returns the new state.
            gdprPref.setChecked(ConsentManager.INSTANCE.isAdsAllowed(getActivity()));
            gdprPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    getCallback(SettingsFragment.this).onGdprChanged(SettingsFragment.this, isGdprEnabled(getActivity()));
                    return true;
                }
            });

            // The GDPR checkbox is shown only when the consent manager says privacy options are
            // required.
            if (!ConsentManager.INSTANCE.isPrivacyOptionsRequired(getActivity())) {
                PreferenceCategory category = (PreferenceCategory) findPreference(getOtherCategoryKey(getActivity()));
                category.removePreference(gdprPref);
            }
        }

        final Preference profilerPref = findPreference(getProfilerKey(getActivity()));
        if (profilerPref != null && !isProfilerEnabled()) {
            PreferenceCategory category = (PreferenceCategory) findPreference(getOtherCategoryKey(getActivity()));
            category.removePreference(profilerPref);
        }

        final Preference deleteDataPref = findPreference(getDeleteDataKey(getActivity()));
        if (deleteDataPref != null) {
            deleteDataPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    getCallback(SettingsFragment.this).onDeleteDataClicked(SettingsFragment.this);
                    return true;
                }
            });
        }

        final Preference photosPref = findPreference(getPhotosKey(getActivity()));
        if (photosPref != null) {
            photosPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    getCallback(SettingsFragment.this).onPhotosClicked(SettingsFragment.this);
                    return true;
                }
            });

            if (!isPhotosEnabled()) {
                PreferenceCategory category = (PreferenceCategory) findPreference(getOtherCategoryKey(getActivity()));
                category.removePreference(photosPref);
            }
        }

        if (application.isUsersContentEnabled()) {
            // Looks up an account entry that must already be in the hierarchy;
            // createUserAccountPref is the method that adds one.
            accountPref = findPreference(getUserAccountKey(getContext()));
            updateUserAccountSummary();
        }

        // The method list is added only when the application allows the choice and the
        // "editing_method_2" remote value, trimmed and compared without case, is neither "simple"
        // nor "advanced". A fixed remote value hides the choice. The key check stops a second copy
        // from being added.
        if (application.isEditingMethodEnabled() && application.isEditingMethodChoiceAllowed()) {
            String editingMethod = RemoteConfigValues.getString(getContext(), "editing_method_2", "").trim();
            if (!SIMPLE_METHOD_VALUE.equalsIgnoreCase(editingMethod) && !ADVANCED_METHOD_VALUE.equalsIgnoreCase(editingMethod) &&
                    findPreference(getAppMethodKey(getContext())) == null) {
                PreferenceCategory category = (PreferenceCategory) findPreference(getAppCategoryKey(getActivity()));
                final ListPreference methodPreference = new ListPreference(getContext());
                methodPreference.setKey(getAppMethodKey(getContext()));
                methodPreference.setTitle(R.string.settings_app_method);
                methodPreference.setEntries(R.array.settings_app_method_labels_array);
                methodPreference.setEntryValues(R.array.settings_app_method_values_array);
                // The first entry value acts as the default until the user picks one.
                methodPreference.setDefaultValue(methodPreference.getEntryValues()[0]);

                methodPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference p, Object newValue) {
                        methodPreference.setValue((String) newValue);
                        // The value is set before the summary is read, so getEntry returns the
                        // label of the new choice instead of the old one.
                        methodPreference.setSummary(methodPreference.getEntry());
                        return true;
                    }
                });

                category.addPreference(methodPreference);
                // Runs after addPreference so the entry is bound to the stored or default value
                // and the summary shows the current label.
                methodPreference.setSummary(methodPreference.getEntry());
            }
        }

        final CheckBoxPreference tutorialPref = (CheckBoxPreference) findPreference(getTutorialKey(getActivity()));
        if (tutorialPref != null) {
            tutorialPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                int clickCount;
                long lastClickTime;

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Each click within 2000 ms of the previous one adds to the count, and a
                    // slower click restarts it at 1. The first click always restarts, because
                    // lastClickTime starts at 0. Ten quick clicks reach 10 and fire the toggle.
                    int newClickCount = System.currentTimeMillis() - lastClickTime < 2000 ? clickCount + 1 : 1;
                    clickCount = newClickCount;
                    lastClickTime = System.currentTimeMillis();

                    if (newClickCount >= 10) {
                        // The counter is reset first, so an early return below still needs ten
                        // fresh clicks.
                        clickCount = 0;

                        TattooApplication application = (TattooApplication) getContext().getApplicationContext();
                        if (application.getExtraTattoosConfigSource().isDownloading()) {
                            Toast.makeText(application, "Config download in progress, please try again in a while", Toast.LENGTH_LONG).show();
                            return false;
                        }

                        ContentHelper contentHelper = application.getContentHelper();
                        if (contentHelper == null) {
                            Toast.makeText(application, "Content helper is null", Toast.LENGTH_LONG).show();
                            return false;
                        }

                        boolean extraTattoosTestModeEnabled = UsageManager.getExtraTattoosTestModeEnabled(getContext());
                        UsageManager.setExtraTattoosTestModeEnabled(getContext(), !extraTattoosTestModeEnabled);
                        application.onTestModeChanged();
                        // The last download time is reset to 0 before a download is scheduled with
                        // a delay of 100, so the config is fetched again under the new mode.
                        contentHelper.saveLastDownloadTime(application, 0L);
                        contentHelper.scheduleDownloadWithDelay(application, true, 100L);

                        Toast.makeText(
                                application, "Test mode is " + (extraTattoosTestModeEnabled ? "OFF" : "ON") + ". Downloading config.",
                                Toast.LENGTH_LONG
                        ).show();
                    }

                    // Each counted click still toggles the tutorial checkbox itself, because the
                    // checkbox toggles before this listener runs.
                    return false;
                }
            });
        }

        return view;
    }
}
