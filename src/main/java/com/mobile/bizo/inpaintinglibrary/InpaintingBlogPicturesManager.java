/*
 * Hooks both loading paths of BlogPicturesManager, whole-config parsing and list parsing, so each
 * batch of parsed pictures is stored before it is returned. registerPictures wraps a batch in one
 * BlogPictureGroup built with null arguments and passes it to
 * InpaintingStorage.addBlogPictureGroups with false.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;

import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.BlogPictureItem;
import com.mobile.bizo.tattoolibrary.BlogPicturesManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Registers every loaded blog picture in the inpainting storage.
 */
public class InpaintingBlogPicturesManager extends BlogPicturesManager {

    public InpaintingBlogPicturesManager(Context context, String storagePreferencesName) {
        super(context, storagePreferencesName);
    }

    @Override
    protected BlogPicturesLoadResult parseConfig(JSONObject jobj) throws JSONException {
        BlogPicturesLoadResult result = super.parseConfig(jobj);
        // Skips registration when the parent returns no result or no picture map.
        if (result != null && result.pictures != null) {
            registerPictures(result.pictures.values());
        }
        return result;
    }

    @Override
    public List<AdStateListener> parsePictures(List<JSONObject> configs) throws JSONException {
        List<AdStateListener> result = super.parsePictures(configs);
        registerPictures(result);
        return result;
    }

    protected void registerPictures(Collection<AdStateListener> pictures) {
        BlogPictureGroup blogPictureGroup = new BlogPictureGroup(null, null, null);
        // Every element must be a BlogPictureItem at runtime; toArray into a BlogPictureItem array
        // throws ArrayStoreException for any other AdStateListener.
        blogPictureGroup.addItems(pictures.toArray(new BlogPictureItem[0]));
        InpaintingStorage.addBlogPictureGroups(context, Arrays.asList(blogPictureGroup), false);
    }

}
