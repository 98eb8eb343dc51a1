package com.mobile.bizo.tattoolibrary;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * A chooser tile that opens a picture source (gallery, camera) or the prompt input instead of a style.
 */
public class ImageSourceChooser extends AdStateListener {
    public enum ImageSource {
        GALLERY, CAMERA, PROMPT
    }

    protected ImageSource source;

    public ImageSourceChooser(ImageSource source) {
        super(source.name().toLowerCase(), true, 0, false, false);
        this.source = source;
    }

    public ImageSource getSource() {
        return source;
    }

    @Override
    public InputStream openStream(Context context) throws IOException {
        throw new IOException("No picture for chooser tile " + name);
    }
}
