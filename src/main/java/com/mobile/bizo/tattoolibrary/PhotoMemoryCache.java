package com.mobile.bizo.tattoolibrary;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

/**
 * Decoded photos by Uri, limited by their byte size, so reopening a recent photo skips decoding.
 */
public class PhotoMemoryCache implements InpaintingSettings {
    protected final LruCache<String, Bitmap> cache;
    protected Bitmap mask;

    public PhotoMemoryCache(int maxBytes) {
        cache = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    /**
     * An eighth of the heap the app may use.
     */
    public PhotoMemoryCache() {
        this((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8));
    }

    public Bitmap get(Uri uri) {
        Bitmap bitmap = cache.get(uri.toString());
        return bitmap != null && !bitmap.isRecycled() ? bitmap : null;
    }

    public void put(Uri uri, Bitmap bitmap) {
        cache.put(uri.toString(), bitmap);
    }

    /**
     * One mask bitmap, reused while it is width x height.
     */
    @Override
    public synchronized Bitmap createMask(int height, int width, Bitmap base) {
        if (mask == null || mask.getWidth() != width || mask.getHeight() != height) {
            mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return mask;
    }

    public void clear() {
        cache.evictAll();
    }
}
