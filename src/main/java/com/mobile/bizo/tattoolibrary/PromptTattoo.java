package com.mobile.bizo.tattoolibrary;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * A style that carries only a prompt; its picture is the drawable iconRes, when not 0.
 */
public class PromptTattoo extends AdStateListener {
    protected int iconRes;

    public PromptTattoo(int iconRes, String name, boolean free, int weight, boolean colored, boolean isNew) {
        super(name, free, weight, colored, isNew);
        this.iconRes = iconRes;
    }

    @Override
    public InputStream openStream(Context context) throws IOException {
        if (iconRes == 0) {
            throw new IOException("No picture for prompt " + name);
        }
        return context.getResources().openRawResource(iconRes);
    }
}
