package com.mobile.bizo.tattoolibrary.social;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The thumbnail of a grid cell of users' photos.
 */
public class UsersContentThumbImageView extends ImageView {
	public UsersContentThumbImageView(Context context) {
		super(context);
	}

	public UsersContentThumbImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
