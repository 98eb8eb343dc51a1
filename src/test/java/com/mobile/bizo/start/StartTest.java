package com.mobile.bizo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.bizo.inpainting.haircut.ExtraTattooCatalog;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.moreapps.MoreAppsActivity;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.SettingsFragment;
import com.mobile.bizo.tattoolibrary.TattooApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheMenuWithTheCatalogueLoaded() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		assertTrue(activity.getCurrentFragment() instanceof com.mobile.bizo.tattoolibrary.MenuFragment);
		TattooApplication app = activity.getAppState();
		assertTrue(app.getStorage() instanceof ExtraTattooCatalog);
		int categories = app.getStorage().getGroups().size();
		assertTrue(categories > 0);
		RecyclerView examples = activity.findViewById(R.id.menu_examples_grid);
		assertEquals(categories, examples.getAdapter().getItemCount());
	}

	@Test
	public void eachMenuButtonOpensItsScreen() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		ShadowActivity shadow = shadowOf(activity);

		click(activity, R.id.menu_settings);
		assertTrue(activity.getCurrentFragment() instanceof SettingsFragment);
		activity.getSupportFragmentManager().popBackStackImmediate();
		StartScreen.waitForMenu(activity);

		click(activity, R.id.menu_more_apps);
		assertEquals(MoreAppsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		click(activity, R.id.menu_rate);
		Intent rate = shadow.getNextStartedActivity();
		assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
	}

	/**
	 * Clicks a menu button once the menu's click debounce has passed.
	 */
	static void click(Activity activity, int id) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
