// Stand-in for the Mintegral SDK: keeps the consent and do-not-track flags given to it.
package com.mbridge.msdk;

import android.content.Context;

public class MBridgeSDK {
	private int consentStatus = -1;
	private boolean doNotTrack;

	public void setConsentStatus(Context context, int status) {
		consentStatus = status;
	}

	public void setDoNotTrackStatus(Context context, boolean doNotTrack) {
		this.doNotTrack = doNotTrack;
	}
}
