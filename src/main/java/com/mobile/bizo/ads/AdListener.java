package com.mobile.bizo.ads;

/**
 * Receives the events of an ad. Every event does nothing by default, so a listener overrides only
 * the events it needs.
 */
public class AdListener {

	public AdListener() {
	}

	public void onClicked(AdController adController) {
	}

	public void onClosed(AdController adController) {
	}

	public void onFailedToLoad(AdController adController) {
	}

	public void onOpened(AdController adController) {
	}

	public void onDisabled(AdController adController) {
	}

	public void onRewardGranted(AdController adController) {
	}

	public void onTimeout(AdController adController) {
	}
}
