package com.mobile.bizo.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.ads.FirebaseNativeAdsManager;
import com.mobile.bizo.ads.NativeAdData;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.Serializer;
import com.mobile.bizo.content.ContentDownloadingService;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.promotion.PromotionContentHelper;
import com.mobile.bizo.promotion.PromotionDownloadingService;
import com.mobile.bizo.promotion.PromotionNotificationPublisher;
import com.mobile.bizo.social.AppFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = ContentNotificationsTest.App.class)
public class ContentNotificationsTest {
	/** Push and promotion set up as TattooApplication (notifications on) and InpaintingApplication give them. */
	public static class App extends BaseApp {
		/**
		 * Push messages use pushNotificationId, which is inherited from BaseApp.
		 */
		@Override
		protected AppFirebaseMessagingService.PushConfig createPushService() {
			return new AppFirebaseMessagingService.PushConfig(pushNotificationId);
		}

		@Override
		protected String[] getPromotionConfigUrls() {
			// There is a single promotion config URL, on the host held in the inherited
			// serverHost.
			return new String[] {"https://" + serverHost + "/InpaintingTattoo/promotionConfig.txt"};
		}

		@Override
		public PromotionContentHelper.NotificationSettings createPromotionNotificationSettings() {
			// Promotion notifications open the app's main entry by package name. They use the app
			// icon, the silhouette small icon, the app name and the value 10.
			return new PromotionContentHelper.NotificationSettings(new Intent(Intent.ACTION_MAIN).setPackage(getPackageName()),
					R.drawable.icon, R.drawable.notification_silhouette_icon, R.string.app_name, 10);
		}
	}

	private App app;
	private String host;

	@Before
	public void setUp() throws Exception {
		// start() returns the server's host, which is kept for the URLs built in the tests.
		host = StandInServer.start();
		app = (App) RuntimeEnvironment.getApplication();
		// the stand-in remote config, with the stand-in server's address
		String values = new String(Files.readAllBytes(new File("stubs/standin/data/firebase/remoteconfig.properties").toPath()), StandardCharsets.UTF_8);
		File file = File.createTempFile("remoteconfig", ".properties");
		// Every {host} placeholder is filled in before the temporary file's path is set under
		// FirebaseRemoteConfig.FILE_PROPERTY.
		Files.write(file.toPath(), values.replace("{host}", host).getBytes(StandardCharsets.UTF_8));
		System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
	}

	/**
	 * Builds WorkerParameters for a direct startWork call. It uses a random id, the given input,
	 * no tags, run attempt 0, and an executor that runs each task on the calling thread. The
	 * remaining collaborators are null.
	 */
	private static WorkerParameters params(Data input) {
		return new WorkerParameters(UUID.randomUUID(), input, Collections.<String>emptyList(),
				new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
	}

	/**
	 * Idles the main looper first, so notifications posted there are included in the list.
	 */
	private List<Notification> notifications() {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void promotionConfigDownloadArmsTheAlarmWhoseBroadcastPostsTheNotificationOnce() throws Exception {
		// The worker expects the promotion config serialized and then Base64-encoded under
		// KEY_CONTENT_HELPER.
		Data input = new Data.Builder().putString(ContentDownloadingService.KEY_CONTENT_HELPER,
				Base64.encodeToString(Serializer.serialize(app.getPromotionConfig()), Base64.DEFAULT)).build();
		// The future from startWork must finish with success within 20 s.
		assertEquals(ListenableWorker.Result.success(), new PromotionDownloadingService(app, params(input)).startWork().get(20, TimeUnit.SECONDS));

		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertNotNull(alarm);
		assertEquals(PromotionNotificationPublisher.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		// The alarm's PendingIntent is sent twice, yet only one notification may be posted.
		alarm.operation.send();
		alarm.operation.send();
		List<Notification> posted = notifications();
		assertEquals(1, posted.size());
		assertEquals("Pro at half price", shadowOf(posted.get(0)).getContentTitle());
	}

	@Test
	public void remoteConfigNotificationIsPostedOncePerId() throws Exception {
		// Both runs use the same label input, so the second run reads the same notification id.
		Data input = new Data.Builder().putString(FRCNotificationService.PARAM_LABEL_KEY, BaseApp.notificationParamLabel).build();
		// Two runs with the same input must still leave a single notification.
		for (int run = 0; run < 2; run++) {
			ListenableFuture<ListenableWorker.Result> result = new FRCNotificationService(app, params(input)).startWork();
			// the fetch's listener runs on the main thread
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(ListenableWorker.Result.success(), result.get(20, TimeUnit.SECONDS));
		}
		List<Notification> posted = notifications();
		assertEquals(1, posted.size());
		assertEquals("New styles", shadowOf(posted.get(0)).getContentTitle());
		// a notification without a small icon is refused by the system
		assertNotNull(posted.get(0).getSmallIcon());
		assertEquals("menu", shadowOf(posted.get(0).contentIntent).getSavedIntent().getStringExtra("screen"));
	}

	@Test
	public void pushMessageIsShownWithItsPictureAndData() {
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		// The channel is created first with the name News. The messages refer to it by id, and the
		// last check shows that the name survived.
		manager.createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT));
		Bundle message = new Bundle();
		message.putString("title", "Hello");
		message.putString("body", "A new style is in");
		message.putString("imageUrl", "https://" + host + "/zmasowany/more_apps/banner_fotoapp.png");
		message.putString("channelId", "news");
		message.putString("screen", "menu");
		Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));
		// a second message, shown beside the first, opens its own screen
		message.remove("imageUrl");
		message.putString("title", "Go pro");
		message.putString("screen", "pro");
		Robolectric.setupService(AppFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(message));

		List<Notification> posted = notifications();
		assertEquals(2, posted.size());
		// The test does not rely on the list's order: the Hello notification is picked by its
		// title.
		Notification first = "Hello".contentEquals(shadowOf(posted.get(0)).getContentTitle()) ? posted.get(0) : posted.get(1);
		Notification second = first == posted.get(0) ? posted.get(1) : posted.get(0);
		// The first message's image URL comes back as the notification's big picture.
		assertNotNull(first.extras.get(Notification.EXTRA_PICTURE));
		assertEquals("menu", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("screen"));
		assertEquals("pro", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("screen"));
		assertEquals("the message's channel keeps its name", "News", manager.getNotificationChannel("news").getName().toString());
	}

	@Test
	public void nativeAdsLoadedFromRemoteConfigWithTheirIcons() throws Exception {
		FirebaseNativeAdsManager manager = app.getNativeAdsManager();
		// refreshContent(true) starts a load, and idling delivers its main-thread part. The test
		// then waits up to 100 rounds of 100 ms for the icon file to appear locally.
		manager.refreshContent(true);
		shadowOf(Looper.getMainLooper()).idle();
		File icon = manager.getLocalFile("https://" + host + "/zmasowany/more_apps/adbutton_icon.png");
		for (int i = 0; i < 100 && !icon.exists(); i++) Thread.sleep(100);

		List<NativeAdData> ads = manager.getAds();
		// The config yields exactly one ad, and it is a local ad.
		assertEquals(1, ads.size());
		assertTrue(ads.get(0).isLocalAd());
	}
}
