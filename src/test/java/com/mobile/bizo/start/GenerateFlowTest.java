package com.mobile.bizo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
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
import java.util.function.BooleanSupplier;

/**
 * Generation from the app's start against the stand-in server: style, photo, generate, result,
 * save, share; a custom prompt; a failed job; an empty prompt; a created style.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateFlowTest {
	private static final int PHOTO_COLOR = Color.BLUE;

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
		if (style != null) {
			activity.onExamplePicked(null, style);
		}
		Bitmap photo = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
		photo.eraseColor(PHOTO_COLOR);
		File file = new File(activity.getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		activity.onImagePicked(null, Uri.fromFile(file));
		waitFor("the effect screen", () -> activity.getCurrentFragment() instanceof InpaintingEffectFragment
				&& activity.getCurrentFragment().getView() != null
				&& ((TattooEditor) activity.getCurrentFragment().getView().findViewById(R.id.effect_editor)).getTattoosCount() > 1);
		return (InpaintingEffectFragment) activity.getCurrentFragment();
	}

	/**
	 * Brushes the left half of the photo into the mask layer.
	 */
	public static void brushLeftHalf(InpaintingEffectFragment effect) {
		Tattoo mask = ((TattooEditor) effect.getView().findViewById(R.id.effect_editor)).getTattoos().get(1);
		brush(effect, 0, 0, mask.getMaskBitmap().getWidth() / 2f, mask.getMaskBitmap().getHeight());
	}

	private static void brush(InpaintingEffectFragment effect, float left, float top, float right, float bottom) {
		Path path = new Path();
		path.addRect(left, top, right, bottom, Path.Direction.CW);
		((TattooEditor) effect.getView().findViewById(R.id.effect_editor)).getTattoos().get(1).updateMask(path, Path.Op.UNION);
	}

	public static void generate(InpaintingEffectFragment effect) {
		SystemClock.sleep(1100);
		effect.getView().findViewById(R.id.effect_generate).performClick();
	}

	static GenerateResultFragment waitForResult(InpaintingMainActivity activity) throws InterruptedException {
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
		int kept = shown.getPixel(shown.getWidth() * 7 / 8, shown.getHeight() / 2);
		assertTrue(Color.blue(kept) > 200 && Color.red(kept) < 50 && Color.green(kept) < 50);
		assertFalse(Color.blue(painted) > 200 && Color.red(painted) < 50 && Color.green(painted) < 50);
		assertFalse(result.isSaved());

		result.getView().findViewById(R.id.generate_result_save).performClick();
		waitFor("the share dialog", () -> activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.SHARE.getTag()) instanceof InpaintingShareDialogFragment);
		assertTrue(result.isSaved());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri().toString());

		Fragment share = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.SHARE.getTag());
		share.getView().findViewById(R.id.inpainting_share_share).performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
	}

	@Test
	public void customPromptIsSentToTheServer() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		PromptInputDialogFragment dialog = PromptInputDialogFragment.newInstance(activity, "");
		activity.onPromptConfirmed(dialog, "silver pixie cut");
		InpaintingEffectFragment effect = openEffect(activity, null);
		assertEquals("silver pixie cut", effect.getPromptText());
		brushLeftHalf(effect);
		generate(effect);

		waitForResult(activity);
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
		waitFor("the error dialog", () -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
		assertTrue(activity.getCurrentFragment() instanceof InpaintingEffectFragment);
	}

	@Test
	public void anEmptyPromptWithoutAStyleIsRefused() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
		InpaintingEffectFragment effect = openEffect(activity, null);
		effect.setPrompts("", null);
		brushLeftHalf(effect);
		generate(effect);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.generate_prompt_empty), ShadowToast.getTextOfLatestToast());
		assertFalse(new File(activity.getCacheDir(), "generate_input.json").exists());
	}

	@Test
	public void aCreatedStyleIsSavedAndListed() throws Exception {
		InpaintingMainActivity activity = (InpaintingMainActivity) StartScreen.launch();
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
		activity.onImagePicked(null, Uri.fromFile(file));
		waitFor("the create screen", () -> activity.getCurrentFragment() instanceof CreateTattooFragment && activity.getCurrentFragment().getView() != null);
		activity.getCurrentFragment().getView().findViewById(R.id.createTattoo_save).performClick();
		waitFor("the created style", () -> ShadowToast.getTextOfLatestToast() != null);

		AdStateListener created = null;
		for (BlogPictureGroup group : activity.getAppState().getStorage().getGroups()) {
			for (BlogPictureItem item : group.getItems()) {
				if (item.getName().startsWith("user_")) {
					created = (AdStateListener) item;
				}
			}
		}
		assertNotNull(created);
		Bitmap saved = android.graphics.BitmapFactory.decodeStream(created.openStream(activity));
		assertEquals(60, saved.getWidth());
		assertEquals(Color.RED, saved.getPixel(30, 30));
	}
}
