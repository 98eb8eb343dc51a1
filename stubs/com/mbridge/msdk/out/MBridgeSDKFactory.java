// Stand-in for the Mintegral SDK factory: one SDK instance per process.
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public class MBridgeSDKFactory {
	private static final MBridgeSDK sdk = new MBridgeSDK();

	public static MBridgeSDK getMBridgeSDK() {
		return sdk;
	}
}
