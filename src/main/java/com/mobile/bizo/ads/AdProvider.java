package com.mobile.bizo.ads;

import com.mobile.bizo.common.Logger;

/**
 * An ad from an ad network: loaded in the background, shown when ready. Events go to the listener
 * set on the ad and to the listener of the current show; a reward to the show's listener alone.
 */
public abstract class AdProvider extends AbstractAd {

	protected AdListener listener;

	/**
	 * Checks the enabled state and readiness, then shows the loaded ad. An ad that is not ready
	 * reports failed to load and starts a new load.
	 */
	@Override
	public boolean show(AdListener showListener) {
		AdListener events = listenersWith(showListener);
		if (!isEnabled()) {
			events.onDisabled(this);
			return false;
		}
		if (!canShow()) {
			events.onFailedToLoad(this);
			loadAd();
			return false;
		}
		return showAd(events);
	}

	@Override
	public boolean showWithoutListener() {
		return show(null);
	}

	/**
	 * Shows the loaded ad and tells events of what happens to it.
	 */
	protected boolean showAd(AdListener events) {
		return false;
	}

	/**
	 * Reports a failed load to the listener set on the ad.
	 */
	protected void notifyAdFailed(String error) {
		Logger.debug("AdProvider", getAdType() + " ad failed to load: " + error);
		if (listener != null) {
			listener.onFailedToLoad(this);
		}
	}

	public void notifyAdLoaded() {
		Logger.debug("AdProvider", getAdType() + " ad loaded");
	}

	/**
	 * A listener that passes each event on to the listener set on the ad and to showListener. A
	 * reward goes to one of them, showListener where given, so that it is granted once.
	 */
	protected AdListener listenersWith(final AdListener showListener) {
		final AdListener[] targets = new AdListener[] {listener, showListener};
		return new AdListener() {
			@Override
			public void onClicked(AdController ad) {
				for (AdListener target : targets) if (target != null) target.onClicked(ad);
			}

			@Override
			public void onClosed(AdController ad) {
				for (AdListener target : targets) if (target != null) target.onClosed(ad);
			}

			@Override
			public void onFailedToLoad(AdController ad) {
				for (AdListener target : targets) if (target != null) target.onFailedToLoad(ad);
			}

			@Override
			public void onOpened(AdController ad) {
				for (AdListener target : targets) if (target != null) target.onOpened(ad);
			}

			@Override
			public void onDisabled(AdController ad) {
				for (AdListener target : targets) if (target != null) target.onDisabled(ad);
			}

			@Override
			public void onTimeout(AdController ad) {
				for (AdListener target : targets) if (target != null) target.onTimeout(ad);
			}

			@Override
			public void onRewardGranted(AdController ad) {
				AdListener target = showListener != null ? showListener : listener;
				if (target != null) target.onRewardGranted(ad);
			}
		};
	}

	/**
	 * Full-screen ads hold nothing to pause; the screen's pause and resume only retry a failed load.
	 */
	public void pause() {
	}

	public void resume() {
		if (isEnabled() && !canShow()) {
			loadAd();
		}
	}

	public void destroy() {
		release();
	}
}
