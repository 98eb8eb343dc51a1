package com.mobile.bizo.tattoolibrary;

/**
 * An item a BlogPictureGroup lists.
 */
public interface BlogPictureItem {
    String getName();
}
