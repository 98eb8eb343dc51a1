package com.mobile.bizo.ads;

/**
 * Placements where interstitial ads may be suggested, as the activities name their suggestion
 * lists.
 */
public class AdPlacements {
	public static final String[] PLACEMENTS = new String[] {"gallery", "share", "save", "social"};
}
