package com.mobile.bizo.tattoolibrary;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * A fragment showing a framework preference screen in a list (SettingsFragment's base).
 */
public class PreferenceListFragment extends Fragment {
	private static final int FIRST_REQUEST_CODE = 100;

	private PreferenceManager preferenceManager;
	private PreferenceScreen preferenceScreen;
	private ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		listView = new ListView(getActivity());
		listView.setId(android.R.id.list);
		bindPreferences();
		return listView;
	}

	@Override
	public void onDestroyView() {
		listView = null;
		super.onDestroyView();
	}

	public PreferenceManager getPreferenceManager() {
		if (preferenceManager == null)
			preferenceManager = new PreferenceManager(requireActivity(), FIRST_REQUEST_CODE);
		return preferenceManager;
	}

	/**
	 * Adds the preferences of the XML resource to the screen (creating it the first time).
	 */
	public void addPreferencesFromResource(int preferencesResId) {
		preferenceScreen = getPreferenceManager().inflateFromResource(requireActivity(), preferencesResId, preferenceScreen);
		bindPreferences();
	}

	public PreferenceScreen getPreferenceScreen() {
		return preferenceScreen;
	}

	public Preference findPreference(CharSequence key) {
		return preferenceScreen != null ? preferenceScreen.findPreference(key) : null;
	}

	private void bindPreferences() {
		if (listView != null && preferenceScreen != null)
			preferenceScreen.bind(listView);
	}
}
