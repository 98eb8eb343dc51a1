package com.mobile.bizo.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;

import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.tattoolibrary.TattooApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;

import standin.StandInServer;

/**
 * The start command (mvn -B test -Dtest=StartScreen): starts the stand-in server, launches the app
 * from the manifest's launcher intent as Android would, waits for the menu and writes what the
 * screen shows to target/screens/start.png; with -Dstart.seconds=N the app runs N seconds more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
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
	 * menu's buttons are shown. In a test whose application is created lazily, the application is
	 * created here, after the host's part (WorkManager, remote-config file) as on a device.
	 */
	public static Activity launch() throws Exception {
		String host = StandInServer.start();
		TattooApplication.billingPublicKey = Base64.encodeToString(STORE_KEY.getPublic().getEncoded(), Base64.NO_WRAP);
		if (System.getProperty(FirebaseRemoteConfig.FILE_PROPERTY) == null) {
			File values = File.createTempFile("remoteconfig", ".properties");
			values.deleteOnExit();
			Files.write(values.toPath(), new String(Files.readAllBytes(Paths.get("stubs/standin/data/firebase/remoteconfig.properties")), StandardCharsets.UTF_8).replace("{host}", host).getBytes(StandardCharsets.UTF_8));
			System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, values.getPath());
		}
		// What the manifest's androidx.startup provider does on a device between the Application's attach and its onCreate
		// (Robolectric creates no providers), when the application is created here (@LazyApplication); set as the delegate,
		// as WorkManager.initialize keeps the first test's instance in a JVM. Robolectric leaves unset what WorkManager
		// checks before it runs work: the application's process name and a validated network.
		ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback((created, stage) -> {
			if (stage == ApplicationStage.PRE_ON_CREATE) {
				created.getApplicationInfo().processName = created.getPackageName();
				ConnectivityManager network = created.getSystemService(ConnectivityManager.class);
				shadowOf(network.getNetworkCapabilities(network.getActiveNetwork())).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
				Configuration configuration = new Configuration.Builder().build();
				WorkManagerImpl.setDelegate(new WorkManagerImpl(created, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
			}
		});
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
		// -Dstart.seconds=N: the app keeps running N seconds more (main looper and WorkManager), e.g. for the extra styles
		for (long end = SystemClock.uptimeMillis() + 1000 * Long.getLong("start.seconds", 0); SystemClock.uptimeMillis() < end; ) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
