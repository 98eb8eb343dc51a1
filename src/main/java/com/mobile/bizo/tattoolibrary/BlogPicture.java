/*
 * Picture backed by an asset file: openStream opens assetPath through the stored AssetManager on
 * each call, and the caller must close the stream. The constructor also sets the prompts and
 * copies the given tags into the inherited list.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * A picture bundled in the APK assets.
 */
public class BlogPicture extends AdStateListener {
    protected AssetManager assetManager;
    protected String assetPath;

    public BlogPicture(AssetManager assetManager, String assetPath, String name, boolean free, int weight, boolean colored, boolean isNew,
                       String prompt, String negativePrompt, List<String> tags) {
        super(name, free, weight, colored, isNew);
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        // tags must be non-null; addAll throws NullPointerException on null.
        this.tags.addAll(tags);
    }

    public String getAssetPath() {
        return assetPath;
    }

    @Override
    public InputStream openStream(Context context) throws IOException {
        return assetManager.open(assetPath);
    }
}
