/*
 * Adds to the catalogue's groups a process-wide list of blog picture groups that any storage
 * instance can extend or replace. Reads and writes of that list lock on the list itself. getGroups
 * returns the catalogue's groups followed by the blog groups.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;

import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.TattooStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * The inpainting apps' storage: the catalogue's categories plus the groups of downloaded blog pictures.
 */
public class InpaintingStorage extends TattooStorage {
    /**
     * Static, so every storage instance sees the same list.
     */
    private static final List<BlogPictureGroup> blogPictureGroups = new ArrayList<BlogPictureGroup>();

    protected boolean localAdsDisabled;

    public InpaintingStorage(Context context) {
        super(context);
    }

    /** Registers blog picture groups for every storage of the process; replace drops the earlier ones. */
    public static void addBlogPictureGroups(Context context, List<BlogPictureGroup> groups, boolean replace) {
        synchronized (blogPictureGroups) {
            if (replace) {
                // With replace, the earlier groups are cleared and the new ones added in one
                // locked step, so no reader sees an empty list between the two.
                blogPictureGroups.clear();
            }
            blogPictureGroups.addAll(groups);
        }
    }

    @Override
    public List<BlogPictureGroup> getGroups() {
        // The list from the superclass is added to directly, so it must be modifiable.
        List<BlogPictureGroup> result = super.getGroups();
        synchronized (blogPictureGroups) {
            result.addAll(blogPictureGroups);
        }
        return result;
    }

    public BlogPictureGroup getByName(String name, boolean ignoreCase) {
        // Lookup is delegated to findGroup with the case flag as given.
        return findGroup(name, ignoreCase);
    }

    public boolean isLocalAdsDisabled() {
        return localAdsDisabled;
    }

    public void setLocalAdsDisabled(boolean localAdsDisabled) {
        this.localAdsDisabled = localAdsDisabled;
    }
}
