/*
 * Subclasses supply the picture bytes through openStream; the base keeps the catalog attributes
 * (access, weight, colour flag, prompts, tags) and an optional decoded bitmap with its ownership
 * flag. The defaults describe a local picture: already downloaded, never downloading, no checksum,
 * and the thumbnail stream is the full stream. getName, getStyleId, getStyleName and toString all
 * return name.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base type of a picture/style (bundled, downloadable or prompt only), despite its name.
 */
public abstract class AdStateListener implements BlogPictureItem {
    protected String name;
    protected boolean free;
    protected int weight;
    protected boolean colored;
    protected boolean isNew;
    protected String prompt;
    protected String negativePrompt;
    /**
     * Created empty and returned live by getTags, so BlogPicture and the config parser add tags to
     * it directly.
     */
    protected List<String> tags = new ArrayList<String>();
    protected Bitmap bitmap;
    /**
     * True when the bitmap was decoded for one use; release recycles only such bitmaps.
     */
    protected boolean temporary;

    /**
     * Prompt and negative prompt start null and tags empty; subclasses or the setters fill them.
     */
    protected AdStateListener(String name, boolean free, int weight, boolean colored, boolean isNew) {
        this.name = name;
        this.free = free;
        this.weight = weight;
        this.colored = colored;
        this.isNew = isNew;
    }

    /** Opens the full picture. */
    public abstract InputStream openStream(Context context) throws IOException;

    /**
     * By default the full picture stream is opened; subclasses with a smaller thumbnail override
     * this.
     */
    public InputStream openThumbnailStream(Context context) throws IOException {
        return openStream(context);
    }

    @Override
    public String getName() {
        return name;
    }

    public String getStyleId() {
        return name;
    }

    public String getStyleName() {
        return name;
    }

    public String getChecksum() {
        return "";
    }

    public boolean isFree() {
        return free;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isColored() {
        return colored;
    }

    public boolean isNew() {
        return isNew;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getNegativePrompt() {
        return negativePrompt;
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isDownloaded(Context context) {
        return true;
    }

    public boolean isDownloading() {
        return false;
    }

    /** Pro-only pictures belong to the premium group. */
    public BlogPictureGroup.PictureGroup getPictureGroup(Context context) {
        return free ? BlogPictureGroup.PictureGroup.STANDARD : BlogPictureGroup.PictureGroup.PREMIUM;
    }

    public boolean isCached() {
        return bitmap != null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** A temporary bitmap was decoded for one use and belongs to no cache. */
    public void setBitmap(Bitmap bitmap, boolean temporary) {
        this.bitmap = bitmap;
        this.temporary = temporary;
    }

    public boolean isTemporary() {
        return temporary;
    }

    /**
     * A non-temporary bitmap is only dropped, not recycled. The field is cleared in both cases, so
     * isCached then returns false.
     */
    public void release() {
        if (bitmap != null && temporary) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    @Override
    public String toString() {
        return name;
    }
}
