package com.mobile.bizo.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.tattoolibrary.TattooApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;

import standin.StandInServer;

/**
 * The start command (mvn -B test -Dtest=StartScreen): starts the stand-in server, launches the app
 * from the manifest's launcher intent as Android would, waits for the menu and writes what the
 * screen shows to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
	/** The billing stand-in's signing keys, made at start; the public half is the app's billing key. */
	public static final KeyPair STORE_KEY = newKey();

	static KeyPair newKey() {
		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(1024);
			return generator.generateKeyPair();
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Launches the manifest's launcher activity (create, start, resume, visible) and waits until the
	 * menu's buttons are shown.
	 */
	public static Activity launch() throws Exception {
		StandInServer.start();
		TattooApplication.billingPublicKey = Base64.encodeToString(STORE_KEY.getPublic().getEncoded(), Base64.NO_WRAP);
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertNotNull("no launcher activity in the manifest", launch);
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
		Activity activity = controller.get();
		waitForMenu(activity);
		return activity;
	}

	static void waitForMenu(Activity activity) throws InterruptedException {
		long deadline = SystemClock.uptimeMillis() + 20000;
		// The menu is inflated on a background thread, then shown after a delay on the main looper.
		while (!isShown(activity.findViewById(R.id.menu_start))) {
			if (SystemClock.uptimeMillis() > deadline) {
				throw new AssertionError("the menu did not show");
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	static boolean isShown(View view) {
		return view != null && view.isShown();
	}

	@Test
	public void writeStartScreen() throws Exception {
		Activity activity = launch();
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/start.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Start screen written to " + file.getAbsolutePath());
	}
}
