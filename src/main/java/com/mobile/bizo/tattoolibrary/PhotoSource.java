package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The recently used photos, newest first: each loaded photo is saved as a JPEG under
 * filesDir/recentPhotos, the same photo only once, and only the newest MAX_PHOTOS are kept.
 */
public class PhotoSource {
    public static final int MAX_PHOTOS = 3;
    protected final File dir;

    /**
     * A loaded photo, with the bitmap the caller passed along for the layer, if any.
     */
    public static class Input {
        public final Bitmap photo;
        public final Bitmap tattoo;

        public Input(Bitmap photo, Bitmap tattoo) {
            this.photo = photo;
            this.tattoo = tattoo;
        }
    }

    public PhotoSource(Context context) {
        dir = new File(context.getFilesDir(), "recentPhotos");
    }

    public synchronized void save(Bitmap photo) {
        dir.mkdirs();
        File file = new File(dir, "photo_" + signature(photo) + ".jpg");
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        } else {
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                file.delete();
                return;
            }
        }
        List<File> files = sortedFiles();
        for (int i = MAX_PHOTOS; i < files.size(); i++) {
            files.get(i).delete();
        }
    }

    public synchronized List<Uri> getUris() {
        List<Uri> uris = new ArrayList<Uri>();
        for (File file : sortedFiles()) {
            uris.add(Uri.fromFile(file));
        }
        return uris;
    }

    public int getCount() {
        return getUris().size();
    }

    protected List<File> sortedFiles() {
        File[] files = dir.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        List<File> list = new ArrayList<File>(Arrays.asList(files));
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return list;
    }

    /**
     * Size and a grid of 16x16 sampled pixels, so one photo saved twice maps to one file.
     */
    protected static String signature(Bitmap photo) {
        long hash = photo.getWidth() * 31L + photo.getHeight();
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                hash = hash * 31 + photo.getPixel(x * (photo.getWidth() - 1) / 15, y * (photo.getHeight() - 1) / 15);
            }
        }
        return Long.toHexString(hash);
    }
}
