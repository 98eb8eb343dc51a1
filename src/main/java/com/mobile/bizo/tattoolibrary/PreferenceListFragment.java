/*
 * Hosts a framework PreferenceScreen inside an androidx Fragment by reaching the framework
 * PreferenceManager's constructor and inflate method through reflection. onCreateView creates the
 * list, and addPreferencesFromResource inflates the screen. Both then call bindPreferences, which
 * attaches the screen only once both exist, so the two can run in either order. The preference
 * manager is built lazily, once, and needs an attached activity.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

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
		// Binds here when preferences were added before the view existed.
		bindPreferences();
		return listView;
	}

	@Override
	public void onDestroyView() {
		// Clearing the reference means a later addPreferencesFromResource only inflates the screen
		// and does not bind it to a list that is gone.
		listView = null;
		super.onDestroyView();
	}

	public PreferenceManager getPreferenceManager() {
		if (preferenceManager == null) {
			try {
				// Any reflection failure, or a missing activity from requireActivity, surfaces as
				// IllegalStateException rather than a null manager.
				Constructor<PreferenceManager> constructor = PreferenceManager.class.getDeclaredConstructor(Activity.class, int.class);
				constructor.setAccessible(true);
				preferenceManager = constructor.newInstance(requireActivity(), FIRST_REQUEST_CODE);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return preferenceManager;
	}

	/**
	 * Adds the preferences of the XML resource to the screen (creating it the first time).
	 */
	public void addPreferencesFromResource(int preferencesResId) {
		try {
			Method inflate = PreferenceManager.class.getDeclaredMethod("inflateFromResource", Context.class, int.class, PreferenceScreen.class);
			inflate.setAccessible(true);
			// Passing the current screen merges this resource into it. On the first call it is
			// null, so a new root screen is created.
			preferenceScreen = (PreferenceScreen) inflate.invoke(getPreferenceManager(), requireActivity(), preferencesResId, preferenceScreen);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		bindPreferences();
	}

	public PreferenceScreen getPreferenceScreen() {
		return preferenceScreen;
	}

	public Preference findPreference(CharSequence key) {
		return preferenceScreen != null ? preferenceScreen.findPreference(key) : null;
	}

	private void bindPreferences() {
		// Does nothing until both the list and the screen exist.
		if (listView != null && preferenceScreen != null)
			preferenceScreen.bind(listView);
	}
}
