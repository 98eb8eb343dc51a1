// Stand-in for the AppLovin ad sizes (only the interstitial is used).
package com.applovin.sdk;

public class AppLovinAdSize {
	public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
