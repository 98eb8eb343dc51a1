package com.mobile.bizo.tattoolibrary;

/**
 * How a save was asked for: local keeps the result on the device only.
 */
public class SaveOptions {
    public final boolean local;

    public SaveOptions(boolean local) {
        this.local = local;
    }
}
