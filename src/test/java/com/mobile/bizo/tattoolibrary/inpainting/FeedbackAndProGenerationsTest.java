/*
 * Covers two flows against the server started by StandInServer. FeedbackUploadTask must deliver
 * the user id, a free-text reason and two files byte for byte. For a subscribed user,
 * ProGenerationsStore counts generations per renewal period, and InpaintingGenerateTask.save
 * refuses once the count reaches getProFreeLimit(). The load and save helpers turn the callback
 * and thread based calls into plain return values, and the @After hook clears the paid key.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.PaidStore;
import com.google.firebase.firestore.DocumentSnapshot;
import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.UsageManager;
import com.mobile.bizo.inpaintinglibrary.InpaintingEffectFragment;
import com.mobile.bizo.inpaintinglibrary.InpaintingMainActivity;
import com.mobile.bizo.start.GenerateFlowTest;
import com.mobile.bizo.start.ProTest;
import com.mobile.bizo.start.StartScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import standin.FeedbackEndpoint;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndProGenerationsTest {
	/**
	 * Runs after each test, including a failed one, so the key set by the pro test does not leave
	 * later tests paid.
	 */
	@After
	public void unpaid() {
		PaidStore.setPaid(null);
	}

	@Test
	public void feedbackFilesAndReasonReachTheServer() throws Exception {
		StandInServer.start();
		TattooApplication app = (TattooApplication) RuntimeEnvironment.getApplication();
		File source = new File(app.getCacheDir(), "result.jpg");
		File extra = new File(app.getCacheDir(), "input.json");
		Files.write(source.toPath(), "result bytes".getBytes(StandardCharsets.UTF_8));
		Files.write(extra.toPath(), "{\"prompt\":\"bob cut\"}".getBytes(StandardCharsets.UTF_8));
		// The received list outlives a single test, so counting from before lets this test find
		// its own upload at index before even if earlier tests left entries.
		int before = FeedbackEndpoint.received.size();

		FeedbackUploadTask task = new FeedbackUploadTask(app, "user 1", source, extra);
		// The reason contains &, so the assert also covers a character that form or URL encoding
		// has to escape.
		task.setReason("wrong hair & colour");
		task.execute();
		// execute() is asynchronous, and waitFor polls until the endpoint holds one more entry.
		ProTest.waitFor(() -> FeedbackEndpoint.received.size() > before);

		FeedbackEndpoint.Feedback feedback = FeedbackEndpoint.received.get(before);
		assertEquals("user 1", feedback.id);
		assertEquals("wrong hair & colour", feedback.reason);
		// The files arrive in constructor order: source at index 0, the extra JSON at index 1.
		assertArrayEquals(Files.readAllBytes(source.toPath()), feedback.files.get(0));
		assertArrayEquals(Files.readAllBytes(extra.toPath()), feedback.files.get(1));
	}

	/**
	 * Idling the main looper runs the store's callback before returning, so the snapshot can be
	 * read at once. On failure the holder stays null and null is returned.
	 */
	static DocumentSnapshot load(ProGenerationsStore store) {
		// A one-element array acts as a holder the anonymous callback can write to.
		final DocumentSnapshot[] doc = new DocumentSnapshot[1];
		store.loadProGenerations(new InpaintingGenerateTask.ResultCallback<DocumentSnapshot>() {
			@Override
			public void onSuccess(DocumentSnapshot result) {
				doc[0] = result;
			}

			@Override
			public void onFailure(Exception e) {
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		return doc[0];
	}

	/** Runs the task's save off the main thread (it waits for the counter, which answers on the main thread); returns what it threw. */
	static Exception save(final InpaintingGenerateTask task) throws Exception {
		FutureTask<Object> save = new FutureTask<Object>(task::save);
		new Thread(save).start();
		// The test waits with waitFor before calling get, since save needs answers from the main
		// thread the test itself runs on. Once isDone holds, get returns at once.
		ProTest.waitFor(save::isDone);
		try {
			save.get();
			return null;
		} catch (ExecutionException e) {
			// The cause is unwrapped so callers can check the exception's type with instanceof.
			return (Exception) e.getCause();
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aProUsersGenerationsAreCountedPerRenewalPeriodAndRefusedAtTheLimit() throws Exception {
		// Setting the store key lets the buy flow sign a purchase. The first wait makes sure
		// product details are loaded before buying, and the second waits until the purchase
		// unlocks pro.
		PaidStore.setPaid(StartScreen.STORE_KEY.getPrivate());
		final MainActivity activity = (MainActivity) StartScreen.launch();
		ProTest.waitFor(() -> UsageManager.getSubscriptionPrice(activity) != null);
		activity.onBuyClicked(null);
		ProTest.waitFor(() -> DeviceUtils.isProUnlocked(activity));

		TattooApplication app = activity.getAppState();
		ProGenerationsStore counter = new ProGenerationsStore(app);
		InpaintingGenerateTask task = new InpaintingGenerateTask(activity, null, null, null, "bob cut", null, 1);
		long now = System.currentTimeMillis();
		// Each round reaches the job step, which shows the counter let it through, then counts one
		// generation at now. With a limit of 3, saves at counts 0, 1 and 2 go on and the save at 3
		// is refused.
		for (int i = 0; i < app.getProFreeLimit(); i++) {
			assertTrue("under the limit the task goes on to the job", save(task) instanceof InpaintingGenerateTask.SavePrepareJobException);
			counter.incrementGenerationsUsed(load(counter), now);
		}
		assertEquals(app.getProFreeLimit(), counter.getGenerationsUsed(load(counter), now));
		assertTrue("at the limit the generation is refused", save(task) instanceof InpaintingGenerateTask.SaveProGenerationsLimitReachedException);
		// A query at now plus one renewal duration falls in the next period, whose count starts
		// again from zero.
		assertEquals("the next renewal period starts again at 0", 0, counter.getGenerationsUsed(load(counter), now + app.getProRenewalDuration()));

		// Generating from the edit screen at the limit: the limit message only, and the work ends.
		InpaintingEffectFragment effect = GenerateFlowTest.openEffect((InpaintingMainActivity) activity, GenerateFlowTest.firstStyle(activity));
		GenerateFlowTest.brushLeftHalf(effect);
		GenerateFlowTest.generate(effect);
		ProTest.waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.inp_effect_pro_limit_reached)));
		assertFalse(ShadowToast.showedToast(activity.getString(R.string.inp_effect_generate_error)));
		assertFalse(effect.getView().findViewById(R.id.effect_progress).isShown());
	}
}
