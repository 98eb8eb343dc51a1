/*
 * Drives the app's pro offer, purchase, generation gate and settings on Robolectric, each test
 * starting from a fresh launch by StartScreen.launch. Prices from the billing client load in the
 * background, so the helpers poll with waitFor, which advances the main looper between checks,
 * before any test reads a price or opens the offer. openPro and click are shared: the first shows
 * the offer the app picks and waits for its buy button, the second clicks and runs what the click
 * posted. gate builds a GenerateUnlockManager whose callback logs each outcome as a string, so
 * tests count and compare outcomes. Tests that call PaidStore.setPaid rely on unpaid to reset it
 * afterwards.
 */
package com.mobile.bizo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PaidStore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.inpaintinglibrary.InpaintingEffectFragment;
import com.mobile.bizo.inpaintinglibrary.InpaintingMainActivity;
import com.mobile.bizo.inpaintinglibrary.InpaintingProV2Dialog;
import com.mobile.bizo.inpaintinglibrary.InpaintingProV3Dialog;
import com.mobile.bizo.inpaintinglibrary.InpaintingProV4Dialog;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.ProDialogFragment;
import com.mobile.bizo.tattoolibrary.SettingsFragment;
import com.mobile.bizo.tattoolibrary.UsageManager;
import com.mobile.bizo.tattoolibrary.inpainting.GenerateUnlockManager;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/** Pro offer, purchase gate, generation unlock gate and settings, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {
	@After
	public void unpaid() {
		// Tests that mark the store as paid would otherwise leave it paid for the next test, whose
		// locked-pro checks assume an unpaid store.
		PaidStore.setPaid(null);
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// Robolectric's SystemClock only moves as the looper is idled, so the 20-second deadline
		// is reached after roughly 200 rounds of 100 ms each, however long the real sleeps take.
		long deadline = SystemClock.uptimeMillis() + 20000;
		while (!condition.call()) {
			if (SystemClock.uptimeMillis() > deadline) {
				throw new AssertionError("timed out");
			}
			// The real sleep gives background threads time to finish before the main looper runs
			// what they posted.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/** Opens the pro offer the app's rules choose and waits until its content is shown. */
	static ProDialogFragment openPro(final MainActivity activity) throws Exception {
		// The offer shows the subscription price, so it is opened only after the store's prices
		// are known.
		waitFor(() -> UsageManager.getSubscriptionPrice(activity) != null);
		activity.showProDialogFragment(false);
		final ProDialogFragment dialog = (ProDialogFragment) activity.getSupportFragmentManager()
				.findFragmentByTag(MainActivity.FragmentTag.PRO_DIALOG.getTag());
		assertNotNull(dialog);
		// The fragment's view and its buy button appear after it is added, so the returned dialog
		// is ready to click.
		waitFor(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.menu_pro_buy) != null);
		return dialog;
	}

	static void click(ProDialogFragment dialog, int id) throws Exception {
		// performClick returns false when no click listener is set, so a button that is not wired
		// up fails here instead of passing silently.
		assertTrue(dialog.getView().findViewById(id).performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void proOfferShowsStorePricesAndAnUnpaidStoreKeepsProLocked() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		ProDialogFragment dialog = openPro(activity);
		// With no purchase and the default remote values, the app picks the V2 comparison offer.
		assertTrue("not pro, no trial plan, no v4 flag: the comparison offer", dialog instanceof InpaintingProV2Dialog);
		String price = UsageManager.getSubscriptionPrice(activity);
		// The store's price must look like "$4.99", a dollar sign, whole dollars and .99 cents,
		// and the offer must show that same text.
		assertTrue(price, price.matches("\\$\\d+\\.99"));
		assertEquals(price, ((TextView) dialog.getView().findViewById(R.id.prov2_plan_pro_price)).getText().toString());

		// The store is unpaid here, so neither buying nor restoring unlocks pro or clears the
		// watermark.
		click(dialog, R.id.menu_pro_buy);
		assertFalse(DeviceUtils.isProUnlocked(activity));
		click(dialog, R.id.menu_pro_restore);
		assertFalse(DeviceUtils.isProUnlocked(activity));
		assertFalse(activity.isProPurchased());
		assertNotNull("saved pictures keep the watermark", activity.getWatermarkStyle());
	}

	@Test
	public void aPaidPurchaseUnlocksProAndLiftsTheWatermarkAndTheGenerationLimit() throws Exception {
		// The private half of STORE_KEY is passed because the app checks purchases against its
		// public half, set as the billing key by launch.
		PaidStore.setPaid(StartScreen.STORE_KEY.getPrivate());
		MainActivity activity = (MainActivity) StartScreen.launch();
		click(openPro(activity), R.id.menu_pro_buy);
		waitFor(() -> DeviceUtils.isProUnlocked(activity));
		assertTrue(activity.isProPurchased());
		assertTrue(UsageManager.hasActiveSubscription(activity));
		assertNull("pro lifts the watermark", activity.getWatermarkStyle());

		List<String> events = new ArrayList<>();
		GenerateUnlockManager gate = gate(activity, events);
		// The loop runs from 0 to the free limit inclusive, one call more than the limit; with a
		// limit of 3 it calls startGenerate 4 times.
		for (int i = 0; i <= activity.getAppState().getFreeLimit(); i++) {
			gate.startGenerate();
		}
		// Every call, including the one past the limit, reaches onGenerateReady for a subscriber,
		// and no unlock dialog is shown.
		assertEquals(activity.getAppState().getFreeLimit() + 1, events.size());
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

		// a subscriber's offer: its terms promise no yearly plan and show no blank price
		((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.PRO_DIALOG.getTag())).dismiss();
		// The first offer is dismissed and the dismissal run, so openPro finds the new fragment
		// under the same tag.
		shadowOf(Looper.getMainLooper()).idle();
		ProDialogFragment subscriber = openPro(activity);
		// Once subscribed, the app picks the V3 offer instead of V2.
		assertTrue(subscriber instanceof InpaintingProV3Dialog);
		click(subscriber, R.id.menu_pro_details);
		String terms = ((TextView) subscriber.getView().findViewById(R.id.menu_pro_tos_text)).getText().toString();
		// The two spaces in "costs  per" would come from an empty price, so the terms must not
		// contain them.
		assertTrue(terms, !terms.contains("yearly subscription") && !terms.contains("costs  per"));
	}

	@Test
	public void usedUpFreeGenerationsStopANonPayingUserAndOfferTheUnlockPaths() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		List<String> events = new ArrayList<>();
		GenerateUnlockManager gate = gate(activity, events);
		// Each free generation passes straight through to onGenerateReady and logs "generate".
		int free = activity.getAppState().getFreeLimit();
		for (int i = 0; i < free; i++) {
			gate.startGenerate();
		}
		assertEquals(free, events.size());

		// This call exceeds the limit: nothing is logged and the gate shows its unlock dialog
		// instead.
		gate.startGenerate();
		assertEquals("no credit left: nothing starts", free, events.size());
		AlertDialog unlock = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(unlock.isShowing());
		// The positive button asks for an ad; none loads under the test, so the app shows a toast
		// instead of unlocking.
		unlock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("no ad loads here", activity.getString(R.string.generate_unlock_ad_not_available), ShadowToast.getTextOfLatestToast());

		// The gate is asked again to bring its dialog back; its neutral button leads to the pro
		// request.
		gate.startGenerate();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("pro", events.get(events.size() - 1));
		// Asking for pro only opens the offer; it does not unlock anything.
		assertFalse(DeviceUtils.isProUnlocked(activity));
	}

	@Test
	public void theV4OfferWithoutAnAlternativeProductHidesItsPlanAndSubscribesToTheMainOne() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		// The remote default turns the V4 offer on; it is set after launch, and the wait for the
		// unlock item price makes sure the V4 offer has that price before it opens.
		FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("pro_v4_enabled", "true"));
		waitFor(() -> UsageManager.getUnlockItemPrice(activity) != null);
		ProDialogFragment dialog = openPro(activity);
		assertTrue(dialog instanceof InpaintingProV4Dialog);
		// With no alternative product from the store, the V4 offer hides its first plan and its
		// buy button names the base plan.
		assertFalse("no alternative product: no yearly plan", dialog.getView().findViewById(R.id.prov4_plan0_container).isShown());
		assertEquals(activity.getString(R.string.prov4_buy_baseplan_pay), ((TextView) dialog.getView().findViewById(R.id.menu_pro_buy)).getText().toString());
		click(dialog, R.id.menu_pro_buy);
		// The store is unpaid here, so buying the main plan leaves pro locked.
		assertFalse(DeviceUtils.isProUnlocked(activity));
		// the main plan is monthly, and the terms promise no plan at a blank price
		String price = UsageManager.getSubscriptionPrice(activity);
		// The details line leads with the main plan's price and a monthly period, for example
		// "$4.99 per month".
		assertTrue(((TextView) dialog.getView().findViewById(R.id.menu_pro_details)).getText().toString().startsWith(price + " per month"));
		click(dialog, R.id.menu_pro_details);
		String terms = ((TextView) dialog.getView().findViewById(R.id.menu_pro_tos_text)).getText().toString();
		assertTrue(terms, terms.contains(price + " per month") && !terms.contains("week") && !terms.contains("costs  per"));
	}

	@Test
	public void aStyleThatIsNotFreeOpensTheProOfferForAFreeUser() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		StartTest.click(activity, R.id.menu_start);
		View chooser = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.TATTOO_CHOOSER.getTag()).getView();
		LinearLayout tabs = chooser.findViewById(R.id.chooser_categories);
		GridView grid = chooser.findViewById(R.id.chooser_grid);
		int position = -1;
		for (int tab = 0; position < 0; tab++) {
			tabs.getChildAt(tab).performClick();
			for (int i = 0; i < grid.getAdapter().getCount() && position < 0; i++) {
				// The first style that is not free ends both loops; a free style leaves position
				// at -1 and the search goes on in the next category tab.
				position = ((AdStateListener) grid.getAdapter().getItem(i)).isFree() ? -1 : i;
			}
		}
		grid.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming the example dialog is what tries to start the style, which for a free user
		// opens the offer instead.
		activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.EXAMPLE_DIALOG.getTag()).getView().findViewById(R.id.example_confirm).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.PRO_DIALOG.getTag()));
		assertNull("no photo is asked for", activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.PHOTO_SOURCE.getTag()));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aPurchaseFromGoProAtTheLimitResumesTheGeneration() throws Exception {
		PaidStore.setPaid(StartScreen.STORE_KEY.getPrivate());
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		// Setting the used generations to the free limit means the next generation hits the gate
		// straight away.
		InpaintingPreferences.setGenerationsUsed(activity, activity.getAppState().getFreeLimit());
		InpaintingEffectFragment effect = GenerateFlowTest.openEffect(activity, GenerateFlowTest.firstStyle(activity));
		GenerateFlowTest.brushLeftHalf(effect);
		GenerateFlowTest.generate(effect);
		shadowOf(Looper.getMainLooper()).idle();
		// The gate's neutral button opens the pro offer from the generation.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ProDialogFragment dialog = (ProDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.PRO_DIALOG.getTag());
		// The offer here is opened by the app, not by openPro, so this waits for both its view and
		// the store price.
		waitFor(() -> dialog.getView() != null && dialog.getView().findViewById(R.id.menu_pro_buy) != null && UsageManager.getSubscriptionPrice(activity) != null);
		click(dialog, R.id.menu_pro_buy);
		waitFor(() -> DeviceUtils.isProUnlocked(activity));
		// Closing the offer after the purchase lets the generation that was held at the gate go on
		// to its result.
		click(dialog, R.id.menu_pro_cancel);
		GenerateFlowTest.waitForResult(activity);
	}

	/**
	 * Builds a gate whose callback only records events; canUnlock always returns true, so the gate
	 * is not blocked by the callback.
	 */
	static GenerateUnlockManager gate(MainActivity activity, final List<String> events) {
		GenerateUnlockManager gate = new GenerateUnlockManager(new GenerateUnlockManager.GenerateUnlockCallback() {
			@Override
			public void onGenerateReady(GenerateUnlockManager manager) {
				events.add("generate");
			}

			@Override
			public void onShareRequested(GenerateUnlockManager manager) {
				events.add("share");
			}

			@Override
			public void onProRequested(GenerateUnlockManager manager) {
				events.add("pro");
			}

			@Override
			public boolean canUnlock(GenerateUnlockManager manager) {
				return true;
			}
		});
		gate.setActivity(activity);
		// Ads are loaded here so the unlock dialog's ad button has tried a load; in these tests
		// none loads and the button shows the not-available toast.
		gate.loadAds();
		return gate;
	}

	@Test
	public void settingsOpenATogglePersistsAndTenQuickClicksTurnOnTestMode() throws Exception {
		MainActivity activity = (MainActivity) StartScreen.launch();
		StartTest.click(activity, R.id.menu_settings);
		SettingsFragment settings = (SettingsFragment) activity.getCurrentFragment();
		ListView list = settings.getView().findViewById(android.R.id.list);

		Preference download = settings.findPreference(activity.getString(R.string.settings_download_key));
		// Downloading starts enabled; one click on its row unchecks the box and the stored setting
		// follows.
		assertTrue(SettingsFragment.isDownloadEnabled(activity));
		clickRow(list, download);
		assertFalse(((CheckBoxPreference) download).isChecked());
		assertFalse(SettingsFragment.isDownloadEnabled(activity));

		Preference tutorial = settings.findPreference(activity.getString(R.string.settings_tutorial_key));
		// idle runs posted work without moving the clock, so all ten clicks count as quick; nine
		// leave test mode off and the tenth turns it on.
		for (int i = 0; i < 9; i++) {
			clickRow(list, tutorial);
		}
		assertFalse(UsageManager.getExtraTattoosTestModeEnabled(activity));
		clickRow(list, tutorial);
		assertTrue(UsageManager.getExtraTattoosTestModeEnabled(activity));
	}

	public static void clickRow(ListView list, Preference preference) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// The row is matched by identity with the preference object, and its adapter id is
			// passed as a list click would.
			if (list.getAdapter().getItem(i) == preference) {
				list.performItemClick(null, i, list.getAdapter().getItemId(i));
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		// A preference with no row in the list, for example one hidden or removed, fails the test
		// here.
		throw new AssertionError("no row for " + preference.getKey());
	}
}
