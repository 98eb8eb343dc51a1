// Stand-in for a UMP consent form (none is ever loaded here).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
	interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError error);
	}

	void show(Activity activity, OnConsentFormDismissedListener listener);
}
