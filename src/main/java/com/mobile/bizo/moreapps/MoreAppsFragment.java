/*
 * Fragment version of the banner screen. It reuses the activity's static loadApps and defaultApps
 * to fill one centered row per banner in onCreateView. The title can be set at any time through
 * setTitle; when none is set, the localized menu string is shown in upper case. Tapping a banner
 * opens its URL only when some activity resolves the view intent.
 */
package com.mobile.bizo.moreapps;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mobile.bizo.common.DownloadedAppData;
import com.mobile.bizo.widget.TextFitTextView;

import java.util.List;
import java.util.Locale;

import res.R;

public class MoreAppsFragment extends Fragment {
	/**
	 * Custom title; null means the localized default from updateTitle.
	 */
	protected String title;
	protected TextFitTextView titleView;
	
	protected LinearLayout rootLayout;
	protected LinearLayout bannersLayout;

	// banner weights out of a row weight sum of 100
	private static final int PORTRAIT_BANNER_SIZE = 80;
	private static final int LANDSCAPE_BANNER_SIZE = 50;

	/**
	 * Static bridge to the private launchUrl; the banner click listeners call it.
	 */
	static void openUrl(MoreAppsFragment fragment, String url) {
		fragment.launchUrl(url);
	}

	private void launchUrl(final String url) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// The view intent is resolved against the host activity's package manager, so
		// startActivity runs only when a handler exists.
		List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(i, 0);
		if (list.size() > 0) { // In case no activity can handle it
			startActivity(i);
		}
	}

	/**
	 * Synchronized because setTitle can be called from any thread. Nothing happens until the view
	 * exists and the fragment is attached, since getString needs a context. A title set earlier is
	 * applied from onCreateView. The view itself is set on the main thread.
	 */
	private synchronized void updateTitle() {
		if(titleView != null && isAdded()) {
			String title = this.title;
			if(title == null) {
				title = getString(R.string.menu_more).toUpperCase(Locale.getDefault());
			}

			// Copies are taken into final locals so the posted runnable uses the values from this
			// moment, not fields that a later setTitle may change.
			final TextFitTextView view = titleView;
			final String text = title;
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					view.setText(text);
				}
			});
		}
	}
	
	/**
	 * The value is stored before updateTitle runs; if the view does not exist yet, onCreateView
	 * picks it up.
	 */
	public void setTitle(String title) {
		this.title = title;
		updateTitle();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.more_apps, container, false);

		titleView = (TextFitTextView) view.findViewById(R.id.more_apps_title);
		// Runs after titleView is assigned, so a title set before the view existed is shown now.
		updateTitle();

		bannersLayout = view.findViewById(R.id.more_apps_bannersLayout);

		// Banners come from the activity's shared loader, with the built-in list used when it
		// returns null or empty.
		List<DownloadedAppData> downloadedApps = MoreAppsActivity.loadApps(getActivity());
		List<? extends DownloadedAppData> apps;
		if (downloadedApps == null || downloadedApps.isEmpty()) {
			apps = MoreAppsActivity.defaultApps(getActivity());
		} else {
			apps = downloadedApps;
		}

		// Weight out of the row's weightSum of 100: portrait banners take 80% of the row width and
		// landscape banners 50%.
		int size = PORTRAIT_BANNER_SIZE;
		int order = getResources().getConfiguration().orientation;
		if (order == Configuration.ORIENTATION_LANDSCAPE) {
			size = LANDSCAPE_BANNER_SIZE;
		}

		for (final DownloadedAppData app : apps) {
			LinearLayout row = new LinearLayout(getActivity());
			bannersLayout.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

			// Always horizontal
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER);
			row.setWeightSum(100);

			float bannerWeight = size;
			BannerView banner = new BannerView(getActivity());
			row.addView(banner, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, bannerWeight));

			Drawable icon = app.getIcon(getActivity().getApplicationContext());
			banner.setImageDrawable(icon);

			banner.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The click listener captures this iteration's app, so each banner opens its
					// own URL.
					openUrl(MoreAppsFragment.this, app.getUrl());
				}
			});
		}

		return view;
	}
}
