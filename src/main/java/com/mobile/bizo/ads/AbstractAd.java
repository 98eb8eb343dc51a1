package com.mobile.bizo.ads;

/**
 * Base of the app's ads: an ad type for events and remote config keys, and an enabled state that
 * release() ends.
 */
public abstract class AbstractAd implements AdController {

	private boolean enabled = true;

	public abstract String getAdType();

	public boolean isEnabled() {
		return enabled;
	}

	public void release() {
		enabled = false;
	}
}
