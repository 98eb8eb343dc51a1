package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.net.Uri;

/**
 * A photo to load and the context to load it with.
 */
public class LoadRequest {
    protected final Context context;
    protected final Uri uri;

    public LoadRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public Context getContext() {
        return context;
    }

    public Uri getUri() {
        return uri;
    }
}
