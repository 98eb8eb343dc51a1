/*
 * Loads and prepares a photo off the main thread and hands a LoadResult to the listener on the
 * main thread. doInBackground first keeps a result set at construction, then uses the memory cache
 * if it is enabled, and otherwise decodes. decode reads the stream up to three times: for the
 * size, for the sampled pixels and for the EXIF orientation. It then rotates the bitmap and makes
 * sure it is mutable. Any exception or out-of-memory error becomes a finished, unsuccessful result
 * that holds the error's text.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the photo behind a Uri in the background: sampled down so its longer side is at most
 * MAX_SIZE, turned upright by its EXIF orientation, and kept in the memory cache unless
 * shouldSkipCache says otherwise. The result's value is a PhotoSource.Input.
 */
public class LoadPhotoTask extends AsyncTask<Void, Void, Void> {
    public static final int MAX_SIZE = 2048;

    /**
     * The outcome of a load. finished is true once doInBackground has ended. successful says
     * whether value holds a PhotoSource.Input; when it does not, error holds the failure's text.
     */
    public static class LoadResult {
        protected final boolean finished;
        protected final boolean successful;
        protected final String error;
        protected final Object value;

        public LoadResult(boolean finished, boolean successful, String error, Object value) {
            this.finished = finished;
            this.successful = successful;
            this.error = error;
            this.value = value;
        }

        public boolean isFinished() {
            return finished;
        }

        public boolean isSuccessful() {
            return successful;
        }

        public String getError() {
            return error;
        }

        public Object getValue() {
            return value;
        }
    }

    protected final Uri uri;
    protected final Context context;
    protected PhotoLoadListener listener;
    protected Bitmap tattoo;
    protected PhotoMemoryCache memoryCache;
    protected boolean skipNsfwCheck;
    /**
     * The first result is unfinished and unsuccessful, so getLoadResult called before the task
     * ends gives no value.
     */
    protected LoadResult loadResult = createResult(false, false, null, null);

    public LoadPhotoTask(Uri uri, Context context, PhotoLoadListener listener) {
        this.uri = uri;
        // Only the application context is kept, so a running task does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * Without a listener; the tattoo bitmap goes along into the result's Input.
     */
    public LoadPhotoTask(Uri uri, Context context, Bitmap sourceBitmap, Bitmap tattoo) {
        this(uri, context, (PhotoLoadListener) null);
        this.tattoo = tattoo;
        if (sourceBitmap != null) {
            // A result that is ready at construction makes doInBackground return at once, keeping
            // this bitmap.
            loadResult = createResult(true, true, null, new PhotoSource.Input(sourceBitmap, tattoo));
        }
    }

    public void setListener(PhotoLoadListener listener) {
        this.listener = listener;
    }

    public void setMemoryCache(PhotoMemoryCache memoryCache) {
        this.memoryCache = memoryCache;
    }

    public void setSkipNsfwCheck(boolean skipNsfwCheck) {
        this.skipNsfwCheck = skipNsfwCheck;
    }

    public Uri getUri() {
        return uri;
    }

    public LoadResult getLoadResult() {
        return loadResult;
    }

    protected boolean shouldSkipCache() {
        // Because this returns true, the cache is never read or written. A subclass must return
        // false, and a cache must be set, for the cache to be used.
        return true;
    }

    protected LoadResult createResult(boolean finished, boolean successful, String error, Object value) {
        return new LoadResult(finished, successful, error, value);
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (loadResult.isSuccessful()) {
            return null;
        }
        boolean useCache = !shouldSkipCache() && memoryCache != null;
        Bitmap photo = useCache ? memoryCache.get(uri) : null;
        try {
            if (photo == null) {
                photo = decode();
                if (useCache) {
                    memoryCache.put(uri, photo);
                }
            }
            // tattoo is set only by the second constructor and is passed through unchanged.
            loadResult = createResult(true, true, null, new PhotoSource.Input(photo, tattoo));
        } catch (Exception | OutOfMemoryError e) {
            loadResult = createResult(true, false, e.toString(), null);
        }
        return null;
    }

    protected Bitmap decode() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // A size of zero or less means the header was not recognised as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits, using integer division. For a
        // 5000x3000 photo the longer side is 5000 at 1, 2500 at 2 and 1250 at 4, so inSampleSize
        // ends at 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        // A new stream is opened because reading the header used up the first one.
        try (InputStream in = open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        int rotation = 0;
        try (InputStream in = open()) {
            rotation = new ExifInterface(in).getRotationDegrees();
        } catch (IOException e) {
            // no orientation: keep as decoded
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may return the source bitmap itself when the matrix changes nothing, so
            // the source is recycled only when a new bitmap was made.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        // Callers always get a mutable bitmap; an immutable decode is copied to a mutable
        // ARGB_8888 bitmap.
        return bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    protected InputStream open() throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null, and that case is turned into an IOException so decode
        // has a single way to fail.
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread. With no listener, the result is only kept for getLoadResult.
        if (listener != null) {
            listener.onPhotoLoaded(this, loadResult);
        }
    }
}
