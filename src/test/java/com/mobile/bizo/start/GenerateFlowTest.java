/*
 * Runs the generation flow of InpaintingMainActivity, starting from StartScreen.launch and working
 * against the server that StandInServer starts. Its steps are also static helpers for other tests:
 * firstStyle picks a catalogue style, openEffect loads a solid blue photo into the effect screen,
 * brushLeftHalf fills the mask layer, generate taps the button, and waitForResult waits for the
 * result fragment. Every wait goes through waitFor, which advances the main looper until a
 * condition holds or its deadline passes. The checks read result pixels to tell server-painted
 * areas from the untouched blue photo. They also read the content resolver's inserts, started
 * intents, toasts and the cached job file generate_input.json.
 */
package com.mobile.bizo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.inpainting.haircut.ExtraTattooCatalog;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.inpaintinglibrary.GenerateResultFragment;
import com.mobile.bizo.inpaintinglibrary.InpaintingEffectFragment;
import com.mobile.bizo.inpaintinglibrary.InpaintingMainActivity;
import com.mobile.bizo.inpaintinglibrary.InpaintingShareDialogFragment;
import com.mobile.bizo.inpaintinglibrary.PromptInputDialogFragment;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.BlogPictureItem;
import com.mobile.bizo.tattoolibrary.CreateTattooFragment;
import com.mobile.bizo.tattoolibrary.FilePicture;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.Tattoo;
import com.mobile.bizo.tattoolibrary.TattooEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Generation from the app's start against the stand-in server: style, photo, generate, result,
 * save, share; a custom prompt; a failed job; an empty prompt; a created style.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateFlowTest {
	/**
	 * A solid blue photo lets pixel checks tell kept pixels (blue above 200, red and green below
	 * 50) from painted ones.
	 */
	private static final int PHOTO_COLOR = Color.BLUE;

	/**
	 * Checks done each round, sleeping 20 ms and then advancing the main looper by 100 ms, so
	 * background threads and delayed main-thread work both progress. The deadline uses
	 * SystemClock.uptimeMillis, which Robolectric's clock drives, so each idleFor counts toward
	 * the 30 s. Past the deadline it throws an AssertionError carrying what.
	 */
	private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
		long deadline = SystemClock.uptimeMillis() + 30000;
		while (!done.getAsBoolean()) {
			if (SystemClock.uptimeMillis() > deadline) {
				throw new AssertionError(what);
			}
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/**
	 * Returns the first item, going group by group in storage order, that is an AdStateListener
	 * with a non-null prompt. A catalogue without such an item fails the test.
	 */
	public static AdStateListener firstStyle(MainActivity activity) {
		for (BlogPictureGroup group : activity.getAppState().getStorage().getGroups()) {
			for (BlogPictureItem item : group.getItems()) {
				if (item instanceof AdStateListener && ((AdStateListener) item).getPrompt() != null) {
					return (AdStateListener) item;
				}
			}
		}
		throw new AssertionError("no style in the catalogue");
	}

	/**
	 * Picks the style as the example dialog's confirm does, then a blue gallery photo; returns the
	 * effect screen.
	 */
	public static InpaintingEffectFragment openEffect(InpaintingMainActivity activity, AdStateListener style) throws Exception {
		// Uses a 96x64 photo by default.
		return openEffect(activity, style, 96, 64);
	}

	static InpaintingEffectFragment openEffect(InpaintingMainActivity activity, AdStateListener style, int width, int height) throws Exception {
		// A null style skips the example pick, leaving whatever prompt the activity already has.
		// customPromptIsSentToTheServer and anEmptyPromptWithoutAStyleIsRefused rely on this.
		if (style != null) {
			activity.onExamplePicked(null, style);
		}
		Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		photo.eraseColor(PHOTO_COLOR);
		// The file name carries the size, so photos of different sizes do not overwrite each other
		// in the cache.
		File file = new File(activity.getCacheDir(), "photo" + width + "x" + height + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		activity.onImagePicked(null, Uri.fromFile(file));
		// The screen is ready once the current fragment is the effect screen, its view exists, and
		// its editor holds more than one layer: the photo plus the mask.
		waitFor("the effect screen", () -> activity.getCurrentFragment() instanceof InpaintingEffectFragment
				&& activity.getCurrentFragment().getView() != null
				&& ((TattooEditor) activity.getCurrentFragment().getView().findViewById(R.id.effect_editor)).getTattoosCount() > 1);
		return (InpaintingEffectFragment) activity.getCurrentFragment();
	}

	/**
	 * Brushes the left half of the photo into the mask layer.
	 */
	public static void brushLeftHalf(InpaintingEffectFragment effect) {
		// Index 1 is the mask layer above the photo.
		Tattoo mask = ((TattooEditor) effect.getView().findViewById(R.id.effect_editor)).getTattoos().get(1);
		// The rectangle runs from x 0 to half the mask bitmap's width, over its full height. For a
		// mask bitmap 96 wide, that is x 0 to 48.
		brush(effect, 0, 0, mask.getMaskBitmap().getWidth() / 2f, mask.getMaskBitmap().getHeight());
	}

	/**
	 * Unions a rectangle, given in mask-bitmap coordinates, straight into layer 1's mask, without
	 * any touch events.
	 */
	private static void brush(InpaintingEffectFragment effect, float left, float top, float right, float bottom) {
		Path path = new Path();
		path.addRect(left, top, right, bottom, Path.Direction.CW);
		((TattooEditor) effect.getView().findViewById(R.id.effect_editor)).getTattoos().get(1).updateMask(path, Path.Op.UNION);
	}

	public static void generate(InpaintingEffectFragment effect) {
		// SystemClock.sleep moves Robolectric's clock forward 1.1 s before the tap. The same pause
		// comes before the regenerate tap in the second test.
		SystemClock.sleep(1100);
		effect.getView().findViewById(R.id.effect_generate).performClick();
	}

	public static GenerateResultFragment waitForResult(InpaintingMainActivity activity) throws InterruptedException {
		// The result fragment counts as shown only once its view has been created.
		waitFor("the result screen", () -> activity.getCurrentFragment() instanceof GenerateResultFragment && activity.getCurrentFragment().getView() != null);
		return (GenerateResultFragment) activity.getCurrentFragment();
	}

	@Test
	public void styleAndPhotoGenerateShowTheServersImageThenSaveAndShare() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		InpaintingEffectFragment effect = openEffect(activity, firstStyle(activity));
		brushLeftHalf(effect);
		generate(effect);

		GenerateResultFragment result = waitForResult(activity);
		Bitmap shown = ((BitmapDrawable) ((ImageView) result.getView().findViewById(R.id.generate_result_image)).getDrawable()).getBitmap();
		// painted by the server in the masked half only
		int painted = shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2);
		// x at 1/4 of the width lies in the brushed left half, and x at 7/8 lies in the right
		// half. For a result 96 px wide, these are 24 and 84.
		int kept = shown.getPixel(shown.getWidth() * 7 / 8, shown.getHeight() / 2);
		// The right half must still be the blue photo, and the left half must not be.
		assertTrue(Color.blue(kept) > 200 && Color.red(kept) < 50 && Color.green(kept) < 50);
		assertFalse(Color.blue(painted) > 200 && Color.red(painted) < 50 && Color.green(painted) < 50);
		assertFalse(result.isSaved());

		// Saving inserts the picture into the external images collection and then opens the share
		// dialog, which the wait below detects.
		result.getView().findViewById(R.id.generate_result_save).performClick();
		waitFor("the share dialog", () -> activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.SHARE.getTag()) instanceof InpaintingShareDialogFragment);
		assertTrue(result.isSaved());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri().toString());

		Fragment share = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.SHARE.getTag());
		// Share must start ACTION_SEND with a stream extra that is a URI under the same images
		// collection.
		share.getView().findViewById(R.id.inpainting_share_share).performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
	}

	@Test
	public void theResultsShareAgainAndEditKeepThePhotoPromptAndMask() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		AdStateListener style = firstStyle(activity);
		InpaintingEffectFragment effect = openEffect(activity, style);
		brushLeftHalf(effect);
		generate(effect);
		GenerateResultFragment result = waitForResult(activity);

		// Share before saving saves the photo, whose save offers it for sharing
		result.getView().findViewById(R.id.generate_result_share).performClick();
		waitFor("the share dialog", () -> activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.SHARE.getTag()) instanceof InpaintingShareDialogFragment);
		assertTrue(result.isSaved());
		// Closing the share dialog returns to the result screen for the next taps.
		activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.SHARE.getTag()).getView().findViewById(R.id.share_back).performClick();

		// Again generates anew from the same mask (a job without one fails)
		SystemClock.sleep(1100);
		result.getView().findViewById(R.id.generate_result_regenerate).performClick();
		// A new result fragment replaces the old one, so the wait requires an instance different
		// from result.
		waitFor("the new result", () -> activity.getCurrentFragment() instanceof GenerateResultFragment && activity.getCurrentFragment() != result
				&& activity.getCurrentFragment().getView() != null);

		// Edit goes back to the effect screen as it was
		activity.getCurrentFragment().getView().findViewById(R.id.generate_result_retry).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// assertSame shows that the same effect fragment instance returns. Its editor still has
		// the blue photo, an enabled mask layer and the style's prompt.
		assertSame(effect, activity.getCurrentFragment());
		TattooEditor editor = effect.getView().findViewById(R.id.effect_editor);
		assertEquals(PHOTO_COLOR, editor.getPhoto().getPixel(0, 0));
		assertTrue(editor.getTattoos().get(1).isEnabled());
		assertEquals(style.getPrompt(), effect.getPromptText());
	}

	@Test
	public void aSaveThatEndsAfterTheScreenIsRecreatedStillSavesThePhoto() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		InpaintingEffectFragment effect = openEffect(activity, firstStyle(activity));
		brushLeftHalf(effect);
		generate(effect);
		GenerateResultFragment result = waitForResult(activity);

		// turned while the photo is saved: the old screen's share dialog is not offered
		result.getView().findViewById(R.id.generate_result_save).performClick();
		// The activity is recreated while the save is running. The wait only requires that the
		// insert still happens.
		activity.recreate();
		waitFor("the photo saved", () -> !shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
		// The extra half second and the idle let any callback posted after the save run. The old
		// activity must be destroyed by then.
		SystemClock.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isDestroyed());
	}

	@Test
	public void aMenuTileOpensItsCategoryAndTheExampleDialogsCloseAsksForNoPhoto() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		// The third group is expected behind the menu tile at adapter position 2.
		BlogPictureGroup longm = activity.getAppState().getStorage().getGroups().get(2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510));
		((RecyclerView) activity.findViewById(R.id.menu_examples_grid)).findViewHolderForAdapterPosition(2).itemView.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.TATTOO_CHOOSER.getTag()).getView().findViewById(R.id.chooser_grid);
		// The group's items sit at the end of the chooser grid, so its first item is at the count
		// minus the group size. For example, 30 items with a 12-item group start at position 18.
		int first = grid.getCount() - longm.getItems().size();
		assertSame(longm.getItems().get(0), grid.getItemAtPosition(first));

		grid.performItemClick(null, first, first);
		shadowOf(Looper.getMainLooper()).idle();
		// Cancel on the example dialog also closes the chooser and opens no photo source dialog.
		// The picked item still stays current in MainActivity.
		activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.EXAMPLE_DIALOG.getTag()).getView().findViewById(R.id.example_cancel).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.TATTOO_CHOOSER.getTag()));
		assertNull(activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.PHOTO_SOURCE.getTag()));
		assertSame(longm.getItems().get(0), MainActivity.getCurrentTattoo());
	}

	@Test
	public void customPromptIsSentToTheServer() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		// after a generation on a photo of another size, the menu's prompt starts a new flow
		InpaintingEffectFragment first = openEffect(activity, firstStyle(activity));
		brushLeftHalf(first);
		generate(first);
		// Retry returns to the effect screen, and back from there reaches the menu.
		waitForResult(activity).getView().findViewById(R.id.generate_result_retry).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		activity.onBackPressed();
		StartScreen.waitForMenu(activity);
		// A new dialog instance is passed as the source, as if its confirm had been tapped with
		// this text.
		PromptInputDialogFragment dialog = PromptInputDialogFragment.newInstance(activity, "");
		activity.onPromptConfirmed(dialog, "silver pixie cut");
		// This photo is 64x96, the transpose of the first one, and no style is picked, so the
		// prompt must come from the confirm above.
		InpaintingEffectFragment effect = openEffect(activity, null, 64, 96);
		assertEquals("silver pixie cut", effect.getPromptText());
		brushLeftHalf(effect);
		generate(effect);

		GenerateResultFragment result = waitForResult(activity);
		Bitmap shown = ((BitmapDrawable) ((ImageView) result.getView().findViewById(R.id.generate_result_image)).getDrawable()).getBitmap();
		// the unpainted right half keeps the photo
		for (int y = 0; y < shown.getHeight(); y++) {
			// Every column from 5/8 of the width onward is checked, leaving a margin past the
			// brushed half. For a result 64 px wide, that is x 40 to 63.
			for (int x = shown.getWidth() * 5 / 8; x < shown.getWidth(); x++) {
				int kept = shown.getPixel(x, y);
				assertTrue(x + "," + y, Color.blue(kept) > 200 && Color.red(kept) < 50 && Color.green(kept) < 50);
			}
		}
		// The job written to the cache must carry the prompt verbatim as a JSON field.
		String job = new String(Files.readAllBytes(new File(activity.getCacheDir(), "generate_input.json").toPath()), "UTF-8");
		assertTrue(job.contains("\"prompt\":\"silver pixie cut\""));
	}

	@Test
	public void aFailedJobShowsTheErrorDialog() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		InpaintingEffectFragment effect = openEffect(activity, firstStyle(activity));
		// brushed beside the photo: the job's mask selects nothing and the server fails it
		brush(effect, -500, -500, -400, -400);
		generate(effect);
		// The error appears as an AlertDialog, and the effect screen stays current.
		waitFor("the error dialog", () -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
		assertTrue(activity.getCurrentFragment() instanceof InpaintingEffectFragment);
	}

	@Test
	public void anEmptyPromptWithoutAStyleIsRefused() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		InpaintingEffectFragment effect = openEffect(activity, null);
		// Clears the prompt. With no style picked, nothing else supplies one.
		effect.setPrompts("", null);
		brushLeftHalf(effect);
		generate(effect);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.generate_prompt_empty), ShadowToast.getTextOfLatestToast());
		// The refusal comes before any job is written, so the job file does not exist.
		assertFalse(new File(activity.getCacheDir(), "generate_input.json").exists());
	}

	@Test
	public void aCreatedStyleIsSavedAndListed() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		// With this flag on, position 0 of the chooser grid starts a gallery pick.
		FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("custom_style_in_chooser_enabled", "true"));
		activity.showTattooChooser(null, null, "test");
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.TATTOO_CHOOSER.getTag()).getView().findViewById(R.id.chooser_grid);
		grid.performItemClick(null, 0, 0);
		assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
		Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		File file = new File(activity.getCacheDir(), "style.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The picked red 80x60 picture opens the create screen.
		activity.onImagePicked(null, Uri.fromFile(file));
		waitFor("the create screen", () -> activity.getCurrentFragment() instanceof CreateTattooFragment && activity.getCurrentFragment().getView() != null);
		Spinner categories = activity.getCurrentFragment().getView().findViewById(R.id.createTattoo_categorySpinner);
		// The spinner starts on the default category, and the test then selects the second entry.
		assertEquals(activity.getString(R.string.category_group_default), ((TextView) categories.getSelectedView()).getText().toString());
		categories.setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		activity.getCurrentFragment().getView().findViewById(R.id.createTattoo_save).performClick();
		// Saving ends with a toast, which the wait uses as its signal.
		waitFor("the created style", () -> ShadowToast.getTextOfLatestToast() != null);

		AdStateListener created = null;
		BlogPictureGroup category = null;
		// The created item is found by its user_ name prefix; if several match, the last one wins.
		for (BlogPictureGroup group : activity.getAppState().getStorage().getGroups()) {
			for (BlogPictureItem item : group.getItems()) {
				if (item.getName().startsWith("user_")) {
					created = (AdStateListener) item;
					category = group;
				}
			}
		}
		assertNotNull(created);
		assertEquals(categories.getSelectedItem(), category.getGroup());
		Bitmap saved = android.graphics.BitmapFactory.decodeStream(created.openStream(activity));
		// The saved picture is 60 px wide, where the source was 80x60, and it is still red at (30,
		// 30).
		assertEquals(60, saved.getWidth());
		assertEquals(Color.RED, saved.getPixel(30, 30));
		// a restarted app's storage lists it again in that category
		assertEquals(category.getKey(), new ExtraTattooCatalog(activity).findGroup(created.getName(), false).getKey());
	}

	@Test
	public void aPickedStyleNotDownloadedIsFetched() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		BlockingQueue<String> downloads = new LinkedBlockingQueue<String>();
		// Each finished download adds its name followed by stored or refused, so poll can wait for
		// the outcome.
		activity.getAppState().getDownloadQueue().addListener((picture, errorOccurred) -> downloads.add(picture.getName() + (errorOccurred ? " refused" : " stored")));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		((RecyclerView) activity.findViewById(R.id.menu_examples_grid)).getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.TATTOO_CHOOSER.getTag()).getView().findViewById(R.id.chooser_grid);
		// Position 5 must hold a FilePicture that is not yet downloaded.
		FilePicture style = (FilePicture) grid.getAdapter().getItem(5);
		assertFalse(style.isDownloaded(activity));
		// Tapping the picture and then confirming in the example dialog starts its download.
		grid.performItemClick(null, 5, 5);
		shadowOf(Looper.getMainLooper()).idle();
		((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.EXAMPLE_DIALOG.getTag())).getDialog().findViewById(R.id.example_confirm).performClick();
		// the stand-in's placeholder does not match the catalogue's MD5
		assertEquals(style.getName() + " refused", downloads.poll(30, TimeUnit.SECONDS));
	}
}
