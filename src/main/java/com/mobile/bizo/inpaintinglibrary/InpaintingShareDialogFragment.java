/*
 * Extends the shared share dialog with the inpainting layout. It adds a share button that sends
 * the image as a stream with the app name and share text, and an optional save-all button that
 * forwards to the callback. It also makes the preview clickable to open the image in an external
 * viewer. Share buttons are hidden when sharing is blocked or restricted. The preview height is
 * capped relative to the screen, and the preview image request is cleared when the view is
 * destroyed.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.bizo.common.ShareHelper;
import com.mobile.bizo.tattoolibrary.ShareDialogFragment;

public class InpaintingShareDialogFragment extends ShareDialogFragment {

    /**
     * Argument key read in onCreateView; when it or the arguments are absent, the save-all button
     * is hidden.
     */
    public static final String SHOW_SAVE_ALL_KEY = "showSaveAll";

    /**
     * Only callbacks implementing this receive save-all clicks; a plain ShareListener callback is
     * ignored.
     */
    public interface SaveAllListener extends ShareListener {
        public void onSaveAll(InpaintingShareDialogFragment dialog);
    }

    @Override
    protected void initShareButtons() {
        // Buttons are shown only when sharing is neither blocked nor restricted.
        boolean show = !ShareDialogFragment.isShareBlocked(getTattooApp()) && !ShareDialogFragment.isShareRestricted(getTattooApp());

        // Without a share buttons container, nothing is shown and the base share buttons are never
        // initialized.
        if(shareButtonsContainer != null) {
            shareButtonsContainer.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                super.initShareButtons();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = super.onCreateView(inflater, container, savedInstanceState);

        dialogView.findViewById(R.id.inpainting_share_share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent it = ShareHelper.createShareIntent(getContext(), null,
                        getString(R.string.app_name),
                        getString(R.string.share_text)).intent;
                // The image URI is attached as EXTRA_STREAM on the intent built by ShareHelper.
                it.putExtra(Intent.EXTRA_STREAM, getImageUri());
                launchIntent(it);
            }
        });

        final View saveAll = dialogView.findViewById(R.id.inpainting_share_save_all);
        saveAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(callback instanceof SaveAllListener) {
                    ((SaveAllListener)callback).onSaveAll(InpaintingShareDialogFragment.this);
                }
            }
        });
        boolean showSaveAll = getArguments() != null ? getArguments().getBoolean(SHOW_SAVE_ALL_KEY, false) : false;
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // it is hidden.
        saveAll.setVisibility(showSaveAll ? View.VISIBLE : View.INVISIBLE);

        return dialogView;
    }

    @Override
    public void onDestroyView() {
        // Release the image request bound to the preview
        if(imageRequests != null) {
            // Clears the load bound to previewView before the base teardown, and nulling the field
            // prevents a second clear.
            imageRequests.clear(previewView);
            imageRequests = null;
        }
        super.onDestroyView();
    }

    @Override
    protected int getPreviewHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // A third of the screen height, capped at 768 px: 1920 px gives 633, while 2400 px gives
        // 792, which is capped to 768.
        return (int)Math.min(screenHeight * 0.33f, 768f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.inpainting_share_dialog;
    }

    @Override
    protected synchronized void bindPreview() {
        // Returns without binding until both the preview view and the shared image are available.
        if(previewView == null || sharedImage == null) {
            return;
        }

        // Open the image in an external viewer when the preview is clicked
        loadPreview();
        previewView.setOnClickListener(new View.OnClickListener() {
            boolean pressed = false;

            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(getImageUri(), "image/*");
                // Grants the receiving viewer read access to the image URI, which it needs to open
                // the image.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                launchIntent(intent);
            }
        });
    }
}
