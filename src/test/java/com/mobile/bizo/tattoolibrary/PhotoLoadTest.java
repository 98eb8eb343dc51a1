/*
 * Tests the photo path from picking to decoded bitmap. ImagePicker builds the gallery and camera
 * intents and reports a picked gallery Uri to its listener. LoadPhotoTask decodes a Uri in the
 * background and hands a LoadResult to a PhotoLoadListener, and PhotoSource keeps recently saved
 * photos. Both tests push every callback into the shared events list, and load() reads its result
 * from the end of that list.
 */
package com.mobile.bizo.tattoolibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoLoadTest {
    /**
     * Holds callbacks in arrival order: Uris from onImagePicked, the string "failed" from
     * onImagePickFailed, and LoadResults from the photo listeners.
     */
    private final List<Object> events = new ArrayList<Object>();

    /**
     * Writes a solid 120x80 PNG into the cache dir and returns a file Uri, so the loader gets a
     * real image file without any content provider.
     */
    private Uri writePhoto(Activity activity, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * get() only waits for the background part, but the listener is delivered through the main
     * looper, so the looper is idled before reading events. The cast fails if the last event is
     * not a LoadResult, for example when no callback arrived.
     */
    private LoadPhotoTask.LoadResult load(LoadPhotoTask task) throws Exception {
        task.execute().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (LoadPhotoTask.LoadResult) events.get(events.size() - 1);
    }

    @Test
    public void galleryPhotoIsPickedAndLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ImagePicker picker = new ImagePicker(activity, new ImagePicker.Listener() {
            @Override
            public void onImagePicked(ImagePicker p, Uri uri) {
                events.add(uri);
            }

            @Override
            public void onImagePickFailed(ImagePicker p) {
                events.add("failed");
            }
        });
        // A gallery pick starts, for a result, a GET_CONTENT intent limited to image MIME types.
        assertTrue(picker.pickFromGallery());
        Intent started = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        assertEquals("image/*", started.getType());

        assertTrue(picker.takePhoto());
        Intent camera = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("content", ((Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getScheme());

        Uri photoUri = writePhoto(activity, "picked.png", Color.RED);
        // With the gallery request code and RESULT_OK, the intent's data Uri reaches onImagePicked
        // and the call returns true. Request code 1 is not the picker's, so it is not handled and
        // returns false.
        assertTrue(picker.onActivityResult(ImagePicker.GALLERY_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(photoUri)));
        assertEquals(photoUri, events.get(0));
        assertFalse(picker.onActivityResult(1, Activity.RESULT_OK, null));

        PhotoLoadListener listener = new PhotoLoadListener() {
            @Override
            public void onPhotoLoaded(LoadPhotoTask task, LoadPhotoTask.LoadResult result) {
                events.add(result);
            }
        };
        // Loading the picked red 120x80 file must give a PhotoSource.Input whose bitmap keeps the
        // same size and is red at its centre, pixel (60, 40).
        LoadPhotoTask.LoadResult result = load(new LoadPhotoTask((Uri) events.get(0), activity, listener));
        assertTrue(result.isSuccessful());
        Bitmap photo = ((PhotoSource.Input) result.getValue()).photo;
        assertEquals(120, photo.getWidth());
        assertEquals(80, photo.getHeight());
        assertEquals(Color.RED, photo.getPixel(60, 40));

        // A text file behind the Uri cannot be decoded, so the load reports an unsuccessful result
        // through the listener instead of throwing.
        File notImage = new File(activity.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notImage)) {
            out.write("no picture".getBytes());
        }
        assertFalse(load(new LoadPhotoTask(Uri.fromFile(notImage), activity, listener)).isSuccessful());
    }

    /**
     * Four colours are saved, then green again. The count must stay at 3 and the newest photo must
     * be the repeated green, not a fifth entry.
     */
    @Test
    public void recentPhotosKeepTheNewestThreeOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        PhotoSource recent = new PhotoSource(activity);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            recent.save(bitmap);
            // This relies on getUris() listing the newest save first. Stamping 1000, 2000, 3000
            // and 4000 ms gives each file a distinct age even when the saves fall within one clock
            // tick.
            new File(recent.getUris().get(0).getPath()).setLastModified(1000L * (i + 1));
        }
        Bitmap again = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        again.eraseColor(Color.GREEN);
        recent.save(again);
        assertEquals(3, recent.getCount());
        LoadPhotoTask.LoadResult newest = load(new LoadPhotoTask(recent.getUris().get(0), activity, new PhotoLoadListener() {
            @Override
            public void onPhotoLoaded(LoadPhotoTask task, LoadPhotoTask.LoadResult result) {
                events.add(result);
            }
        }));
        int pixel = ((PhotoSource.Input) newest.getValue()).photo.getPixel(5, 5);
        // Channel thresholds rather than equality with Color.GREEN allow small colour drift from
        // saving and reloading.
        assertTrue(Color.green(pixel) > 240 && Color.red(pixel) < 16);
    }
}
