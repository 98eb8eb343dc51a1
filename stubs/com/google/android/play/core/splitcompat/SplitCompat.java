// Stand-in for Play Feature Delivery's SplitCompat: the app ships no splits, so there is nothing to install.
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    public static boolean install(Context context) {
        return true;
    }
}
