package com.mobile.bizo.tattoolibrary;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * What a generate task reads the edited photo from (the activity's current bitmap info): the
 * photo and its photo-to-view transform.
 */
public interface TaskListener {
	Bitmap getSourceBitmap();

	Matrix getTransform();
}
