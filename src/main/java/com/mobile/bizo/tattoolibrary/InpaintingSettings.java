package com.mobile.bizo.tattoolibrary;

import android.graphics.Bitmap;

/**
 * Gives a generate task the bitmap it draws the mask into (the activity's memory cache reuses
 * one); the task may reconfigure it and gives back its original size when done.
 */
public interface InpaintingSettings {
	Bitmap createMask(int height, int width, Bitmap base);
}
