/*
 * Drives InpaintingMainActivity under Robolectric, with native graphics, to check the effect
 * screen from end to end. The first test writes a blue PNG to the cache directory and taps the
 * photo-source dialog's gallery entry. It returns the file as the pick's result, then polls the
 * main looper until the effect fragment's editor holds the decoded photo. It then checks the
 * tutorial overlay, and checks that a drag erases rather than pans. The second test types a prompt
 * and taps the gender button, recreates the activity, and reads both values back from the new
 * fragment instance.
 */
package com.mobile.bizo.inpaintinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.widget.BaseEditText;
import com.mobile.bizo.widget.TextFitButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreenTest {
    /**
     * Tag under which the effect fragment is looked up in the support fragment manager. Both tests
     * find the fragment through it instead of keeping a reference, so after recreation they get
     * the new instance.
     */
    private static final String EFFECT = MainActivity.FragmentTag.EFFECT.getTag();

    @Test
    public void galleryPhotoLoadsIntoTheEffectScreen() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialogs.
        ActivityController<InpaintingMainActivity> controller = Robolectric.buildActivity(InpaintingMainActivity.class).setup();
        InpaintingMainActivity activity = controller.get();
        // A 120x80 solid-blue picture makes the later checks exact: the width must come back as
        // 120 and the centre pixel (60, 40) as blue after the lossless PNG round trip.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(activity.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        activity.showPhotoSourceDialog();
        // Idling runs the pending fragment transaction, so the dialog fragment exists before it is
        // looked up by tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentTag.PHOTO_SOURCE.getTag());
        dialog.getDialog().findViewById(R.id.menu_source_gallery).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The gallery tap must have started an ACTION_GET_CONTENT request for a result. The
        // recorded intent is passed back to receiveResult so the result is matched to that same
        // request.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        InpaintingEffectView editor = null;
        Fragment effect = null;
        // Loading is asynchronous, so the loop waits up to 200 rounds of 50 ms (about 10 s). It
        // idles the main looper each round so that posted work is delivered, and stops once the
        // fragment's view exists and the editor has a photo.
        for (int i = 0; i < 200 && (editor == null || editor.getPhoto() == null); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            effect = activity.getSupportFragmentManager().findFragmentByTag(EFFECT);
            editor = effect != null && effect.getView() != null ? (InpaintingEffectView) effect.getView().findViewById(R.id.effect_editor) : null;
        }
        assertNotNull(editor);
        assertEquals(120, editor.getPhoto().getWidth());
        assertEquals(Color.BLUE, editor.getPhoto().getPixel(60, 40));
        // the photo and the mask picture made by the load task
        assertEquals(2, editor.getTattoosCount());

        // a tap closes the tutorial; a drag then uses the highlighted Erase (the view does not pan),
        // and neither it nor Restore brings the tutorial back
        View tutorial = (View) effect.getView().findViewById(R.id.effect_tutorial_text).getParent();
        assertTrue(tutorial.isShown());
        tutorial.performClick();
        // idleFor moves the looper clock on by a second, so delayed work posted by the tap also
        // runs before Erase's selection is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(effect.getView().findViewById(R.id.effect_erase).isSelected());
        // The matrix is captured as a string before the drag, so an equal string afterwards shows
        // the drag neither moved nor scaled the photo.
        String placed = editor.getPhotoMatrix().toShortString();
        long t = SystemClock.uptimeMillis();
        // All three events share one downTime, so the view sees a single gesture from (100, 100)
        // to (160, 120).
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 160, 120, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 160, 120, 0));
        assertEquals(placed, editor.getPhotoMatrix().toShortString());
        effect.getView().findViewById(R.id.effect_restore).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tutorial.isShown());
    }

    @Test
    public void promptAndGenderKeepTheirValuesThroughRecreation() {
        // The default is set before the activity is built, so it is in place when the effect
        // fragment reads it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.<String, Object>singletonMap("generate_gender_switch_enabled", "true"));
        ActivityController<InpaintingMainActivity> controller = Robolectric.buildActivity(InpaintingMainActivity.class).setup();
        controller.get().replaceFragmentWithBackStack(new InpaintingEffectFragment(), EFFECT);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        InpaintingEffectFragment fragment = (InpaintingEffectFragment) controller.get().getSupportFragmentManager().findFragmentByTag(EFFECT);
        ((BaseEditText) fragment.getView().findViewById(R.id.effect_prompt)).setText("short curly bob");
        fragment.getView().findViewById(R.id.effect_gender_female).performClick();
        assertEquals(Boolean.FALSE, fragment.getGenderFemale());

        // recreate() destroys the activity and builds a new one from its saved state, so the
        // fragment looked up afterwards is a new instance.
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        fragment = (InpaintingEffectFragment) controller.get().getSupportFragmentManager().findFragmentByTag(EFFECT);
        assertEquals("short curly bob", fragment.getPromptText());
        assertEquals(Boolean.FALSE, fragment.getGenderFemale());
        TextFitButton gender = fragment.getView().findViewById(R.id.effect_gender_female);
        // The tapped button now shows the male label, so the restored value also reaches the view,
        // not just the fragment's getter.
        assertEquals(controller.get().getString(R.string.inp_effect_gender_male), gender.getText().toString());
    }
}
