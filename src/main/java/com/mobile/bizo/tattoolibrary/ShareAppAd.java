/*
 * Treats the app's share dialog as a LocalAd hosted by MainActivity. The id, limit and interval
 * are passed to the base class. Timing comes from UsageManager records stored under SHARE_APP_KEY.
 */
package com.mobile.bizo.tattoolibrary;

import com.mobile.bizo.ads.LocalAd;
import com.mobile.bizo.ads.AdListener;

public class ShareAppAd
        extends LocalAd<MainActivity> {
    
    public static final String SHARE_APP_KEY = "ShareApp";

    public ShareAppAd(MainActivity host, String id, int limit, long interval) {
        super(host, id, limit, interval);
    }

    @Override
    public String getAdType() {
        return "shareapp";
    }

    @Override
    public long getTimeSinceLastShown() {
        // Returns the seconds since the share dialog was last shown under SHARE_APP_KEY, not a
        // timestamp.
        return UsageManager.getSecondsSinceLastShowed(host, SHARE_APP_KEY);
    }

    @Override
    public boolean performShow(final AdListener listener) {
        // Always returns true once the dialog is requested. The listener hears onClosed only when
        // the dialog runs the given Runnable, and it never hears onOpened or onClicked.
        host.showShareAppDialogWith(new Runnable() {
            @Override
            public void run() {
                if(listener != null) {
                    listener.onClosed(ShareAppAd.this);
                }
            }
        });
        return true;
    }
}
