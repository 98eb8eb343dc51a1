package com.mobile.bizo.ads;

/**
 * Common contract for ads. canShow only checks availability. show checks availability and shows,
 * returning whether it was shown.
 */
public interface AdController {
	/**
	 * Check if an ad is currently available to show and, if it is,
	 * tries to show it.
	 * 
	 * @param listener
	 * 		Listener for receiving events related to this ad
	 * @return
	 * 		If an ad has been shown correctly
	 */
	public boolean show(AdListener listener);
	
	/**
	 * Check if an ad is currently available to show and, if it is,
	 * tries to show it. This method works nearly the same as {@link AdController#show(AdListener)}.
	 * 
	 * To be used when listener is not needed but the return value matters.
	 * 
	 * @return
	 * 		If an ad has been shown correctly
	 */
	public boolean showWithoutListener();

	/**
	 * Checks if an ad is currently available to show.
	 *
	 * @return
	 * 		If an ad can been shown correctly
	 */
	public boolean canShow();

	/**
	 * Loads an ad.
	 *
	 * @return
	 * 		If an ad has been able to start loading
	 */
	public boolean loadAd();
}
