// Stand-in for an AppLovin ad (none is ever received here).
package com.applovin.sdk;

public interface AppLovinAd {
}
