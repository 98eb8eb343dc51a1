package com.mobile.bizo.ads;

import android.os.Build;

import com.mobile.bizo.common.BaseActivity;

/**
 * A LocalAd that asks for the notification permission: time since last shown is the time since the
 * last permission request, so the cooldown spaces out requests. It can show only when
 * notifications are off and the device runs Android 13 (TIRAMISU) or later. Either callback from
 * the request reports onClosed.
 */
public class NotificationPermissionAd extends LocalAd<BaseActivity> {

	public NotificationPermissionAd(BaseActivity host, String placement, int defaultLimit, long defaultCooldown) {
		super(host, placement, defaultLimit, defaultCooldown);
	}

	@Override
	public String getAdType() {
		return "notifperm";
	}

	@Override
	public long getTimeSinceLastShown() {
		return BaseActivity.getTimeSincePermissionRequest(host, host.getNowMillis());
	}

	@Override
	public boolean canShow() {
		if (!super.canShow()) return false;
		if (host.isNotificationsEnabled()) return false;
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
	}

	@Override
	public boolean performShow(final AdListener listener) {
		Runnable closeRunnable = new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onClosed(NotificationPermissionAd.this);
				}
			}
		};
		// The same runnable is passed for both callbacks, so the listener gets onClosed on either
		// outcome. performShow returns true once the request is made, which makes LocalAd.show
		// report onOpened.
		host.requestNotificationPermission(closeRunnable, closeRunnable);
		return true;
	}
}
