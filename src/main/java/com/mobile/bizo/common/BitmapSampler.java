package com.mobile.bizo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images into preallocated, mutable bitmaps, choosing power-of-two sample sizes from the
 * allocation size of each bitmap.
 */
public class BitmapSampler {
    public static interface SampleSizeStrategy {
        /**
         * Should return appropriate (usually power of 2) sample size for given bitmap size
         *
         * @param width  Input bitmap width
         * @param height Input bitmap height
         * @return Sample size
         */
        public int sampleSize(int width, int height);
    }

    /**
     * Simple SampleSizeStrategy returning single (constant) sample size for all bitmap sizes
     */
    public static class FixedSampler implements SampleSizeStrategy {
        public final int sampleSize;

        public FixedSampler(int fixedSampleSize) {
            sampleSize = fixedSampleSize;
        }

        @Override
        public int sampleSize(int width, int height) {
            return sampleSize;
        }
    }


    /**
     * Samples down images to match given number of maximum pixels (memory usage).
     * This is that sampling algorithm:
     *
     * - it samples to power of 2
     * - it always samples to lower than max pixels settings, so max resolution will always match or be lower than given max memory size
     */
    public static class CeilSampler implements SampleSizeStrategy {
        private long maxPixels;

        public CeilSampler(long maxPixels) {
            this.maxPixels = maxPixels;
        }

        /**
         * Example: a 4000x3000 image (12M pixels) with maxPixels 1M. sqrt(12) = 3.46, log2 = 1.79,
         * and ceil gives 2, so the sample is 4 and the result is 1000x750 pixels. Images already
         * within the limit give 1. The long cast keeps width * height from overflowing int.
         */
        public static int computeCeilSampleSize(int width, int height, long maxPixels) {
            return Math.max(1, (int)Math.pow(2.0, Math.ceil(AppUtils.log2(Math.sqrt((double) ((long) width * height) / maxPixels)))));
        }

        @Override
        public int sampleSize(int width, int height) {
            return computeCeilSampleSize(width, height, maxPixels);
        }
    }

    /**
     * Samples down images to match given number of maximum pixels (memory usage).
     * This is that sampling algorithm:
     *
     * - it samples to power of 2
     * - it always samples to higher than max pixels settings, so lowest resolution will always match or be higher than given max memory size
     */
    public static class FloorSampler implements SampleSizeStrategy {
        private long maxPixels;

        public FloorSampler(long maxPixels) {
            this.maxPixels = maxPixels;
        }

        /**
         * The same example with floor: exponent 1, sample 2, giving 2000x1500 pixels, which is
         * above the limit.
         */
        public static int computeFloorSampleSize(int width, int height, long maxPixels) {
            return Math.max(1, (int)Math.pow(2.0, Math.floor(AppUtils.log2(Math.sqrt((double) ((long) width * height) / maxPixels)))));
        }

        @Override
        public int sampleSize(int width, int height) {
            return computeFloorSampleSize(width, height, maxPixels);
        }
    }

    /**
     * Returns -1 for configs not listed.
     */
    protected static int getBytesPerPixel(Bitmap bmp) {
        if(bmp.getConfig() == Bitmap.Config.ARGB_8888) {
            return 4;
        } else if(bmp.getConfig() == Bitmap.Config.ARGB_4444 || bmp.getConfig() == Bitmap.Config.RGB_565) {
            return 2;
        } else if(bmp.getConfig() == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        return -1;
    }

    /**
     * Both reconfigure() and use as inBitmap need a mutable bitmap.
     */
    protected static void requireMutable(Bitmap bmp) {
        if (!bmp.isMutable()) {
            throw new IllegalArgumentException("bitmap should be mutable");
        }
    }

    public static interface StreamSource {
        public InputStream openStream() throws NotAvailableException, IOException;
    }

    /**
     * Decodes the whole image into outBitmap, reconfiguring it to the sampled image size
     * so that it fits the bitmap's allocation.
     */
    public static void decodeStreamInto(StreamSource source, Bitmap outBitmap) throws IOException, IllegalArgumentException, RuntimeException {
        requireMutable(outBitmap);

        int bytesPerPixel = 4;
        int outAllocSize = outBitmap.getAllocationByteCount();
        int maxPixels = outAllocSize / bytesPerPixel;

        // Check image bounds
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        try (InputStream boundsStream = source.openStream()) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }

        // BitmapFactory reports -1 for both sizes when the header cannot be read.
        if (options.outHeight < 0 || options.outWidth < 0) {
            throw new IOException("Could not decode bitmap bounds");
        }

        options.inJustDecodeBounds = false;
        options.inMutable = true;

        Point inputImgSize = new Point(options.outWidth, options.outHeight);

        int sampleSize = ceilSampleSize(inputImgSize.x, inputImgSize.y, maxPixels);

        options.inSampleSize = sampleSize;

        // The ceil sample size keeps the reconfigured size within the allocation, as reconfigure
        // requires. This must happen before the bitmap is set as inBitmap.
        outBitmap.reconfigure(inputImgSize.x / sampleSize, inputImgSize.y / sampleSize, Bitmap.Config.ARGB_8888);
        options.inBitmap = outBitmap;

        // A null result and an IllegalArgumentException from an unusable inBitmap both surface as
        // IOException.
        IOException decodeEx = null;
        try (InputStream decodeStream = source.openStream()) {
            Bitmap regionBmp = BitmapFactory.decodeStream(decodeStream, null, options);
            if (regionBmp == null) {
                decodeEx = new IOException("decodeStream returned null with inBitmap set");
            }
        } catch (IllegalArgumentException ex) {
            // Could not decode
            Log.e("test", "Could not decode to allocated bitmap", ex);
            decodeEx = new IOException(ex);
        }

        if(decodeEx != null) {
            throw decodeEx;
        }
    }

    /**
     * Same as {@link BitmapSampler#decodeStreamWithRegions(StreamSource, Bitmap, Bitmap)},
     * reading the image from a content Uri.
     */
    public static void decodeUriWithRegions(final Context context, final Uri uri, Bitmap bitmap, Bitmap reusableBitmap) throws IOException, IllegalArgumentException, RuntimeException {
        decodeStreamWithRegions(new StreamSource() {
            @Override
            public InputStream openStream() throws FileNotFoundException {
                return context.getContentResolver().openInputStream(uri);
            }
        }, bitmap, reusableBitmap);
    }

    /**
     * Decodes the whole image into outBitmap so that it fits the bitmap's allocation, keeping the aspect ratio.
     *
     * Images with more pixels than outBitmap can hold are decoded region by region through tempRegionBitmap
     * and drawn scaled into outBitmap. Otherwise, or if region decoding fails, the image is decoded at once,
     * through tempRegionBitmap when that allows a smaller sample size, then scaled into outBitmap.
     */
    public static void decodeStreamWithRegions(StreamSource source, Bitmap outBitmap, Bitmap tempRegionBitmap) throws IOException, IllegalArgumentException, RuntimeException {
        requireMutable(outBitmap);
        requireMutable(tempRegionBitmap);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int outAllocSize = outBitmap.getAllocationByteCount();

        int maxPixels = outAllocSize / 4;
        int maxPixelsTemp = tempRegionBitmap.getAllocationByteCount() / 4;

        // Check image bounds
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        try (InputStream boundsStream = source.openStream()) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }

        if(options.outHeight < 0 || options.outWidth < 0) {
            throw new IOException("Could not decode bitmap bounds");
        }

        options.inJustDecodeBounds = false;
        options.inMutable = true;

        Point inputImgSize = new Point(options.outWidth, options.outHeight);

        /**
         * Use region decoding only if the image has more pixels than the output bitmap can hold.
         */
        int regionDecoderLimit = inputImgSize.x * inputImgSize.y > maxPixels ? maxPixels : inputImgSize.x * inputImgSize.y;
        boolean useRegionDecoder = inputImgSize.x * inputImgSize.y > regionDecoderLimit;

        if (useRegionDecoder) {
            // Using regions - calculate region size per whole bitmap (bounded)
            int secondSampleSize = floorSampleSize(inputImgSize.x, inputImgSize.y, maxPixels);
            options.inSampleSize = secondSampleSize;

            int regionBlockSampleSize = ceilSampleSize(inputImgSize.x / secondSampleSize, inputImgSize.y / secondSampleSize, maxPixelsTemp);

            // regionBlockSampleSize serves as the number of regions per axis. Rounding the region
            // size up makes the grid cover the whole image, with the last row and column clipped.
            Point regionSize = new Point(
                    (inputImgSize.x + regionBlockSampleSize - 1) / regionBlockSampleSize,
                    (inputImgSize.y + regionBlockSampleSize - 1) / regionBlockSampleSize);

            options.inBitmap = tempRegionBitmap;
            // This is a scale factor, not an aspect ratio, bringing the output area to about
            // maxPixels. In the example it is 0.2887, giving 2309x1732.
            double aspect = Math.sqrt(maxPixels / 1.0f / (inputImgSize.x * inputImgSize.y));
            outBitmap.reconfigure((int) (aspect * inputImgSize.x), (int) (aspect * inputImgSize.y), Bitmap.Config.ARGB_8888);
            Point outRegionSize = new Point(
                    (outBitmap.getWidth() + regionBlockSampleSize - 1) / regionBlockSampleSize,
                    (outBitmap.getHeight() + regionBlockSampleSize - 1) / regionBlockSampleSize);

            Canvas canvas = new Canvas(outBitmap);
            // reconfigure() does not clear pixel data, so the bitmap is cleared to transparent
            // first.
            canvas.drawColor(0, PorterDuff.Mode.SRC);
            BitmapRegionDecoder regionDecoder = null;
            try (InputStream regionStream = source.openStream()) {
                // Decode each region and draw it into the matching part of the output bitmap
                regionDecoder = BitmapRegionDecoder.newInstance(regionStream, true);
                for (int x = 0; x < regionBlockSampleSize; ++x) {
                    for (int y = 0; y < regionBlockSampleSize; ++y) {
                        Rect regionRect = new Rect(
                                x * regionSize.x, y * regionSize.y,
                                Math.min(inputImgSize.x, (x + 1) * regionSize.x), Math.min(inputImgSize.y, (y + 1) * regionSize.y));

                        // The temp bitmap is resized to exactly the decoded region size. A
                        // different returned bitmap means it was not reused and counts as failure.
                        tempRegionBitmap.reconfigure(regionRect.width() / options.inSampleSize, regionRect.height() / options.inSampleSize, tempRegionBitmap.getConfig());

                        Bitmap regionBmp = regionDecoder.decodeRegion(regionRect, options);
                        if (regionBmp == null) {
                            throw new IOException("Could not decode region");
                        } else if (regionBmp != tempRegionBitmap) {
                            throw new IOException("Region in-place decoding failed");
                        }

                        Rect drawRect = new Rect(
                                x * outRegionSize.x, y * outRegionSize.y,
                                Math.min(outBitmap.getWidth(), (x + 1) * outRegionSize.x), Math.min(outBitmap.getHeight(), (y + 1) * outRegionSize.y));

                        canvas.drawBitmap(tempRegionBitmap, null, drawRect, paint);
                    }

                }
            } catch (Exception ex) {
                Log.e("BitmapHelper", "Failed to decode by regions, decoding normally");
                useRegionDecoder = false;
            } finally {
                // Detaches the canvas from outBitmap on every path.
                canvas.setBitmap(null);
                if (regionDecoder != null) {
                    regionDecoder.recycle();
                }
            }
        }

        if (!useRegionDecoder) {
            // Normal decoding
            int sampleSize = ceilSampleSize(inputImgSize.x, inputImgSize.y, maxPixels);
            int tempSampleSize = ceilSampleSize(inputImgSize.x, inputImgSize.y, maxPixelsTemp);

            // The temp bitmap is used only when its larger allocation allows a smaller sample
            // size. Its image is then scaled down into outBitmap.
            boolean usingTemp = tempSampleSize < sampleSize;

            if (usingTemp) {
                options.inSampleSize = tempSampleSize;
                options.inBitmap = tempRegionBitmap;
            } else {
                options.inSampleSize = sampleSize;
                options.inBitmap = outBitmap;
            }

            IOException decodeEx = null;

            try (InputStream decodeStream = source.openStream()) {
                Bitmap regionBmp = BitmapFactory.decodeStream(decodeStream, null, options);
                if(regionBmp == null) {
                    decodeEx = new IOException("decodeStream returned null with inBitmap set");
                }

                if(usingTemp && regionBmp != null) {
                    // Scale the temporary bitmap down into the output bitmap
                    double aspect = Math.min(Math.sqrt(maxPixels / 1.0f / (inputImgSize.x * inputImgSize.y)), 1.0);
                    outBitmap.reconfigure((int)(inputImgSize.x * aspect), (int)(inputImgSize.y * aspect), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(outBitmap);
                    canvas.drawColor(0, PorterDuff.Mode.SRC);
                    canvas.drawBitmap(regionBmp, null, new Rect(0, 0, outBitmap.getWidth(), outBitmap.getHeight()), paint);
                    canvas.setBitmap(null);
                }
            } catch (IllegalArgumentException ex) {
                // Could not decode
                Log.e("test", "Could not decode to allocated bitmap", ex);
                decodeEx = new IOException(ex);
            }

            if(decodeEx != null) {
                throw decodeEx;
            }
        }
    }

    public static int floorSampleSize(int width, int height, long maxPixels) {
        return FloorSampler.computeFloorSampleSize(width, height, maxPixels);
    }

    public static int ceilSampleSize(int width, int height, long maxPixels) {
        return CeilSampler.computeCeilSampleSize(width, height, maxPixels);
    }
}
