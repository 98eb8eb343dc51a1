package com.mobile.bizo.ads;

/**
 * Shows the first of several ads that is ready.
 */
public class AdShowHelper {

	/**
	 * Tries the controllers in order and stops at the first one that shows. Controllers that are not
	 * ready are skipped without telling the listener.
	 */
	public static boolean showAny(AdListener listener, AdController... controllers) {
		for (AdController controller : controllers) {
			if (controller != null && controller.canShow() && controller.show(listener)) {
				return true;
			}
		}
		return false;
	}
}
