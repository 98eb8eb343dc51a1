package com.mobile.bizo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;


import com.mobile.bizo.inpainting.haircut.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerUtilsTest {
	@Test
	public void chooserTakesItsTitleFromTheAppResourcesAndListsTheGallery() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// No installed activity answers the pick intent yet, so no chooser is built.
		assertNull(ImagePickerUtils.createChooserWithResId(context, R.string.app_name));

		ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
		IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
		filter.addDataType("image/*");
		// The activity must be registered before an intent filter can be attached to it.
		Shadows.shadowOf(context.getPackageManager()).addActivityIfNotPresent(gallery);
		Shadows.shadowOf(context.getPackageManager()).addIntentFilterForActivity(gallery, filter);

		Intent chooser = ImagePickerUtils.createChooserWithResId(context, R.string.app_name);
		assertEquals(context.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The wrapped intent in EXTRA_INTENT names the only matching package.
		Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.example.gallery", target.getPackage());
	}
}
