package com.mobile.bizo.inpaintinglibrary;

import com.mobile.bizo.tattoolibrary.ImagePicker;

/**
 * The image picker of the inpainting activity.
 */
public class InpaintingImagePicker extends ImagePicker {
    public InpaintingImagePicker(InpaintingMainActivity activity, Listener listener) {
        super(activity, listener);
    }
}
