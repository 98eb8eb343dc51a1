/*
 * Lets the user pick a photo source in one of two modes: style or base photo. In base mode, up to
 * three recent photo URIs from the activity's photo source fill thumbnail slots in place of the
 * info image and labels, and a click passes the URI to a listener that implements the nested
 * interface. isStyle is set by newInstance and kept across recreation through the saved bundle.
 * onCreateView restores it before the views are bound, so both binding methods see the right mode.
 * onDestroyView cancels Glide loads and removes click listeners.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mobile.bizo.tattoolibrary.ChoosePhotoSourceDialogFragment;
import com.mobile.bizo.tattoolibrary.PhotoSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class InpaintingChoosePhotoSourceV2DialogFragment extends InpaintingChoosePhotoSourceDialogFragment {
    /**
     * Bundle key under which isStyle is saved and restored.
     */
    private static final String IS_STYLE_KEY = "isStyle";

    /**
     * Chooses every title, subtitle, icon and label set; when true, photoSource stays null, so the
     * recent-photo strip is hidden.
     */
    protected boolean isStyle;
    /**
     * Only loaded in base mode; null in style mode.
     */
    protected PhotoSource photoSource;
    protected ImageView infoImage;
    protected ViewGroup infoLabels;
    protected RequestManager glideManager;
    protected ViewGroup lruContainer;
    /**
     * The three thumbnail slots; null until the recent strip is actually shown.
     */
    protected List<ImageView> lruImages;

    /**
     * The mode is written straight into the field, so a recreated fragment gets it back only
     * through onSaveInstanceState and onCreateView.
     */
    public static InpaintingChoosePhotoSourceV2DialogFragment newInstance(boolean isStyle) {
        InpaintingChoosePhotoSourceV2DialogFragment fragment = new InpaintingChoosePhotoSourceV2DialogFragment();
        fragment.isStyle = isStyle;
        return fragment;
    }

    @Override
    protected String getLogTag() {
        return "InpPhotoSourceV2DialogFragment";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.inpainting_menu_source_v2_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restore the mode first, because the photo source lookup and all bindings below depend on
        // it.
        if(savedInstanceState != null) {
            isStyle = savedInstanceState.getBoolean(IS_STYLE_KEY);
        }
        // Style mode never loads recent photos, so bindLruViews finds photoSource null and hides
        // the strip.
        if(!isStyle) {
            photoSource = getMainActivity().getPhotoSource();
        }
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // bindInfoViews must run before bindLruViews, which hides the infoImage and infoLabels
        // stored here.
        bindInfoViews(v);
        bindLruViews(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing each slot cancels pending Glide loads into detached views, and dropping
        // listeners releases the anonymous classes that hold this fragment.
        if(lruImages != null) {
            for(ImageView v : lruImages) {
                if(glideManager != null)
                    glideManager.clear(v);

                v.setOnClickListener(null);
            }
            lruImages.clear();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_STYLE_KEY, isStyle);
    }

    @Override
    protected Point getDialogSize() {
        // Portrait box 90% of screen width, with width/height 0.625, clamped to 90% of height.
        // Example 1080x1920: width 972, height 1555, under 1728 so kept. On 1080x1600: 1555 >
        // 1440, so height is 1440 and width 900.
        float widthMax = getResources().getDisplayMetrics().widthPixels*0.9f;
        float heightMax = getResources().getDisplayMetrics().heightPixels*0.9f;
        int width = (int) widthMax;
        int height = (int) (width/0.625f);
        if (height > heightMax) {
            height = (int) heightMax;
            width = (int)(height*0.625f);
        }
        return new Point(width, height);
    }

    protected void bindInfoViews(View v) {
        ((TextView) v.findViewById(R.id.inp_menu_source_chooser_v2_info_title)).setText(isStyle ? R.string.menu_source_chooser_info_title_style : R.string.menu_source_chooser_info_title_base);
        ((TextView) v.findViewById(R.id.inp_menu_source_chooser_v2_info_subtitle)).setText(isStyle ? R.string.menu_source_chooser_info_subtitle_style : R.string.menu_source_chooser_info_subtitle_base);
        ((ImageView) v.findViewById(R.id.inp_menu_source_chooser_v2_info_icon)).setImageResource(isStyle ? R.drawable.source_chooser_info_icon_style : R.drawable.source_chooser_info_icon_base);
        infoImage = (ImageView) v.findViewById(R.id.inp_menu_source_chooser_v2_info_image);
        infoImage.setImageResource(isStyle ? R.drawable.source_chooser_info_style : R.drawable.source_chooser_info_base);
        ((TextView) v.findViewById(R.id.inp_menu_source_chooser_title)).setText(isStyle ? R.string.menu_source_chooser_title_style : R.string.menu_source_chooser_title_base);
        infoLabels = (ViewGroup) v.findViewById(R.id.inp_menu_source_chooser_v2_info_labels);
        // Cleared before inflating so a second bind does not stack two label sets.
        infoLabels.removeAllViews();
        int layoutRes = isStyleMode() ? R.layout.inpainting_menu_source_v2_labels_style : R.layout.inpainting_menu_source_v2_labels_photo;
        LayoutInflater.from(getContext()).inflate(layoutRes, infoLabels, true);
    }

    protected void bindLruViews(View v) {
        lruContainer = v.findViewById(R.id.inp_menu_source_chooser_v2_lru);
        // Hide the strip when the layout has no strip or there are no recent photos; the info
        // image and labels then stay visible.
        if(lruContainer == null || (photoSource == null || photoSource.getCount() == 0)) {
            if(lruContainer != null) 
                lruContainer.setVisibility(View.GONE);
        }
        else {
            lruContainer.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the info views' layout space while the strip shows over it.
            if(infoImage != null) 
                infoImage.setVisibility(View.INVISIBLE);
            if(infoLabels != null)
                infoLabels.setVisibility(View.INVISIBLE);

            // Glide requests tied to this view's lifecycle; kept for clearing in onDestroyView.
            glideManager = Glide.with(v);
            lruImages = new ArrayList<>(Arrays.asList(
                    (ImageView) v.findViewById(R.id.inp_menu_source_chooser_v2_lru_image0),
                    (ImageView) v.findViewById(R.id.inp_menu_source_chooser_v2_lru_image1),
                    (ImageView) v.findViewById(R.id.inp_menu_source_chooser_v2_lru_image2)
            ));

            // Slot i shows URI i; slots past the list hide their parent container. With two URIs,
            // slots 0 and 1 show and slot 2's container is GONE.
            List<Uri> lruUris = photoSource.getUris();
            for(int index=0;index < lruImages.size();index++) {
                ImageView image = lruImages.get(index);
                ViewGroup imageViewContainer = (ViewGroup) image.getParent();
                Uri uri = index < lruUris.size() ? lruUris.get(index) : null;
                if(uri == null) {
                    imageViewContainer.setVisibility(View.GONE);
                    continue;
                }
                imageViewContainer.setVisibility(View.VISIBLE);
                // Memory and disk caching are off, so each load reads the URI's current content.
                RequestBuilder<Drawable> request = glideManager.load(uri).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                // Crop to fill first, then round the corners by the dimension resource radius.
                request = request.transform(
                        new CenterCrop(),
                        new RoundedCorners((int) getResources().getDimension(R.dimen.inp_source_chooser_v2_lru_radius))
                );
                // The same drawable serves while loading and on failure.
                int errorDrawable = R.drawable.inp_menu_source_v2_lru_placeholder;
                request.placeholder(errorDrawable).error(errorDrawable).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click is forwarded only when the listener implements the nested
                        // interface; otherwise it is ignored.
                        if(listener instanceof ChoosePhotoSourceListener)
                            ((ChoosePhotoSourceListener)listener).onLruPhotoClicked(InpaintingChoosePhotoSourceV2DialogFragment.this, uri);
                    }
                });
            }
        }
    }


    public boolean isStyleMode() {
        return isStyle;
    }

    /**
     * Extends the base listener with a callback for picking a recent photo.
     */
    public interface ChoosePhotoSourceListener extends ChoosePhotoSourceDialogFragment.Listener {
        /**
         * Called when user clicked on LRU.<br>
         */
        void onLruPhotoClicked(InpaintingChoosePhotoSourceV2DialogFragment context, Uri uri);
    }
}
