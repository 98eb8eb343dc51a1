// Stand-in for the AppLovin video playback listener (type only).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
