package com.mobile.bizo.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.mobile.bizo.common.BaseActivity;
import com.mobile.bizo.common.RemoteConfigValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for ads the app shows itself on a BaseActivity host, gated by a remote-config limit and
 * cooldown for each placement and ad type. Subclasses supply performShow and
 * getTimeSinceLastShown. show checks the enabled flag, then the host and canShow, before
 * delegating. release drops the host, after which getLimit and getCooldown return -1 and canShow
 * returns false.
 */
public abstract class LocalAd<T extends BaseActivity> extends AbstractAd {

	protected static final String PREFERENCES_NAME = "LocalAdManagerPreferences";

	protected T host;
	protected String placement;
	protected long defaultCooldown;
	protected int defaultLimit;

	public LocalAd(T host, String placement, int defaultLimit, long defaultCooldown) {
		this.host = host;
		this.placement = placement;
		this.defaultLimit = defaultLimit;
		this.defaultCooldown = defaultCooldown;
	}

	/**
	 * Drops ads whose limit is zero or negative (releasing them when returnUnavailable is true),
	 * groups the rest by limit, shuffles each group and returns the groups from highest limit to
	 * lowest. For example, limits A=3, B=1, C=3, D=0 give A and C in random order, then B; D is
	 * left out.
	 */
	public static List<LocalAd> orderByPriority(boolean returnUnavailable, List<LocalAd> localAds) {
		Map<Integer, List<LocalAd>> map = new HashMap<Integer, List<LocalAd>>();

		for (LocalAd localAd : localAds) {
			int limit = localAd.getLimit();
			if (limit <= 0) {
				if (returnUnavailable) {
					localAd.release();
				}
				continue;
			}
			List<LocalAd> adsList = map.get(limit);
			if (adsList == null) {
				adsList = new ArrayList<LocalAd>();
				map.put(limit, adsList);
			}

			adsList.add(localAd);
		}

		for (List<LocalAd> adsList : map.values()) {
			Collections.shuffle(adsList);
		}

		List<Integer> keysList = new ArrayList<Integer>(map.keySet());
		Collections.sort(keysList, new Comparator<Integer>() {
			@Override
			public int compare(Integer a, Integer b) {
				return b.compareTo(a);
			}
		});

		List<LocalAd> ordered = new ArrayList<LocalAd>();
		for (Integer key : keysList) {
			for (LocalAd localAd : map.get(key)) {
				ordered.add(localAd);
			}
		}

		return ordered;
	}

	@Override
	public boolean show(AdListener listener) {
		if (!isEnabled()) {
			if (listener != null) {
				// A disabled ad reports onDisabled and never reaches the host or cooldown checks.
				listener.onDisabled(LocalAd.this);
			}
			return false;
		}
		if (host == null || host.isDestroyed() || !canShow()) {
			if (listener != null) {
				listener.onFailedToLoad(LocalAd.this);
			}
			return false;
		}
		// onOpened fires only when performShow returns true, and that result is what show returns.
		boolean shown = performShow(listener);
		if (listener != null && shown) {
			listener.onOpened(LocalAd.this);
		}
		return shown;
	}

	@Override
	public boolean showWithoutListener() {
		return show(null);
	}

	@Override
	public boolean loadAd() {
		// Nothing is preloaded, so loading always reports success.
		return true;
	}

	@Override
	public void release() {
		super.release();
		host = null;
	}

	public abstract boolean performShow(AdListener listener);

	public long getCooldown() {
		if (host == null) return -1;
		// For example, placement "menu" and type "notifperm" give the key
		// "localad_menu_notifperm_cooldown".
		String key = "localad_" + placement + "_" + getAdType() + "_cooldown";
		return RemoteConfigValues.getLong(host, key, defaultCooldown);
	}

	public int getLimit() {
		if (host == null) return -1;
		String key = "localad_" + placement + "_" + getAdType();
		// The configured long is narrowed to int with intValue.
		return RemoteConfigValues.getLong(host, key, (long) defaultLimit).intValue();
	}

	public abstract long getTimeSinceLastShown();

	public boolean canShow() {
		if (host == null) return false;
		// Showable only once getTimeSinceLastShown() is at least the configured cooldown.
		return getTimeSinceLastShown() >= getCooldown();
	}

	protected SharedPreferences getPreferences() {
		// Needs a host; after release, host is null.
		return host.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}
}
