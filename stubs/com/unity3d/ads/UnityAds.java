// Stand-in for the Unity Ads SDK: it initializes, but no ad ever loads, so a show always fails.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
	public enum UnityAdsInitializationError {
	}

	public enum UnityAdsLoadError {
		NO_FILL
	}

	public enum UnityAdsShowError {
		NOT_READY
	}

	public enum UnityAdsShowCompletionState {
		SKIPPED, COMPLETED
	}

	/**
	 * Succeeds at once whatever the game id, unlike Unity Ads, which can report initialization
	 * failure.
	 */
	public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
		if (listener != null) {
			listener.onInitializationComplete();
		}
	}

	public static void load(String placementId, IUnityAdsLoadListener listener) {
		listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for " + placementId);
	}

	public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
		listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "No ad loaded for " + placementId);
	}
}
