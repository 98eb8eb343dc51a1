/*
 * Starts a gallery pick or a camera capture with startActivityForResult and turns the answer into
 * one call on the listener. Both starts go through start, which tells the listener at once when no
 * app can handle the request. The photo itself arrives only when the host passes its results to
 * onActivityResult, which checks for the two request codes and hands over the photo's Uri or
 * reports a failure.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.mobile.bizo.common.ImagePickerUtils;
import com.mobile.bizo.common.Logger;

/**
 * Starts the gallery or the camera for a photo and hands the chosen photo's Uri to its listener.
 * The host activity passes its onActivityResult calls to onActivityResult.
 */
public class ImagePicker {
    /**
     * The host's results are matched against these codes, so they must not clash with the host's
     * own request codes.
     */
    public static final int GALLERY_REQUEST_CODE = 5301;
    public static final int CAMERA_REQUEST_CODE = 5302;

    public interface Listener {
        void onImagePicked(ImagePicker picker, Uri uri);

        void onImagePickFailed(ImagePicker picker);
    }

    protected final Activity activity;
    protected final Listener listener;

    public ImagePicker(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public boolean pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return start(intent, GALLERY_REQUEST_CODE);
    }

    /**
     * The camera writes into ImagePickerUtils' temp file, shared through the app's file provider.
     */
    public boolean takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // FileProvider throws IllegalArgumentException when no provider has this authority or
            // the file is outside its configured paths; the catch turns that into a false return.
            Uri output = FileProvider.getUriForFile(activity, getFileProviderAuthority(), ImagePickerUtils.getTempFile(activity));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // The camera app needs write access to store the shot at the output Uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            Logger.warn("ImagePicker", "No file provider for the camera", e);
            return false;
        }
        return start(intent, CAMERA_REQUEST_CODE);
    }

    protected String getFileProviderAuthority() {
        // Must equal the authority of the FileProvider declared in the app manifest.
        return activity.getPackageName() + ".fileprovider";
    }

    protected boolean start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.warn("ImagePicker", "No app for " + intent.getAction(), e);
            listener.onImagePickFailed(this);
            return false;
        }
    }

    /**
     * Returns false for request codes that are not the picker's. A cancelled pick reports nothing.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != GALLERY_REQUEST_CODE && requestCode != CAMERA_REQUEST_CODE) {
            return false;
        }
        // A cancelled or failed pick still counts as handled (true) but calls neither listener
        // method.
        if (resultCode != Activity.RESULT_OK) {
            return true;
        }
        // The gallery puts the chosen item's Uri in data. The camera wrote its shot to the temp
        // file, so ImagePickerUtils resolves that result from the result code and data.
        Uri uri = requestCode == GALLERY_REQUEST_CODE ? (data != null ? data.getData() : null)
                : ImagePickerUtils.getResultUri(activity, resultCode, data);
        if (uri != null) {
            listener.onImagePicked(this, uri);
        } else {
            listener.onImagePickFailed(this);
        }
        return true;
    }
}
