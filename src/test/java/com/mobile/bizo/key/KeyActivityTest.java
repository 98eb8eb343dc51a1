/*
 * Checks that KeyActivity treats a refused licence key as a failure. A subclass records the
 * verification result and whether any unlock callback ran. A key is then sent to the server
 * started by StandInServer, and the test polls until a result arrives. It expects KEY_ERROR, no
 * unlock, and the KEY_ERROR_MESSAGE toast.
 */
package com.mobile.bizo.key;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyActivityTest {
	/**
	 * Records instead of acting: either unlock callback sets unlocked. onKeyVerified stores the
	 * result and then calls super, so the base class's handling, which the toast check relies on,
	 * still runs.
	 */
	public static class Host extends KeyActivity {
		boolean unlocked;
		VerificationResult result;

		@Override
		protected void onAllItemsUnlocked() {
			unlocked = true;
		}

		@Override
		protected void onItemsUnlocked(List<Integer> itemIds) {
			unlocked = true;
		}

		@Override
		protected void onKeyVerified(VerificationResult result) {
			this.result = result;
			super.onKeyVerified(result);
		}
	}

	@Test
	public void theLicenceServerRefusesEveryKey() throws Exception {
		StandInServer.start();
		Host activity = Robolectric.buildActivity(Host.class).setup().get();
		activity.verifyKey("ALL-ITEMS-KEY");
		// Up to 400 waits of 50 ms (about 20 s). The main looper is idled each time so the
		// verification result can reach onKeyVerified.
		for (int i = 0; i < 400 && activity.result == null; i++) {
			Thread.sleep(50);
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull("no answer from the licence endpoint", activity.result);
		assertEquals(VerificationTask.VerificationStatus.KEY_ERROR, activity.result.getStatus());
		assertFalse(activity.result.isSuccess());
		assertFalse(activity.unlocked);
		assertEquals(VerificationTask.KEY_ERROR_MESSAGE, ShadowToast.getTextOfLatestToast());
	}
}
