package com.mobile.bizo.tattoolibrary;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a fragment's banner holder. No banner ad network is linked to this build, so a holder
 * never gets an ad: it is hidden while the user is pro and left empty otherwise. The show
 * methods return true when a banner was shown.
 */
public class FragmentBannerHelper {
	protected ViewGroup holder;
	protected boolean proState;

	protected boolean attach(TattooBaseActivity activity, ViewGroup holder) {
		this.holder = holder;
		if (holder != null) {
			holder.setVisibility(proState || activity == null || !activity.shouldShowAds() ? View.GONE : View.VISIBLE);
		}
		return false;
	}

	public boolean showBanner(TattooBaseActivity activity, String placement, String title, ViewGroup holder, boolean loadIfMissing) {
		return attach(activity, holder);
	}

	public boolean showBannerWithoutTitle(TattooBaseActivity activity, String placement, ViewGroup holder, boolean loadIfMissing) {
		return attach(activity, holder);
	}

	public boolean showSizedBanner(TattooBaseActivity activity, ViewGroup holder, Point size) {
		return attach(activity, holder);
	}

	public boolean showTextBanner(TattooBaseActivity activity, String placement, String adUnitId, String fallbackAdUnitId, ViewGroup holder, boolean loadIfMissing) {
		return attach(activity, holder);
	}

	public void setProState(boolean proState) {
		this.proState = proState;
		if (proState && holder != null) {
			holder.setVisibility(View.GONE);
		}
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
		holder = null;
	}
}
