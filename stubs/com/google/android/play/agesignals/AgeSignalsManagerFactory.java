// Stand-in for Play Age Signals' factory: there is no Play service here, so every check fails.
package com.google.android.play.agesignals;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

public class AgeSignalsManagerFactory {
    public static AgeSignalsManager create(Context context) {
        return request -> Tasks.forException(new IllegalStateException("Age signals are not available on this device"));
    }
}
