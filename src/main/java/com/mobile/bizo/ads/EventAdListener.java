package com.mobile.bizo.ads;

import android.content.Context;

import com.mobile.bizo.common.BaseApp;

/**
 * Passes each ad callback on to the base AdListener and, when that event's flag is set, logs an
 * analytics event through the application's BaseApp. Every event name joins an event label, the
 * placement name and an ad type taken from the controller. The flags are fixed at construction, so
 * one listener instance logs the same set of events throughout its life.
 */
public class EventAdListener extends AdListener {

	protected Context context;
	protected String placementName;
	protected boolean logOpened;
	protected boolean logClosed;
	protected boolean logFailedToLoad;
	protected boolean logTimeout;
	protected boolean logDisabled;
	protected boolean logClicked;
	protected boolean logRewardGranted;

	public EventAdListener(Context context, String placementName) {
		// Default set: opened, closed, clicked and reward granted are logged, while failed to
		// load, timeout and disabled are not.
		this(context, placementName, true, true, false, false, false, true, true);
	}

	public EventAdListener(Context context, String placementName, boolean logOpened, boolean logClosed, boolean logFailedToLoad, boolean logTimeout, boolean logDisabled, boolean logClicked, boolean logRewardGranted) {
		super();
		this.context = context;
		this.placementName = placementName;
		this.logOpened = logOpened;
		this.logClosed = logClosed;
		this.logFailedToLoad = logFailedToLoad;
		this.logTimeout = logTimeout;
		this.logDisabled = logDisabled;
		this.logClicked = logClicked;
		this.logRewardGranted = logRewardGranted;
	}

	@Override
	public void onClicked(AdController adController) {
		// The base handler runs before the event is logged, in this and every other override.
		super.onClicked(adController);
		if (logClicked) {
			reportEvent("adClicked", adController);
		}
	}

	@Override
	public void onClosed(AdController adController) {
		super.onClosed(adController);
		if (logClosed) {
			reportEvent("adClosed", adController);
		}
	}

	@Override
	public void onFailedToLoad(AdController adController) {
		super.onFailedToLoad(adController);
		if (logFailedToLoad) {
			reportEvent("adFailedToLoad", adController);
		}
	}

	@Override
	public void onOpened(AdController adController) {
		super.onOpened(adController);
		if (logOpened) {
			reportEvent("adOpened", adController);
		}
	}

	@Override
	public void onDisabled(AdController adController) {
		super.onDisabled(adController);
		if (logDisabled) {
			reportEvent("adDisabled", adController);
		}
	}

	@Override
	public void onRewardGranted(AdController adController) {
		super.onRewardGranted(adController);
		if (logRewardGranted) {
			reportEvent("adRewardGranted", adController);
		}
	}

	@Override
	public void onTimeout(AdController adController) {
		super.onTimeout(adController);
		if (logTimeout) {
			reportEvent("adTimeoutReached", adController);
		}
	}

	/**
	 * Ad type is getAdType() for an AbstractAd, "local" for an InternalAd, and "unknown" for
	 * anything else, including null.
	 */
	protected void reportEvent(String event, AdController adController) {
		String adType = "unknown";
		if (adController instanceof AbstractAd) {
			adType = ((AbstractAd) adController).getAdType();
		} else if (adController instanceof InternalAd) {
			adType = "local";
		}
		// For example, event "adClicked" with placement "menu" on a NotificationPermissionAd gives
		// "adClicked_menu_notifperm". The application context must be a BaseApp for the cast on
		// the next line.
		String eventName = event + "_" + placementName + "_" + adType;
		((BaseApp) context.getApplicationContext()).logEvent(eventName);
	}
}
