package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Asks before leaving an unsaved result; "yes" runs onLeave. The ad-backed form (a promo ad in the
 * dialog) needs an ad placement and a loaded ad; no ad network loads here, so the plain dialog is
 * used.
 */
public class GenerateBackDialog {
	protected final String promoName;
	protected final String extraBannerId;
	protected final Runnable onLeave;
	protected final String title;
	protected final String message;
	protected final String yes;
	protected final String no;
	protected Dialog dialog;

	public GenerateBackDialog(String promoNameOverride, String promoName, String extraBannerId, Runnable onLeave, String title, String message, String yes, String no) {
		this.promoName = promoNameOverride != null ? promoNameOverride : promoName;
		this.extraBannerId = extraBannerId;
		this.onLeave = onLeave;
		this.title = title;
		this.message = message;
		this.yes = yes;
		this.no = no;
	}

	/**
	 * An ad placement is configured.
	 */
	public boolean isAvailable() {
		return promoName != null || extraBannerId != null;
	}

	/**
	 * The placement's ad has loaded.
	 */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	public Dialog createDialog(Activity activity, boolean cancelable) {
		dialog = new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(cancelable)
				.setPositiveButton(yes, (d, which) -> onLeave.run())
				.setNegativeButton(no, null)
				.create();
		return dialog;
	}

	public void dispose() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public void release() {
		dialog = null;
	}

	public void pause() {
	}

	public void resume() {
	}
}
