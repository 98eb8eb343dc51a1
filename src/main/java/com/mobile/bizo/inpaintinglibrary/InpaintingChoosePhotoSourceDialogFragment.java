package com.mobile.bizo.inpaintinglibrary;

import com.mobile.bizo.tattoolibrary.ChoosePhotoSourceDialogFragment;

/**
 * The photo source dialog of the inpainting app.
 */
public class InpaintingChoosePhotoSourceDialogFragment extends ChoosePhotoSourceDialogFragment {
    @Override
    protected String getLogTag() {
        return "InpPhotoSourceDialogFragment";
    }
}
