/*
 * Runs one image-effect screen: the user enters a prompt or picks an example, marks areas in the
 * editor, and taps generate, which first goes through a GenerateUnlockManager. The manager is
 * built with this fragment as its callback. It calls back here to ask the listener for a share or
 * pro unlock, and calls onGenerateReady when generation may proceed, which ends in savePhoto.
 * Prompt, negative prompt, example name, gender and the hidden-controls flag live in fields.
 * onCreate seeds them from the saved bundle or the current tattoo, and onSaveInstanceState writes
 * them back. onCreateView wires the views in a fixed order, and onDestroyView releases the bitmaps
 * and the download listener.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.mobile.bizo.common.BitmapSampler;
import com.mobile.bizo.common.NotAvailableException;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.EffectEvents;
import com.mobile.bizo.tattoolibrary.EffectFragment;
import com.mobile.bizo.tattoolibrary.FilePicture;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.ProDialogFragment;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.TattooDownloadQueue;
import com.mobile.bizo.tattoolibrary.TattooEditor;
import com.mobile.bizo.tattoolibrary.TattooEditor.EditMode;
import com.mobile.bizo.tattoolibrary.Tattoo;
import com.mobile.bizo.tattoolibrary.inpainting.GenerateUnlockManager;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingAds;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingGenerateTask;
import com.mobile.bizo.widget.BaseEditText;
import com.mobile.bizo.widget.TextFitButton;
import com.mobile.bizo.widget.TextFitTextView;

import java.io.IOException;
import java.io.InputStream;

public class InpaintingEffectFragment extends EffectFragment implements GenerateUnlockManager.GenerateUnlockCallback {
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate, or in onCreateView for
     * the tutorial flag; renaming one drops that value across recreation.
     */
    protected static final String PROMPT_KEY = "prompt";
    protected static final String NEG_PROMPT_KEY = "negPrompt";
    protected static final String EXAMPLE_NAME_KEY = "exampleName";
    protected static final String TUTORIAL_SHOWING_KEY = "tutorialShowing";
    protected static final String GENDER_FEMALE_KEY = "genderFemale";
    protected static final String EDIT_CONTROLS_HIDDEN_KEY = "editControlsHidden";

    /**
     * Set in onCreate from qwenMode. When true, the upper pro action replaces help, and neither
     * the standalone pro button nor the tutorial overlay is created.
     */
    protected boolean showProButton;
    protected View proButton;
    protected ViewGroup promptContainer;
    protected ViewGroup promptImageContainer;
    protected BaseEditText promptInput;
    protected TextFitButton generateButton;
    protected ImageView promptImage;
    /**
     * A request to start generation once the fragment is resumed; generateIfPending clears it when
     * it acts on it.
     */
    protected boolean generateOnResume;
    /**
     * Last known prompt; onPause copies it from the input and onResume writes it back into the
     * input.
     */
    protected String prompt;
    protected String negativePrompt;
    protected String exampleName;
    /**
     * Reused 192x192 target the example thumbnail is decoded into; recycled and nulled in
     * onDestroyView.
     */
    protected Bitmap thumbnailBitmap;
    /**
     * At most one listener is registered with the download queue while the view exists; null means
     * none is registered.
     */
    protected TattooDownloadQueue.DownloadListener previewDownloadListener;
    protected TutorialOverlay tutorialOverlay;
    protected TextFitButton genderFemaleButton;
    protected boolean genderFemale;
    protected boolean genderSwitchEnabled;
    protected ViewGroup tattooUpperButtons;
    protected ViewGroup tattooBottomButtons;
    protected ViewGroup imageControls;
    /**
     * When true, only the enable-edit containers are visible and the editing groups are gone;
     * updateControlsVisibility applies it.
     */
    protected boolean editControlsHidden;
    protected ViewGroup enableEditUpperContainer;
    protected ViewGroup enableEditContainer;
    protected TextFitGenerateButton enableEditGenerateButton;
    protected TextFitGenerateButton enableEditButton;
    /**
     * Set by stopWorking on cancel so that onStart calls showEditControls.
     */
    protected boolean pendingEditRestore;
    /**
     * True when the app's generate variant is QWEN2511. It forces hidden edit controls and move
     * mode, and keeps the bottom tattoo buttons hidden.
     */
    protected boolean qwenMode;

    /**
     * Listener to communicating tattoo effect with main activity
     */
    public interface InpaintingFragmentListener extends EffectFragment.EffectListener {
        void onChangePromptClicked(InpaintingEffectFragment effectFragment, String exampleFileName);
        void onPromptInputClicked(InpaintingEffectFragment effectFragment, String promptText);
        void onProButtonClicked(InpaintingEffectFragment effectFragment);
        void onChangePhotoClicked(InpaintingEffectFragment effectFragment);
        void onShareUnlockRequested(InpaintingEffectFragment effectFragment);
        void onProUnlockRequested(InpaintingEffectFragment effectFragment);
    }

    public interface ProgressCallback extends EffectFragment.ProgressListener {
        void onCancelled();
    }

    public interface InpaintingEffectCallback extends EffectFragment.EffectCallback {
        void onProGenerationsLimitReached();
    }

    /**
     * Built at field init with this fragment as callback. It gets its activity and saved state in
     * onCreate, follows the fragment's pause, resume and view teardown, and is destroyed in
     * onDestroy.
     */
    protected GenerateUnlockManager controller = new GenerateUnlockManager(this);

    @Override
    public void onShareRequested(GenerateUnlockManager controller) {
        if (effectListener instanceof InpaintingFragmentListener) {
            final InpaintingFragmentListener listener = (InpaintingFragmentListener) effectListener;
            listener.onShareUnlockRequested(this);
        }
    }

    @Override
    public void onProRequested(GenerateUnlockManager controller) {
        if (effectListener instanceof InpaintingFragmentListener) {
            final InpaintingFragmentListener listener = (InpaintingFragmentListener) effectListener;
            listener.onProUnlockRequested(this);
        }
    }

    @Override
    public void onGenerateReady(GenerateUnlockManager controller) {
        savePhoto(false);
    }

    /**
     * Reports a reward unlock to the manager and passes it the application.
     */
    public void handleGenerateResult(TattooApplication app) {
        controller.onUnlockedByReward(app);
    }

    @Override
    protected void savePhoto(boolean local) {
        super.savePhoto(local);
        MainActivity.sendStatEvent(getContext(), "photo_save_advanced", 1L);
    }

    @Override
    public void onProDialogCreated(ProDialogFragment fragment) {
        super.onProDialogCreated(fragment);
        controller.setProDialog(fragment);
    }

    /**
     * Tries at once. If the fragment is already resumed, the flag is cleared and generation starts
     * now; otherwise onResume picks it up.
     */
    public void setGenerateOnResume(boolean on) {
        this.generateOnResume = on;
        generateIfPending();
    }

    /**
     * Replaces both prompts but keeps exampleName. The refresh shows the thumbnail only if that
     * example's prompt still equals the new prompt, ignoring case.
     */
    public void setPrompts(String prompt, String negativePrompt) {
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        if (promptInput != null) {
            promptInput.setText(prompt);
        }
        onExampleChanged(null, null);
    }

    /**
     * The old and new groups are looked up before and after exampleName changes so
     * onExampleChanged receives both. An empty name maps to a null group without a lookup.
     */
    public void applyTattooPrompt(AdStateListener tattooItem) {
        this.prompt = tattooItem.getPrompt();
        this.negativePrompt = tattooItem.getNegativePrompt();
        if (promptInput != null) {
            promptInput.setText(this.prompt);
        }
        InpaintingApplication app = getInpaintingApp();
        BlogPictureGroup oldExample = TextUtils.isEmpty(exampleName) ? null : app.getStorage().findGroup(exampleName, false);
        exampleName = tattooItem.getName();
        BlogPictureGroup newExample = TextUtils.isEmpty(exampleName) ? null : app.getStorage().findGroup(exampleName, false);
        onExampleChanged(oldExample, newExample);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager needs its activity and saved state before any other step uses it.
        controller.setActivity(getMainActivity());
        controller.restoreState(savedInstanceState);

        // Female is the default unless the bundle holds a saved value.
        genderFemale = true;
        qwenMode = getInpaintingApp().getGenerateVariant() == InpaintingApplication.GenerateVariant.QWEN2511;
        // Controls start hidden when the remote flag is on and a shared editor factory is waiting,
        // or in qwen mode. && binds tighter than ||, so qwenMode alone is enough.
        editControlsHidden = RemoteConfigValues.getBoolean(getApp(), "detector_hide_edit_controls", Boolean.FALSE) && InpaintingMainActivity.getSharedFactory() != null
                || qwenMode;
        if (savedInstanceState != null) {
            // A prompt already set before onCreate, for example by setPrompts, wins over the saved
            // one. The other values are taken from the bundle and may come back null.
            if (prompt == null) {
                prompt = savedInstanceState.getString(PROMPT_KEY);
            }
            negativePrompt = savedInstanceState.getString(NEG_PROMPT_KEY);
            exampleName = savedInstanceState.getString(EXAMPLE_NAME_KEY);
            genderFemale = savedInstanceState.getBoolean(GENDER_FEMALE_KEY, genderFemale);
            editControlsHidden = savedInstanceState.getBoolean(EDIT_CONTROLS_HIDDEN_KEY, editControlsHidden);
        }
        showProButton = qwenMode;

        AdStateListener currentTattoo = MainActivity.getCurrentTattoo();
        // An empty or missing value falls back to the current tattoo, or to an empty string when
        // there is none. None stays null unless the tattoo itself returns null.
        if (TextUtils.isEmpty(prompt)) {
            prompt = currentTattoo != null ? currentTattoo.getPrompt() : "";
        }
        if (TextUtils.isEmpty(negativePrompt)) {
            negativePrompt = currentTattoo != null ? currentTattoo.getNegativePrompt() : "";
        }
        if (TextUtils.isEmpty(exampleName)) {
            exampleName = currentTattoo != null ? currentTattoo.getName() : "";
        }
    }

    /**
     * Acts only while the controls are hidden. The zoom reset is posted to the editor, so it runs
     * after this call returns and the visibility change has been applied.
     */
    protected void showEditControls() {
        if (editControlsHidden) {
            editControlsHidden = false;
            updateControlsVisibility();
            tattooEditor.post(new Runnable() {
                @Override
                public void run() {
                    tattooEditor.setZoom(1f);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Both groups are looked up early because updateControlsVisibility, run at the end of
        // setupEnableEditButtons, toggles them.
        tattooBottomButtons = (ViewGroup) view.findViewById(R.id.effect_tattoo_bottom_buttons);
        imageControls = (ViewGroup) view.findViewById(R.id.effect_image_controls);

        setupTattooButtons(view);
        // The input must exist before the prompt image. updatePromptPreview needs both promptInput
        // and promptImageContainer, so only the call from setupPromptImage does any work.
        setupPromptInput(view);
        setupPromptImage(view);
        setupGenerateButton(view);
        setupRateButton(view);
        if (!showProButton) {
            setupProButton(view);
        }
        setupGenderButton(view, savedInstanceState);
        // The bias reads genderSwitchEnabled, so it must run after setupGenderButton.
        updateLayoutBias();
        setupEnableEditButtons(view, savedInstanceState);

        if (!showProButton) {
            // A tutorial that was visible before recreation is shown again, even if
            // shouldShowTutorial now returns false.
            boolean wasShowing = savedInstanceState != null && savedInstanceState.getBoolean(TUTORIAL_SHOWING_KEY, false);
            tutorialOverlay = createTutorialOverlay(view);
            if (!shouldShowTutorial() && !wasShowing) {
                tutorialOverlay.hide(false);
            }
            else {
                tutorialOverlay.show();
            }
        }

        // Qwen mode keeps the bottom tattoo buttons hidden, and updateControlsVisibility leaves
        // them out for the same reason.
        if (qwenMode) {
            if (tattooBottomButtons != null) {
                tattooBottomButtons.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * A remote flag decides whether the switch exists. When it is off, the button is gone,
     * genderFemale keeps its value, and getGenderFemale returns null.
     */
    protected void setupGenderButton(View view, Bundle bundle) {
        genderSwitchEnabled = RemoteConfigValues.getBoolean(getContext(), "generate_gender_switch_enabled", Boolean.FALSE);
        genderFemaleButton = (TextFitButton) view.findViewById(R.id.effect_gender_female);
        if (!isGenderSwitchEnabled()) {
            genderFemaleButton.setVisibility(View.GONE);
        } else {
            genderFemaleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the selection; updateGenderButton then copies the selected state into
                    // genderFemale and swaps the label.
                    genderFemaleButton.setSelected(!genderFemaleButton.isSelected());
                    updateGenderButton();
                }
            });
            genderFemaleButton.setSelected(genderFemale);
            updateGenderButton();
        }
    }

    protected boolean isGenderSwitchEnabled() {
        return genderSwitchEnabled;
    }

    /**
     * Clicks go to the unlock manager, which decides whether and when generation proceeds.
     */
    protected void setupGenerateButton(View view) {
        generateButton = (TextFitButton) view.findViewById(R.id.effect_generate);
        generateButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                controller.startGenerate();
            }
        });
        if (generateButton instanceof TextFitGenerateButton) {
            ((TextFitGenerateButton)generateButton).setCornerRadius(8);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.inpainting_effect_save_icon);
            generateButton.setIcon(bitmap, new RectF(0.8f, 0.15f, 0.05f, 0.15f), Matrix.ScaleToFit.CENTER);
        }
    }

    /**
     * Only called when showProButton is false.
     */
    protected void setupProButton(View view) {
        proButton = view.findViewById(R.id.effect_pro);
        proButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast is unchecked, so the listener must implement InpaintingFragmentListener
                // whenever it is non-null.
                if (effectListener != null) {
                    ((InpaintingFragmentListener) effectListener).onProButtonClicked(InpaintingEffectFragment.this);
                }
            }
        });
        updateProButtonVisibility();
    }

    /**
     * Tapping the thumbnail asks the listener to change the prompt and passes the current example
     * name.
     */
    protected void setupPromptImage(View view) {
        promptContainer = (ViewGroup)view.findViewById(R.id.effect_prompt_container);
        promptImageContainer = (ViewGroup)view.findViewById(R.id.effect_prompt_image_container);
        promptImage = (ImageView)view.findViewById(R.id.effect_prompt_image);
        promptImage.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (effectListener != null) {
                    ((InpaintingFragmentListener) effectListener).onChangePromptClicked(InpaintingEffectFragment.this, exampleName);
                }
            }
        });

        updatePromptPreview();
    }

    /**
     * Padding scales with screen width. On a 1080 px screen the left is (int)16.2 = 16 px and the
     * right is (int)21.6 = 21 px.
     */
    protected void setupPromptInput(View view) {
        promptInput = (BaseEditText) view.findViewById(R.id.effect_prompt);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        promptInput.setPadding((int) (screenWidth * 0.015f), 0, (int) (screenWidth * 0.02f), 0);
        promptInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        promptInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        promptInput.setText(prompt);
        promptInput.setTextSizeRatio(0.18f);

        if(getInpaintingApp().isLocalAdsDisabled()) {
            // Make fake edit field, clicks are passed to the listener
            promptInput.setFocusableInTouchMode(false);
            promptInput.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current input text goes with the click so the listener can start from
                    // it; the cast is unchecked here too.
                    if (effectListener != null) {
                        ((InpaintingFragmentListener) effectListener).onPromptInputClicked(InpaintingEffectFragment.this, promptInput.getText().toString());
                    }
                }
            });
        }

        // Returns at once while promptImageContainer is unset; setupPromptImage repeats the call
        // once both views exist.
        updatePromptPreview();
    }

    protected void setupRateButton(View view) {
        view.findViewById(R.id.effect_rate).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(effectListener != null) {
                    effectListener.onRateClicked(InpaintingEffectFragment.this);
                }
            }
        });
    }

    @Override
    protected int getRestoreButtonId() {
        return R.id.effect_restore;
    }

    @Override
    protected int getRestoreTextId() {
        return R.id.effect_restore_text;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("generateAdInProgress", false)) {
            if (InpaintingAds.isGenerateAdShowing(getContext())) {
                setGenerateOnResume(true);
            }
        }
    }

    /**
     * Returns true only when it started generation. The flag is cleared before starting, so a
     * second call does nothing.
     */
    protected boolean generateIfPending() {
        if (generateOnResume && isResumed()) {
            generateOnResume = false;
            controller.startGenerate();
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pendingEditRestore) {
            showEditControls();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.resumeAds();
        if (!generateIfPending()) {
            if (getMainActivity().consumeGenerateWorking()) {
                savePhoto(false);
            }
            else if (tutorialOverlay != null && tutorialOverlay.isShowing()) {
                tutorialOverlay.resume();
            }
        }
        // The input is reset to the stored prompt, which onPause took from the input.
        if (promptInput != null) {
            promptInput.setText(prompt);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        prompt = getPromptText();
        controller.pauseAds();
        if (tutorialOverlay != null) {
            tutorialOverlay.pause();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PROMPT_KEY, prompt);
        outState.putString(NEG_PROMPT_KEY, negativePrompt);
        outState.putString(EXAMPLE_NAME_KEY, exampleName);
        outState.putBoolean(TUTORIAL_SHOWING_KEY, tutorialOverlay != null && tutorialOverlay.isShowing());
        if (genderFemaleButton != null) {
            outState.putBoolean(GENDER_FEMALE_KEY, genderFemale);
        }
        outState.putBoolean(EDIT_CONTROLS_HIDDEN_KEY, editControlsHidden);
        controller.saveState(outState);
    }

    @Override
    public void onDestroyView() {
        controller.dismissAll();
        super.onDestroyView();
        if (tutorialOverlay != null) {
            tutorialOverlay.release();
        }
        for (TextFitButton button : new TextFitButton[] {generateButton, enableEditGenerateButton, enableEditButton }) {
            if (button != null) {
                button.recycleBitmaps(true);
            }
        }
        if (promptImage != null) {
            promptImage.setImageBitmap(null);
        }
        if (thumbnailBitmap != null) {
            thumbnailBitmap.recycle();
            thumbnailBitmap = null;
        }
        if (previewDownloadListener != null) {
            getApp().getDownloadQueue().removeListener(previewDownloadListener);
            previewDownloadListener = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.destroy();
    }

    /**
     * Boxed result: null means no gender choice, which is the case when the switch is disabled or
     * the view was never built.
     */
    public Boolean getGenderFemale() {
        if (genderFemaleButton != null && isGenderSwitchEnabled()) {
            return genderFemale;
        }
        return null;
    }

    public String getNegativePrompt() {
        return negativePrompt;
    }

    /**
     * Prefers the live input text and falls back to the stored field when there is no view.
     */
    public String getPromptText() {
        if (promptInput != null) {
            return promptInput.getText().toString();
        } else {
            return prompt;
        }
    }

    /**
     * An editor that is not an InpaintingEffectView always counts as ready.
     */
    protected boolean isInpaintingTattooReady() {
        return !(tattooEditor instanceof InpaintingEffectView)
                ||
                ((InpaintingEffectView)tattooEditor).isCurrentTattooEnabled();
    }

    @Override
    public boolean canUnlock(GenerateUnlockManager controller) {
        setFocusToPrompt();
        // An empty prompt is accepted when exampleName still resolves to an example; findExample
        // gets a null prompt here.
        if (promptInput != null && TextUtils.isEmpty(promptInput.getText().toString())) {
            AdStateListener currentExample = InpaintingGenerateTask.findExample(
                    getApp(), exampleName, null);
            if (currentExample == null) {
                Toast.makeText(getActivity(), R.string.generate_prompt_empty, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // A missing selection blocks only variants that allow cheap generation; other variants
        // pass this check.
        if (!isInpaintingTattooReady() &&
                getInpaintingApp().getGenerateVariant().isCheapAllowed()) {
            Toast.makeText(getActivity(), R.string.generate_selection_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!getMainActivity().isOnline()) {
            Toast.makeText(getActivity(), R.string.offline, Toast.LENGTH_SHORT).show();
            return false;
        }

        boolean clickedTooFast = SystemClock.elapsedRealtime() - lastClickTime < 1000;
        return !working && !clickedTooFast;
    }

    /**
     * Hook for subclasses; either group may be null. Here it only refreshes the preview.
     */
    protected void onExampleChanged(BlogPictureGroup oldValue, BlogPictureGroup newValue) {
        updatePromptPreview();
    }

    @Override
    protected MenuButton createMenuButton(View view, int menuButtonId, int menuTextId, String title, OnClickListener listener) {
        // No menu button
        return null;
    }

    /**
     * Shows either the text input or the example thumbnail, never both. The thumbnail appears only
     * when an example is found, its prompt equals the current prompt ignoring case, and it is not
     * downloading. Prompt "Rose" with example prompt "rose" shows the thumbnail.
     */
    protected void updatePromptPreview() {
        TattooApplication app = getApp();
        // Does nothing before the views exist or when there is no application.
        if (app == null || promptInput == null || promptImageContainer == null) {
            return;
        }
        AdStateListener item = InpaintingGenerateTask.findExample(app, exampleName, prompt);
        // A listener is added only for an example not yet downloaded and only when none is
        // registered, so repeated calls do not stack listeners.
        if (item != null && !item.isDownloaded(app) && previewDownloadListener == null) {
            // Refresh the preview once the example has been downloaded: one listener for the
            // view, removed in onDestroyView
            previewDownloadListener = new TattooDownloadQueue.DownloadListener() {
                @Override
                public void onDownloadFinished(FilePicture filePicture, boolean errorOccurred) {
                    // The name check skips downloads of other pictures, including a previous
                    // example after exampleName changed. Posting to the main looper keeps the view
                    // update on the UI thread.
                    if (filePicture.getName().equals(exampleName)) {
                        new Handler(app.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                updatePromptPreview();
                            }
                        });
                    }
                }
            };
            app.getDownloadQueue().addListener(previewDownloadListener);
        }
        String itemPrompt = item != null && item.getPrompt() != null ? item.getPrompt() : "";
        // A found example whose prompt differs from the current prompt, for example after the user
        // edited the text, falls back to the input view.
        if (!itemPrompt.equalsIgnoreCase(prompt != null ? prompt : "")) {
            item = null;
        }
        else if (item != null && item.isDownloading()) {
            item = null;
        }
        promptInput.setVisibility(item != null ? View.INVISIBLE : View.VISIBLE);
        promptImageContainer.setVisibility(item == null ? View.INVISIBLE : View.VISIBLE);
        if (item == null) {
            // The stored prompt overwrites whatever the input currently shows.
            promptInput.setText(prompt);
        }
        else {
            // The buffer is created once; later calls decode into the same bitmap.
            if (thumbnailBitmap == null) {
                thumbnailBitmap = Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888);
            }
            final AdStateListener adStateForStream = item;
            try {
                BitmapSampler.decodeStreamInto(new BitmapSampler.StreamSource() {
                    @Override
                    public InputStream openStream() throws NotAvailableException, IOException {
                        return adStateForStream.openThumbnailStream(getInpaintingApp());
                    }
                }, thumbnailBitmap);
                promptImage.setImageBitmap(thumbnailBitmap);
            }
            catch (Exception e) {
                // Any failure to open or decode the thumbnail shows the placeholder instead.
                promptImage.setImageResource(R.drawable.inpainting_prompt_input_dialog_thumb_placeholder);
            }
        }
    }

    @Override
    protected ProgressListener createProgressListener(boolean newTattoo) {
        final ProgressListener delegate = super.createProgressListener(newTattoo);
        return new ProgressCallback() {
            boolean cancelled = false;
            @Override
            public void onWorkingChanged(boolean working) {
                if (!working && cancelled) {
                    return;
                }
                delegate.onWorkingChanged(working);
            }

            @Override
            public void onCancelled() {
                cancelled = true;
                stopWorking(true, true);
                controller.showUnlockDialog(false);
            }
        };
    }

    @Override
    protected EffectCallback createEffectCallback(final ProgressListener progress) {
        final EffectCallback delegate = super.createEffectCallback(progress);
        return new InpaintingEffectCallback() {
            @Override
            public ProgressListener getProgressListener() {
                return progress;
            }

            @Override
            public void onSaveFinished(boolean success) {
                delegate.onSaveFinished(success);
            }

            @Override
            public void onSaveCancelled() {
                if (progress instanceof ProgressCallback) {
                    ((ProgressCallback) progress).onCancelled();
                } else {
                    delegate.onSaveCancelled();
                }
            }

            @Override
            public void onProGenerationsLimitReached() {
                progress.onWorkingChanged(false);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Toast.makeText(activity, R.string.inp_effect_pro_limit_reached, Toast.LENGTH_LONG).show();
                }
            }
        };
    }

    @Override
    protected void stopWorking(boolean force, boolean cancelled) {
        super.stopWorking(true, cancelled);
        if (cancelled) {
            controller.cancelGenerate();
            pendingEditRestore = true;
        }
    }

    @Override
    protected void initAds() {
        View view = getView();
        if (view != null) {
            ViewGroup adContainer = (ViewGroup) view.findViewById(R.id.effect_ad_container);
            loadBannerAd(null, getInpaintingApp().getBannerAdId(), getInpaintingApp().getBannerAdFallbackId(), adContainer, false);
        }
        controller.loadAds();
        super.initAds();
    }

    @Override
    protected void onGenerateError() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, R.string.inp_effect_generate_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onProStateChanged(boolean tattooChange) {
        super.onProStateChanged(tattooChange);
        updateProButtonVisibility();
    }

    @Override
    protected void updateBottomButtons(boolean hideButtons) {
        ColorStateList originalTextColors = eraseButtonText != null ? eraseButtonText.getTextColors() : null;
        super.updateBottomButtons(hideButtons);
        if (eraseButton != null) {
            eraseButton.setBackgroundResource(R.drawable.inpainting_effect_bottom_button_bg_selector);
        }
        if (eraseButtonText != null) {
            eraseButtonText.setTextColor(originalTextColors);
        }
    }

    /**
     * Hidden for a pro user with no active trial, so a trial user still sees it. Also hidden
     * whenever the upper pro action is used instead.
     */
    protected void updateProButtonVisibility() {
        if (proButton != null) {
            boolean hidePro = isProVersion() && !isTrialActive();
            proButton.setVisibility(hidePro || showProButton ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The button's selected state is the source of truth, and genderFemale mirrors it.
     */
    protected void updateGenderButton() {
        if (genderFemaleButton != null) {
            genderFemale = genderFemaleButton.isSelected();
            genderFemaleButton.setText(genderFemale
                    ? R.string.inp_effect_gender_female
                    : R.string.inp_effect_gender_male);
        }
    }

    /**
     * The erase options sit left of center at 0.38 when the gender switch is on, and centered at
     * 0.5 otherwise.
     */
    protected void updateLayoutBias() {
        if (eraseOptionsView != null) {
            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) eraseOptionsView.getLayoutParams());
            params.horizontalBias = isGenderSwitchEnabled() ? 0.38f : 0.5f;
            eraseOptionsView.setLayoutParams(params);
        }
    }

    @Override
    protected void onEffectEvent(EffectEvents.Event event) {
        if (tutorialOverlay != null && shouldShowTutorial()) {
            tutorialOverlay.show();
        }
    }

    @Override
    protected void selectMoveMode() {
        setFocusToPrompt();
        setTouchMode(true, 0);
        super.selectMoveMode();
    }

    @Override
    protected void selectBrushMode() {
        setFocusToPrompt();
        setTouchMode(false, 1);
        super.selectBrushMode();
    }

    @Override
    protected void selectEraseMode() {
        setFocusToPrompt();
        setTouchMode(false, 1);
        super.selectEraseMode();
    }

    @Override
    protected void showEditHint() {}

    @Override
    public void handleBack() {
        if (tutorialOverlay != null && tutorialOverlay.isShowing()) {
            tutorialOverlay.hide(true);
            return;
        }
        super.handleBack();
    }

    @Override
    protected void onApplyChanged(boolean apply) {}

    protected void setFocusToPrompt() {
        focusView.requestFocus();
    }

    @Override
    protected void updateRestoreButton(boolean z) {
        boolean ready = tattooEditor.hasEdits();
        if (restoreButton != null) {
            restoreButton.setAlpha(ready ? 1f : 0.5f);
        }
        setFocusToPrompt();
    }

    @Override
    protected void showAd() {
    }

    /**
     * Every action goes through setupActionButton, which moves focus off the prompt before running
     * the handler. In pro-button mode the pro action is shown; otherwise a help action reopens the
     * tutorial.
     */
    protected void setupTattooButtons(View view) {
        tattooUpperButtons = (ViewGroup) view.findViewById(R.id.effect_tattoo_upper_buttons);

        setupActionButton(view, R.id.effect_menu_container, R.id.effect_menu_text, new OnClickListener() {
            @Override
            public void onClick(View v) {
                InpaintingEffectFragment.this.handleBack();
            }
        });

        setupActionButton(view, R.id.effect_change_photo_container, R.id.effect_change_photo_text, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(effectListener instanceof InpaintingFragmentListener) {
                    ((InpaintingFragmentListener) effectListener).onChangePhotoClicked(InpaintingEffectFragment.this);
                }
            }
        });

        setupActionButton(view, R.id.effect_change_prompt_container, R.id.effect_change_prompt_text, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Change-prompt closes popups first and casts the listener unchecked, whereas
                // change-photo checks the type.
                if(effectListener != null) {
                    dismissPopups();
                    ((InpaintingFragmentListener) effectListener).onChangePromptClicked(InpaintingEffectFragment.this, exampleName);
                }
            }
        });

        if(showProButton) {
            View proContainer = setupActionButton(view, R.id.effect_pro_container, R.id.effect_pro_text, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(effectListener != null) {
                        effectListener.onProClicked(InpaintingEffectFragment.this);
                    }
                }
            });
            proContainer.setVisibility(View.VISIBLE);
        }
        else {
            View helpContainer = setupActionButton(view, R.id.effect_help_container, R.id.effect_help_text, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tutorialOverlay != null) {
                        tutorialOverlay.show();
                    }
                }
            });
            helpContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each view here is optional and is wired only if the layout contains it. The edit button
     * reveals the editing controls, and the generate button starts generation through the manager
     * like the main one.
     */
    protected void setupEnableEditButtons(View view, Bundle savedInstanceState) {
        enableEditUpperContainer = (ViewGroup) view.findViewById(R.id.inp_effect_enable_edit_upper_container);
        enableEditContainer = (ViewGroup) view.findViewById(R.id.inp_effect_enable_edit_container);

        View enableEditBackButton = view.findViewById(R.id.inp_effect_enable_edit_back);
        if (enableEditBackButton != null) {
            enableEditBackButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBack();
                }
            });
        }
        enableEditGenerateButton = (TextFitGenerateButton) view.findViewById(R.id.inp_effect_enable_edit_generate);
        if (enableEditGenerateButton != null) {
            enableEditGenerateButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.startGenerate();
                }
            });
            enableEditGenerateButton.setCornerRadius(8);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.inpainting_effect_save_icon);
            enableEditGenerateButton.setIcon(bitmap, new RectF(0.8f, 0.15f, 0.05f, 0.15f), Matrix.ScaleToFit.CENTER);
        }

        enableEditButton = (TextFitGenerateButton) view.findViewById(R.id.inp_effect_enable_edit);
        if (enableEditButton != null) {
            enableEditButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditControls();
                }
            });
            enableEditButton.setCornerRadius(8);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.inpainting_effect_enable_edit_icon);
            enableEditButton.setIcon(bitmap, new RectF(0.05f, 0.15f, 0.8f, 0.15f), Matrix.ScaleToFit.CENTER);
        }
        // Runs last so visibility matches editControlsHidden once every toggled view has been
        // found.
        updateControlsVisibility();
    }

    /**
     * The enable-edit containers and the editing groups are always in opposite states. In qwen
     * mode the bottom tattoo buttons are left out, so they stay gone.
     */
    protected void updateControlsVisibility() {
        for (View view : new View[] { enableEditUpperContainer, enableEditContainer } ) {
            if (view != null) {
                view.setVisibility(editControlsHidden ? View.VISIBLE : View.GONE);
            }
        }
        for (View view : new View[] { tattooUpperButtons, promptContainer, qwenMode ? null : tattooBottomButtons, imageControls } ) {
            if (view != null) {
                view.setVisibility(editControlsHidden ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Registers the label with textFitGroup and returns the container so callers can make it
     * visible.
     */
    protected View setupActionButton(View view, int containerId, int textId, final OnClickListener clickListener) {
        View layout = view.findViewById(containerId);
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setFocusToPrompt();
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
        TextFitTextView text = (TextFitTextView) view.findViewById(textId);
        textFitGroup.add(text);
        return layout;
    }

    /**
     * Requires the application to be an InpaintingApplication; the cast throws otherwise.
     */
    protected InpaintingApplication getInpaintingApp() {
        return ((InpaintingApplication)getApp());
    }

    /**
     * Subclasses can override this to supply another overlay.
     */
    protected TutorialOverlay createTutorialOverlay(View view) {
        return new TutorialOverlay(view);
    }

    @Override
    protected void resetEffect() {
        tattooEditor.resetTattoos();
        refreshControls();
    }

    @Override
    protected void restoreActiveTattoo() {
        if (tattooEditor != null) {
            switch(tattooEditor.getAndClearRestoredActiveTattooIndex()) {
                case 0:
                    selectMoveMode();
                    break;
                case 1:
                    if (!editControlsHidden && !qwenMode) {
                        selectEraseMode();
                    } else {
                        selectMoveMode();
                    }
                    break;
                default:
                    if (editControlsHidden || qwenMode) {
                        selectMoveMode();
                    }
                    break;
            }
        }
    }

    @Override
    protected Tattoo addTattoo(AdStateListener item) {
        TattooEditor.Factory factory = InpaintingMainActivity.getSharedFactory();
        if (tattooEditor != null && tattooEditor.getTattoosCount() == 1 && factory != null) {
            Tattoo tattoo = createTattoo(getEditorBounds(), item);
            tattooEditor.insertTattoo(tattoo, tattooEditor.getTattoosCount(), factory, true);
            InpaintingMainActivity.setSharedFactory(null);
            return tattoo;
        }
        return super.addTattoo(item);
    }

    @Override
    protected void onTattooAdded(Tattoo tattoo, boolean newTattoo) {
        super.onTattooAdded(tattoo, newTattoo);
        setMode(!editControlsHidden && !qwenMode ? EditMode.ERASE : EditMode.MOVE);
    }

    @Override
    protected void updateModeButtons() {
        if (moveButton != null && eraseButton != null) {
            boolean isPencilDisabled = mode == EditMode.ERASE && (tattooEditor == null || tattooEditor.isPencilDisabled());
            moveButton.setSelected(mode == EditMode.MOVE);
            eraseButton.setSelected(mode == EditMode.ERASE && !isPencilDisabled);
            if (brushButton != null) {
                brushButton.setSelected(mode == EditMode.ERASE && isPencilDisabled);
            }
        }
        if (eraseOptionsView != null) {
            eraseOptionsView.setVisibility(mode != EditMode.ERASE ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    protected boolean shouldCenterNewTattoo() {
        return false;
    }

    @Override
    public boolean isPromoEnabled() {
        return false;
    }

    public String getExampleName() {
        return exampleName;
    }

    /**
     * The seed is whatever the unlock manager holds.
     */
    public int getSeed() {
        return controller.getSeed();
    }
}
