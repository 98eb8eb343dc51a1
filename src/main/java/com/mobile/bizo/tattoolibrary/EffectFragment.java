/*
 * Wires the editor and the tool buttons when the view is inflated. It then fills the editor either
 * with the layers kept from the last save or with the static photo plus the current picture as a
 * new top layer. Every editor event refreshes the restore button, the apply state and the mode
 * buttons. A save snapshots the photo, its matrix and a copy of the layer list into EffectParams
 * and shows progress through a ProgressListener. The progress stays visible until the host answers
 * through the EffectCallback. Ads, pro and tutorial hooks are empty in this class and subclasses
 * may override them.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.bizo.tattoolibrary.TattooEditor.EditMode;
import com.mobile.bizo.widget.TextFitGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The edit screen: the photo in the editor with the current picture as a layer over it, the
 * move/brush/erase tools and restore. Saving hands the editor's state to the host activity
 * (EffectListener), which runs the work and reports back through the EffectCallback.
 */
public class EffectFragment extends TattooFragment {
    /**
     * Implemented by the host activity and picked up in onAttach. In onEffectSave, hasEffect is
     * the editor's canApplyEffect and dp is the screen's densityDpi.
     */
    public interface EffectListener {
        void onEffectSave(EffectFragment fragment, boolean hasEffect, Matrix matrix, EffectParams params, SaveOptions saveOptions, WatermarkStyle watermarkStyle, int dp, EffectCallback callback);

        void onRateClicked(EffectFragment fragment);

        void onProClicked(EffectFragment fragment);

        /**
         * The watermark for saved pictures, or null for none.
         */
        WatermarkStyle getWatermarkStyle();
    }

    /**
     * true marks the screen as working and shows the progress view; false goes through
     * stopWorking, which hides it only while working is set.
     */
    public interface ProgressListener {
        void onWorkingChanged(boolean working);
    }

    /**
     * Given with a save; the host reports the end of the work through it.
     */
    public interface EffectCallback {
        ProgressListener getProgressListener();

        void onSaveFinished(boolean success);

        /**
         * The user stopped the work.
         */
        void onSaveCancelled();
    }

    /**
     * Either view may be missing from the layout. The title is set only when both the text view
     * and the title are non-null, and the listener is set only on a non-null view.
     */
    public static class MenuButton {
        public final View view;
        public final TextView text;

        public MenuButton(View view, TextView text, String title, OnClickListener listener) {
            this.view = view;
            this.text = text;
            if (text != null && title != null) {
                text.setText(title);
            }
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * The photo being edited; kept for the process so a recreated screen shows it again.
     */
    protected static Bitmap currentPhoto;

    /**
     * Null when the host activity does not implement EffectListener, or after onDetach; savePhoto
     * then returns at once.
     */
    protected EffectListener effectListener;
    protected TattooEditor tattooEditor;
    protected View focusView;
    protected View progressView;
    protected View moveButton;
    protected View brushButton;
    protected View eraseButton;
    protected TextView eraseButtonText;
    protected View eraseOptionsView;
    protected View restoreButton;
    protected MenuButton menuButton;
    protected TextFitGroup textFitGroup;
    /**
     * Together with the editor's pencil flag, decides which of the move, brush and erase buttons
     * shows as selected.
     */
    protected EditMode mode = EditMode.MOVE;
    /**
     * Set by the progress listener when work starts; stopWorking hides the progress only while
     * this is set, unless forced.
     */
    protected boolean working;
    /**
     * Time of the last save request, taken from the monotonic clock so wall-clock changes do not
     * affect it.
     */
    protected long lastClickTime;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the field null, so saving is
        // silently disabled.
        if (context instanceof EffectListener) {
            effectListener = (EffectListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        effectListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.effect_fragment, container, false);
        textFitGroup = new TextFitGroup();
        tattooEditor = (TattooEditor) view.findViewById(R.id.effect_editor);
        // Every event refreshes the controls; the forwarding of added layers is described just
        // below.
        tattooEditor.setEffectListener(new EffectEvents.Listener() {
            @Override
            public void onEffectEvent(EffectEvents.Event event) {
                refreshControls();
                // Only a new layer goes on: the screen's handler may show the tutorial again for it.
                if (event == EffectEvents.Event.TATTOO_ADDED) {
                    EffectFragment.this.onEffectEvent(event);
                }
            }
        });
        focusView = view.findViewById(R.id.effect_focus);
        progressView = view.findViewById(R.id.effect_progress);
        moveButton = view.findViewById(R.id.effect_move);
        brushButton = view.findViewById(R.id.effect_brush);
        eraseButton = view.findViewById(R.id.effect_erase);
        eraseButtonText = (TextView) view.findViewById(R.id.effect_erase_text);
        eraseOptionsView = view.findViewById(R.id.effect_erase_options);
        // The id comes from getRestoreButtonId, which subclasses may override; a missing view
        // leaves restoreButton null, and every use checks for that.
        restoreButton = view.findViewById(getRestoreButtonId());
        setClick(moveButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMoveMode();
            }
        });
        setClick(brushButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBrushMode();
            }
        });
        setClick(eraseButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectEraseMode();
            }
        });
        setClick(restoreButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetEffect();
            }
        });
        // The menu button goes back through handleBack, which pops this screen off the back stack.
        menuButton = createMenuButton(view, R.id.effect_menu_container, R.id.effect_menu_text, getString(R.string.effect_menu), new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
        return view;
    }

    /**
     * Tolerates buttons that a layout leaves out.
     */
    private static void setClick(View view, OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back from the result screen the layers of the last save (MainActivity.savedTattoos) show again.
        List<Tattoo> savedLayers = getMainActivity().savedTattoos;
        // The check is a reference comparison: the saved layers are reused only when their first
        // layer's mask is the very same Bitmap object as the static photo. Any other photo gets a
        // fresh editor through showPhoto instead.
        if (savedLayers != null && savedLayers.get(0).getMaskBitmap() == currentPhoto) {
            tattooEditor.setPhoto(currentPhoto);
            // Layer 0 is skipped because setPhoto has already put the photo in place. Each
            // remaining layer is appended at the current count, so the saved order is kept.
            for (Tattoo layer : savedLayers.subList(1, savedLayers.size())) {
                tattooEditor.insertTattoo(layer, tattooEditor.getTattoosCount(), null, true);
                onTattooAdded(layer, false);
            }
        } else if (currentPhoto != null && !currentPhoto.isRecycled()) {
            showPhoto(currentPhoto);
        }
        // false keeps the move, brush and erase buttons visible.
        updateBottomButtons(false);
        refreshControls();
    }

    /**
     * Shows a loaded photo with the current picture (MainActivity.getCurrentTattoo) over it.
     */
    public void setPhoto(Bitmap photo) {
        currentPhoto = photo;
        if (tattooEditor != null) {
            showPhoto(photo);
        }
    }

    /**
     * The current picture from MainActivity is added as a new layer over the photo. The
     * active-layer index the editor restored is then applied, and it is consumed once.
     */
    protected void showPhoto(Bitmap photo) {
        tattooEditor.setPhoto(photo);
        AdStateListener item = MainActivity.getCurrentTattoo();
        if (item != null) {
            Tattoo tattoo = addTattoo(item);
            if (tattoo != null) {
                onTattooAdded(tattoo, true);
                restoreActiveTattoo();
            }
        }
        refreshControls();
    }

    /**
     * Inserting at getTattoosCount places the new layer on top of all existing ones.
     */
    protected Tattoo addTattoo(AdStateListener item) {
        Tattoo tattoo = createTattoo(getEditorBounds(), item);
        if (tattoo != null) {
            tattooEditor.insertTattoo(tattoo, tattooEditor.getTattoosCount(), null, true);
        }
        return tattoo;
    }

    /**
     * A layer for the picture over the given bounds (photo coordinates); null when its bitmap
     * cannot be loaded.
     */
    protected Tattoo createTattoo(RectF bounds, AdStateListener item) {
        // An uncached picture is handed to TattooLoader first. A bitmap that is still null
        // afterwards produces no layer.
        if (!item.isCached()) {
            TattooLoader.loadTattoo(getContext(), item, false, false);
        }
        Bitmap bitmap = item.getBitmap();
        if (bitmap == null) {
            return null;
        }
        return tattooEditor.createTattoo(bounds, item, bitmap, shouldCenterNewTattoo());
    }

    protected RectF getEditorBounds() {
        return tattooEditor.getPhotoBounds();
    }

    /**
     * Passed to the editor as its centring flag for new layers; this class always asks for
     * centring.
     */
    protected boolean shouldCenterNewTattoo() {
        return true;
    }

    protected void onTattooAdded(Tattoo tattoo, boolean newTattoo) {
        refreshControls();
    }

    protected void restoreActiveTattoo() {
        // A negative index means there is nothing to restore. The call clears the stored index, so
        // a later showPhoto does not apply it again.
        int index = tattooEditor.getAndClearRestoredActiveTattooIndex();
        if (index >= 0) {
            tattooEditor.setActiveTattooIndex(index);
        }
    }

    protected void resetEffect() {
        tattooEditor.resetTattoos();
    }

    protected void refreshControls() {
        // Editor events and pro changes may arrive before onCreateView has set the editor.
        if (tattooEditor == null) {
            return;
        }
        updateRestoreButton(tattooEditor.hasEdits());
        onApplyChanged(tattooEditor.canApplyEffect());
        updateModeButtons();
    }

    protected void onEffectEvent(EffectEvents.Event event) {
    }

    protected void onApplyChanged(boolean apply) {
    }

    protected int getRestoreButtonId() {
        return R.id.effect_restore;
    }

    protected int getRestoreTextId() {
        return R.id.effect_restore_text;
    }

    protected void updateRestoreButton(boolean hasEdits) {
        if (restoreButton != null) {
            restoreButton.setEnabled(hasEdits);
        }
    }

    protected MenuButton createMenuButton(View view, int menuButtonId, int menuTextId, String title, OnClickListener listener) {
        return new MenuButton(view.findViewById(menuButtonId), (TextView) view.findViewById(menuTextId), title, listener);
    }

    /**
     * Closes the soft keyboard.
     */
    protected void dismissPopups() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Modes

    protected void selectMoveMode() {
        setMode(EditMode.MOVE);
    }

    protected void selectBrushMode() {
        if (tattooEditor != null) {
            // Brush and erase both use EditMode.ERASE and differ only in the pencil flag: brush
            // disables it, erase enables it.
            tattooEditor.setPencilDisabled(true);
        }
        setMode(EditMode.ERASE);
    }

    protected void selectEraseMode() {
        if (tattooEditor != null) {
            tattooEditor.setPencilDisabled(false);
        }
        setMode(EditMode.ERASE);
    }

    protected void setMode(EditMode mode) {
        this.mode = mode;
        if (tattooEditor != null) {
            tattooEditor.setEditMode(mode);
            // MOVE gives setTouchMode(true, 0): fingers move the view and none draw. ERASE gives
            // (false, 1): moving is off and one finger paints.
            tattooEditor.setTouchMode(mode == EditMode.MOVE, mode == EditMode.MOVE ? 0 : 1);
        }
        updateModeButtons();
        if (mode == EditMode.ERASE) {
            showEditHint();
        }
    }

    protected void setTouchMode(boolean moveEnabled, int drawPointers) {
        if (tattooEditor != null) {
            tattooEditor.setTouchMode(moveEnabled, drawPointers);
        }
    }

    /**
     * Edit mode paints with the brush; otherwise fingers move the view.
     */
    public void setEditMode(boolean edit) {
        if (edit) {
            selectBrushMode();
        } else {
            selectMoveMode();
        }
    }

    protected void updateModeButtons() {
        // Without an editor the pencil counts as disabled, so an ERASE mode shows the brush button
        // as selected.
        boolean pencilDisabled = tattooEditor == null || tattooEditor.isPencilDisabled();
        if (moveButton != null) {
            moveButton.setSelected(mode == EditMode.MOVE);
        }
        if (brushButton != null) {
            brushButton.setSelected(mode == EditMode.ERASE && pencilDisabled);
        }
        if (eraseButton != null) {
            eraseButton.setSelected(mode == EditMode.ERASE && !pencilDisabled);
        }
        if (eraseOptionsView != null) {
            // INVISIBLE rather than GONE keeps the options' space in the layout, so the views
            // around them do not shift when the mode changes.
            eraseOptionsView.setVisibility(mode == EditMode.ERASE ? View.VISIBLE : View.INVISIBLE);
        }
    }

    protected void updateBottomButtons(boolean hideButtons) {
        // GONE hides the three mode buttons without keeping their space; updateModeButtons then
        // re-applies the selection states.
        for (View button : new View[] {moveButton, brushButton, eraseButton}) {
            if (button != null) {
                button.setVisibility(hideButtons ? View.GONE : View.VISIBLE);
            }
        }
        updateModeButtons();
    }

    protected void showEditHint() {
        Toast.makeText(getActivity(), R.string.effect_edit_hint, Toast.LENGTH_SHORT).show();
    }

    public void handleBack() {
        // Popping while detached would fail, because getParentFragmentManager needs an attached
        // fragment.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    // Saving

    /**
     * Hands the editor's state to the listener; the screen shows work in progress until the
     * callback reports the end.
     */
    protected void savePhoto(boolean local) {
        // A save needs a host listener, an editor and a loaded photo; without them no progress is
        // shown and nothing is sent.
        if (effectListener == null || tattooEditor == null || tattooEditor.getPhoto() == null) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        showAd();
        ProgressListener progress = createProgressListener(false);
        progress.onWorkingChanged(true);
        Matrix matrix = tattooEditor.getPhotoMatrix();
        // The layer list is copied into a new ArrayList, so edits to the editor's list after this
        // point do not change the list handed to the host.
        EffectParams params = new EffectParams(tattooEditor.getPhoto(), matrix, new ArrayList<Tattoo>(tattooEditor.getTattoos()));
        // The screen stays in its working state until the host calls the callback created here.
        effectListener.onEffectSave(this, tattooEditor.canApplyEffect(), matrix, params, new SaveOptions(local),
                effectListener.getWatermarkStyle(), getResources().getDisplayMetrics().densityDpi, createEffectCallback(progress));
    }

    protected EffectCallback createEffectCallback(final ProgressListener progress) {
        return new EffectCallback() {
            @Override
            public ProgressListener getProgressListener() {
                return progress;
            }

            @Override
            public void onSaveFinished(boolean success) {
                // A failed save also ends the working state first, then calls the onGenerateError
                // hook.
                progress.onWorkingChanged(false);
                if (!success) {
                    onGenerateError();
                }
            }

            @Override
            public void onSaveCancelled() {
                // Forced, so the progress view is hidden even when working was already cleared.
                stopWorking(true, true);
            }
        };
    }

    protected ProgressListener createProgressListener(boolean newTattoo) {
        return new ProgressListener() {
            @Override
            public void onWorkingChanged(boolean working) {
                if (working) {
                    EffectFragment.this.working = true;
                    showProgress(true);
                } else {
                    stopWorking(false, false);
                }
            }
        };
    }

    protected void stopWorking(boolean force, boolean cancelled) {
        if (working || force) {
            working = false;
            showProgress(false);
        }
    }

    protected void showProgress(boolean show) {
        if (progressView != null) {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void onGenerateError() {
    }

    protected void showAd() {
    }

    // Ads, pro, tutorial

    @Override
    protected void onAdsInitialized() {
        initAds();
    }

    protected void initAds() {
    }

    protected boolean loadBannerAd(String placement, String adId, String fallbackAdId, ViewGroup container, boolean loadIfMissing) {
        // adId wins, and fallbackAdId is used when it is null: for example, adId null with
        // fallback "b" shows "b". Without a container or any id, no banner is requested and the
        // method returns false.
        String id = adId != null ? adId : fallbackAdId;
        return container != null && id != null && showBanner(id, container, loadIfMissing);
    }

    @Override
    public void setProState(boolean newState, boolean pendingRestart) {
        super.setProState(newState, pendingRestart);
        // Every pro change reaches the onProStateChanged hook with tattooChange false.
        onProStateChanged(false);
    }

    protected void onProStateChanged(boolean tattooChange) {
    }

    /**
     * A free trial, when the app offers one, still runs while pro comes from a subscription.
     */
    protected boolean isTrialActive() {
        TattooApplication app = getApp();
        // All three must hold: an attached activity, the app's free-trial switch, and full version
        // granted by a subscription.
        return app != null && app.isFreeTrialEnabled() && UsageManager.getFullVersionFromSubscription(getContext());
    }

    @Override
    public void onProDialog(ProDialogFragment dialog) {
        onProDialogCreated(dialog);
    }

    public void onProDialogCreated(ProDialogFragment dialog) {
    }

    protected boolean shouldShowTutorial() {
        // Shown when the user has enabled the tutorial in settings, or when it has never been
        // shown before.
        return SettingsFragment.isTutorialEnabled(getActivity()) || !UsageManager.getTutorialEverShowed(getContext());
    }

    public boolean isPromoEnabled() {
        TattooApplication app = getApp();
        return app != null && app.isPromoEnabled();
    }

    /**
     * Null once the fragment is detached.
     */
    protected TattooApplication getApp() {
        Activity activity = getActivity();
        // Casts the host's Application to TattooApplication.
        return activity != null ? (TattooApplication) activity.getApplication() : null;
    }
}
