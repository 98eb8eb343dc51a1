// Stand-in for a Google Mobile Ads reward (type only).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
