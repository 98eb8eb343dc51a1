// Stand-in for the Google Mobile Ads initialization status (type only).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
