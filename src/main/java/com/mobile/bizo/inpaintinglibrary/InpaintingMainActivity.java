/*
 * Adapts the shared tattoo-style main activity to prompt-based image generation. The create*
 * overrides swap in the inpainting fragments, picker, load task and save task. Prompt dialogs,
 * example pickers and chooser callbacks all end in the effect fragment's prompt, or in
 * onPicClicked when no effect screen is open. onEffectSave copies the prompt, negative prompt,
 * seed and source tag into fields that createSaveTask passes to the generate task.
 * onSaveSuccessHook opens a GenerateResultFragment with the result URIs, and back navigation from
 * that screen goes through a leave confirmation until the images are saved.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mobile.bizo.ads.AdController;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.content.ContentHelper;
import com.mobile.bizo.tattoolibrary.AdStateListener;
import com.mobile.bizo.tattoolibrary.BlogPictureGroup;
import com.mobile.bizo.tattoolibrary.ChoosePhotoSourceDialogFragment;
import com.mobile.bizo.tattoolibrary.CreateTattooFragment;
import com.mobile.bizo.tattoolibrary.EffectFragment;
import com.mobile.bizo.tattoolibrary.EffectParams;
import com.mobile.bizo.tattoolibrary.GenerateBackDialog;
import com.mobile.bizo.tattoolibrary.ImagePicker;
import com.mobile.bizo.tattoolibrary.ImageSourceChooser;
import com.mobile.bizo.tattoolibrary.LoadPhotoTask;
import com.mobile.bizo.tattoolibrary.LoadRequest;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.MenuExamplesFragment;
import com.mobile.bizo.tattoolibrary.MenuFragment;
import com.mobile.bizo.tattoolibrary.PerfTracker;
import com.mobile.bizo.tattoolibrary.PromptTattoo;
import com.mobile.bizo.tattoolibrary.SaveImageTask;
import com.mobile.bizo.tattoolibrary.SaveOptions;
import com.mobile.bizo.tattoolibrary.SettingsFragment;
import com.mobile.bizo.tattoolibrary.ShareDialogFragment;
import com.mobile.bizo.tattoolibrary.TattooChooserDialogFragment;
import com.mobile.bizo.tattoolibrary.TattooEditor;
import com.mobile.bizo.tattoolibrary.TaskCallback;
import com.mobile.bizo.tattoolibrary.UsageManager;
import com.mobile.bizo.tattoolibrary.WatermarkStyle;
import com.mobile.bizo.tattoolibrary.inpainting.DynamicModuleInstaller;
import com.mobile.bizo.tattoolibrary.inpainting.InpaintingGenerateTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InpaintingMainActivity extends MainActivity implements InpaintingTattooChooserDialogFragment.TattooChooserListener, InpaintingEffectFragment.InpaintingFragmentListener, GenerateResultFragment.GenerateResultListener, ExampleDialogFragment.ExampleDialogListener, PromptInputDialogFragment.PromptInputListener, InpaintingShareDialogFragment.SaveAllListener, InpaintingChoosePhotoSourceV2DialogFragment.ChoosePhotoSourceListener {
  /**
   * Static, so one factory is shared by every instance of this activity and its subclasses.
   * Nothing in this class assigns it, so it stays null until setSharedFactory is called.
   */
  static protected TattooEditor.Factory sharedFactory;

  public static TattooEditor.Factory getSharedFactory() { return sharedFactory; }

  public static void setSharedFactory(TattooEditor.Factory factory) { sharedFactory = factory; }

  /**
   * Id given to showDialog in confirmLeaveResult and matched in onCreateDialog. It must not clash
   * with ids the base class handles, because unmatched ids fall through to super.
   */
  private static final int GENERATE_BACK_DIALOG_ID = 31;

  /**
   * Last prompt text typed in the prompt dialog (onPromptChanged) or submitted as a custom prompt.
   * showPromptInputDialog uses it as the initial text when it gets null text, and onMenuResumed
   * clears it.
   */
  protected String currentPrompt;
  /**
   * These saved* fields hold the effect fragment's generation inputs as they were in onEffectSave,
   * and createSaveTask reads them. A generation therefore uses the values from save time, not
   * whatever the fragment holds later.
   */
  protected String savedPrompt;
  protected String savedNegativePrompt;
  protected int savedSeed;
  protected String savedSourceTag;
  /**
   * Boxed, so besides true and false it can hold null when the fragment reports no value.
   */
  protected Boolean savedGenderFemale;
  /**
   * Created in onCreate and given the pause, resume and destroy calls of this activity.
   * confirmLeaveResult and onCreateDialog use it directly, so they rely on onCreate having run.
   */
  protected GenerateBackDialog generateBackDialog;

  /**
   * The cast only holds when the application state object is an InpaintingApplication; any other
   * type throws ClassCastException here.
   */
  public InpaintingApplication getInpaintingState() {
    return (InpaintingApplication) getAppState();
  }

  /**
   * Each create* override below returns the inpainting variant in place of the base type the
   * parent would build.
   */
  @Override
  protected EffectFragment createEffectFragment() {
    return new InpaintingEffectFragment();
  }

  @Override
  protected CreateTattooFragment createCreateTattooFragment() {
    return new InpaintingCreateTattooFragment();
  }

  @Override
  protected SettingsFragment createSettingsFragment() { return new InpaintingSettingsFragment(); }

  @Override
  protected ShareDialogFragment createShareFragment() {
    return new InpaintingShareDialogFragment();
  }

  @Override
  protected TattooChooserDialogFragment createTattooChooserFragment(Bundle chooserArguments) {
    return new InpaintingTattooChooserDialogFragment();
  }

  @Override
  protected ChoosePhotoSourceDialogFragment createPhotoSourceFragment() {
    return InpaintingChoosePhotoSourceV2DialogFragment.newInstance(false);
  }

  @Override
  protected ImagePicker createImagePicker(ImagePicker.Listener listener) {
    return new InpaintingImagePicker(this, listener);
  }

  @Override
  protected MenuFragment createMenuFragment() {
    return new MenuExamplesFragment();
  }

  /**
   * Runs the base installation at once, then posts the inpainting module install on a Handler
   * bound to the calling thread's looper, delayed by BaseApp.adWindowDelayMs. If the app has no
   * installer by then, the posted runnable does nothing.
   */
  @Override
  public void installDynamicModules() {
    super.installDynamicModules();
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        DynamicModuleInstaller dynamicModuleInstaller = getInpaintingState().getDynamicModuleInstaller();
        if (dynamicModuleInstaller != null) {
          dynamicModuleInstaller.install();
        }
      }
    };
    handler.postDelayed(runnable, BaseApp.adWindowDelayMs);
  }

  @Override
  protected void initMemoryCaches() {
    super.initMemoryCaches();
  }

  @Override
  protected void initBanners() {
    super.initBanners();
  }

  @Override
  protected SaveImageTask createSaveTask(EffectParams params, SaveOptions options, WatermarkStyle watermarkStyle, int dp) {
    return new InpaintingStyleGenerateTask(this, currentBitmapInfo, savedTattoos, photoMemoryCache, savedPrompt, savedNegativePrompt, savedSeed, savedSourceTag);
  }

  @Override
  protected List<AdController> getGallerySuggestions() {
    return getAdProvidersDefault(getAppState().getGalleryAdProviders(), getAppState().getGalleryAdSecondary(), getAppState().getGalleryAdTertiary(), true, false);
  }

  @Override
  protected List<AdController> getShareSuggestions() {
    return getAdProvidersDefault(getAppState().getShareAdProviders(), getAppState().getShareAdSecondary(), getAppState().getShareAdTertiary(), false, false);
  }

  @Override
  protected List<AdController> getSaveSuggestions() {
    return new ArrayList<AdController>();
  }

  @Override
  protected List<AdController> getSocialSuggestions() {
    return new ArrayList<AdController>();
  }

  @Override
  protected void onSaveTaskCompleted(SaveImageTask.ImageSaveParams saveParams, Throwable exception, boolean isCanceled, EffectFragment.EffectCallback callback) {
    // A stopped generation, thrown directly or wrapped as the cause, ends here: no event is logged
    // and super is not called, so no result or error handling runs.
    boolean cancelled = exception != null && (exception instanceof InpaintingGenerateTask.SaveTaskStoppedException || exception.getCause() instanceof InpaintingGenerateTask.SaveTaskStoppedException);
    if (cancelled) {
      return;
    }
    // Success means non-null saveParams, whatever the exception is. For example, a null saveParams
    // with a null exception still logs generate_fail.
    boolean isSuccessful = saveParams != null;
    getAppState().logEvent("generate_" + (isSuccessful ? "success" : "fail"));
    super.onSaveTaskCompleted(saveParams, exception, isCanceled, callback);
  }

  @Override
  protected boolean handleSaveTaskError(SaveImageTask.ImageSaveParams saveParams, Throwable exception, boolean isCanceled, EffectFragment.EffectCallback callback) {
    if (!(exception instanceof InpaintingGenerateTask.SaveProGenerationsLimitReachedException)
        && !(exception.getCause() instanceof InpaintingGenerateTask.SaveProGenerationsLimitReachedException)) {
      showSaveErrorDialog(exception);
      return true;
    }
    ((InpaintingEffectFragment.InpaintingEffectCallback) callback).onProGenerationsLimitReached();
    return true;
  }

  protected void showPromptInputDialog(String text, Fragment fragment) {
    String tag = FragmentTag.PROMPT_INPUT_DIALOG.getTag();
    // Does nothing if a prompt dialog is already attached under its tag, so repeated taps never
    // stack dialogs.
    if(getSupportFragmentManager().findFragmentByTag(tag) == null) {
      PromptInputDialogFragment promptDialogFragment = PromptInputDialogFragment.newInstance(this, text != null ? text : currentPrompt);
      // The image tab needs both the remote flag and an InpaintingEffectFragment caller. Styles
      // and clear are shown only for an effect-fragment caller with the image tab off. A chooser
      // or null caller gets neither.
      boolean allowImageTab = RemoteConfigValues.getBoolean(this, "custom_prompt_image_tab_enabled", Boolean.FALSE) && fragment instanceof InpaintingEffectFragment;
      promptDialogFragment.options.setImageTabEnabled(allowImageTab);
      if (allowImageTab) {
        InpaintingEffectFragment effectFragment = (InpaintingEffectFragment) fragment;
        String imageTag = effectFragment.getExampleName();
        // Looks up the example the effect screen came from, by its example name, so the dialog can
        // show it in the image tab.
        AdStateListener tattoo = InpaintingGenerateTask.findTattoo(getAppState(), imageTag, null);
        promptDialogFragment.options.setTattoo(tattoo);
        // This local shadows the currentPrompt field; it is the effect screen's text, not the
        // remembered dialog text.
        String currentPrompt = effectFragment.getPromptText();
        // The hint is hidden only when an example was found and its prompt matches the current
        // text ignoring case. For example, example "Cat" with current "cat" hides it, while no
        // example found, or text "dog", shows it.
        boolean promptChanged = !(tattoo != null && tattoo.getPrompt().equalsIgnoreCase(currentPrompt));
        promptDialogFragment.options.setChangeHintVisible(promptChanged);
      }
      boolean allowStyles = !allowImageTab && fragment instanceof InpaintingEffectFragment;
      if (allowStyles) {
        promptDialogFragment.options.setStylesVisible(true);
        promptDialogFragment.options.setClearVisible(true);
      }

      // commit() is asynchronous, so the tag lookup above can miss a dialog added moments earlier
      // that has not attached yet.
      getSupportFragmentManager().beginTransaction().add(promptDialogFragment, tag).commit();
      hideTopBar();
    }
  }

  @Override
  protected void onImageSourceChooserClicked(ImageSourceChooser chooserTile, boolean fromChooser) {
    String promptText = effectFragment instanceof InpaintingEffectFragment ? ((InpaintingEffectFragment) effectFragment).getPromptText() : "";
    InpaintingTattooChooserDialogFragment chooser = (InpaintingTattooChooserDialogFragment) getSupportFragmentManager().findFragmentByTag(FragmentTag.TATTOO_CHOOSER.getTag());
    if (!getInpaintingState().isPromptDialogForced() && chooser != null) {
      chooser.openCustomPromptTab();
      return;
    }
    showPromptInputDialog(promptText, null);
  }

  @Override
  public void initMoreAppsTask() {}

  @Override
  protected void runSaveTask(SaveImageTask saveTask, TaskCompleteCallback completeCallback) {
    // Uses the app's task title for the progress notification, falling back to the app name when
    // the title is null or empty. generate_start is logged after the task is handed to the runner.
    String progressContentText = getAppState().getTaskTitle();
    if (TextUtils.isEmpty(progressContentText)) {
      progressContentText = getString(R.string.app_name);
    }
    taskRunner.execute(saveTask, true, false, 0L, progressContentText, R.drawable.icon, completeCallback);
    getAppState().logEvent("generate_start");
  }

  @Override
  protected LoadPhotoTask createLoadTask(LoadRequest loadRequest, boolean shouldCache) {
    InpaintingLoadPhotoTask task = new InpaintingLoadPhotoTask(loadRequest.getUri(), loadRequest.getContext(), this);
    task.setMemoryCache(photoMemoryCache);
    return task;
  }

  @Override
  protected void onCreateTattooTaskResult(CreateTattooFragment fragment, TaskCallback result) {
    // The NSFW error code is handled only for the inpainting create fragment: it shows the message
    // and skips base handling. Any other code or fragment type goes to super.
    if ("nsfw_detected".equals(result.getErrorCode()) && fragment instanceof InpaintingCreateTattooFragment) {
      ((InpaintingCreateTattooFragment) fragment).showNsfwDetectedMessage();
      return;
    }
    super.onCreateTattooTaskResult(fragment, result);
  }

  @Override
  protected boolean shouldKeepChooser(TattooChooserDialogFragment chooser, AdStateListener tattoo, BlogPictureGroup group) {
    // An inpainting chooser stays open exactly when it is not locked; the tattoo and group are not
    // consulted for it.
    if (chooser instanceof InpaintingTattooChooserDialogFragment) {
      return !((InpaintingTattooChooserDialogFragment)chooser).isLocked();
    }
    return super.shouldKeepChooser(chooser, tattoo, group);
  }

  @Override
  public void onTattooChosen(final TattooChooserDialogFragment chooser, final AdStateListener tattoo, BlogPictureGroup group) {
    // The example confirmation appears only when the example is allowed, auto-backup is on and the
    // pick is not the image-source tile; everything else uses the base flow. The confirm label
    // depends on whether an effect screen exists.
    if (isExampleAllowed(tattoo, group) && getInpaintingState().isAutoBackupEnabled() && !(tattoo instanceof ImageSourceChooser)) {
      ExampleDialogFragment dialog = ExampleDialogFragment.newInstance(tattoo, effectFragment == null ? R.string.example_dialog_confirm : R.string.example_dialog_confirm_style);
      // Confirm selects the example and passes on whether the user has their own image. Cancel
      // selects it without one and closes the chooser.
      dialog.setConfirmListener(new ExampleDialogFragment.ConfirmListener() {
        @Override
        public void onConfirm(ExampleDialogFragment dialog, AdStateListener tattoo, boolean hasOwnImage) {
          if (chooser != null) {
            chooser.selectTattoo(tattoo, hasOwnImage);
          }
        }
      });
      dialog.setCancelListener(new ExampleDialogFragment.CancelListener() {
        @Override
        public void onCancel(ExampleDialogFragment dialog, AdStateListener tattoo) {
          if (chooser != null) {
            chooser.selectTattoo(tattoo, false);
            chooser.dismissChooser();
          }
        }
      });
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.add(dialog, FragmentTag.EXAMPLE_DIALOG.getTag()).commit();
      hideTopBar();
      return;
    }
    super.onTattooChosen(chooser, tattoo, group);
  }


  @Override
  public void onExamplePicked(ExampleDialogFragment dialog, AdStateListener tattoo) {
    if (dialog != null) {
      dialog.dismissSafely();
    }
    if (effectFragment instanceof InpaintingEffectFragment) {
      ((InpaintingEffectFragment) effectFragment).applyTattooPrompt(tattoo);
      closeOverlays();
    } else {
      onPicClicked(tattoo, true);
    }
  }

  @Override
  public void onCustomPromptRequested(InpaintingTattooChooserDialogFragment fragment, String text) {
    showPromptInputDialog(text, fragment);
  }

  @Override
  public void onPromptInputClicked(InpaintingEffectFragment fragment, String text) {
    showPromptInputDialog(text, fragment);
  }

  @Override
  public void onCustomPrompt(InpaintingTattooChooserDialogFragment fragment, String text) {
    currentPrompt = text;
    // Wraps free text in a PromptTattoo named "custom_prompt" so it follows the same path as a
    // picked example.
    AdStateListener tattoo = new PromptTattoo(0, "custom_prompt", true, 0, false, false);
    tattoo.setPrompt(text);
    onExamplePicked(null, tattoo);
  }

  @Override
  public void onPromptSelected(PromptInputDialogFragment fragment, AdStateListener tattoo) {
    if (fragment != null) {
      fragment.dismissSafely();
    }
    // A null tattoo gives a null name, which findGroupByName turns into no group, so
    // showPicsDialog gets a null title.
    String imageName = tattoo != null ? tattoo.getName() : null;
    onChangePromptClicked((InpaintingEffectFragment) effectFragment, imageName);
  }

  @Override
  public void onPromptConfirmed(PromptInputDialogFragment fragment, String text) {
    if (fragment != null) {
      fragment.dismissSafely();
    }
    // With an inpainting effect screen open, the text replaces its prompt in place.
    // custom_prompt_modified is logged only when the text differs, compared null-safely. The
    // method returns before onCustomPrompt.
    if (effectFragment instanceof InpaintingEffectFragment) {
      InpaintingEffectFragment effectFragment = (InpaintingEffectFragment) this.effectFragment;
      if (!Objects.equals(effectFragment.getPromptText(), text)) {
        getInpaintingState().logEvent("custom_prompt_modified");
      }
      effectFragment.setPrompts(text, null);
      closeOverlays();
      return;
    } else {
      getInpaintingState().logEvent("custom_prompt_created");
    }
    // Without an effect screen, the flow is onCustomPrompt, then onExamplePicked, then
    // onPicClicked, which starts the photo flow with the prompt attached.
    onCustomPrompt(null, text);
  }

  @Override
  public void onPromptChanged(PromptInputDialogFragment fragment, String text) {
    // Tracks each change while typing, so reopening the dialog with null text restores the last
    // input.
    currentPrompt = text;
  }

  @Override
  public void onMenuResumed(MenuFragment fragment) {
    super.onMenuResumed(fragment);
    // Runs after super, so a return to the menu drops the remembered prompt and the next dialog
    // starts from its own default.
    currentPrompt = null;
  }

  @Override
  public void onMenuShown(MenuFragment fragment) {
    super.onMenuShown(fragment);
    // A link's prompt (install referrer or VIEW intent) goes on as a confirmed custom prompt: the photo source dialog
    // opens, and the next photo opens the effect screen with it.
    if (!TextUtils.isEmpty(deepLinkData.getPrompt())) {
      onPromptConfirmed(null, deepLinkData.getPrompt());
      // Reset after use, so showing the menu again does not submit the same prompt twice.
      deepLinkData.reset(false);
    }
  }

  @Override
  public void onSaveAll(InpaintingShareDialogFragment shareDialogFragment) {
    shareDialogFragment.dismissSafely();
    GenerateResultFragment fragment = (GenerateResultFragment) getSupportFragmentManager().findFragmentByTag(FragmentTag.GENERATE.getTag());
    if (fragment != null) {
      fragment.saveAllUnsaved();
    }
  }

  @Override
  protected void showTattooMenu(AdStateListener tattoo) {
    // Looks up the effect screen by fragment tag rather than the effectFragment field. When that
    // screen is an inpainting one, the tattoo's prompt is applied instead of opening the base
    // menu.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(FragmentTag.EFFECT.getTag());
    if (fragment instanceof InpaintingEffectFragment) {
      ((InpaintingEffectFragment) fragment).applyTattooPrompt(tattoo);
    } else {
      super.showTattooMenu(tattoo);
    }
  }

  @Override
  public void onChangePromptClicked(InpaintingEffectFragment fragment, String startName) {
    // A null or empty name, or no matching group, gives a null title for the picture dialog.
    BlogPictureGroup group = findGroupByName(startName);
    showPicsDialog(fragment, group != null ? group.getTitle() : null);
  }

  @Override
  public void onChangePhotoClicked(InpaintingEffectFragment fragment) {
    // Stores the caller in the field so later photo-source callbacks, such as onLruPhotoClicked,
    // see an existing effect screen.
    this.effectFragment = fragment;
    showPhotoSourceDialog();
  }

  @Override
  protected void refreshEffectFragment() {
    closeOverlays();
    if (getCurrentFragment() instanceof GenerateResultFragment) {
      if (effectFragment instanceof EffectFragment) {
        ((EffectFragment) effectFragment).setEditMode(true);
      }
      cleanEffect();
      goBackToFragment(FragmentTag.EFFECT, true);
      getAppState().logEvent("genresult_menu");
      return;
    }
    super.refreshEffectFragment();
  }

  @Override
  protected void cleanEffect() {
    super.cleanEffect();
    // Also clears the stored generation result after the base clean-up.
    clearEffectResult();
  }

  @Override
  public void onRefreshRequested(GenerateResultFragment fragment) {
    if (effectFragment != null) {
      ((InpaintingEffectFragment) effectFragment).setGenerateOnResume(true);
      goBackToFragment(FragmentTag.EFFECT, false);
      getAppState().logEvent("genresult_refresh");
    }
  }

  @Override
  public void onBackPressed() {
    Fragment currentFragment = getCurrentFragment();
    // On the result screen, back is ignored while a save runs. Leaving unsaved results needs
    // confirmation; once saved, back is logged and handled by super. A create screen may consume
    // back itself. Every other case goes to super.
    if(currentFragment instanceof GenerateResultFragment) {
      GenerateResultFragment resultFragment = (GenerateResultFragment) currentFragment;
      if (resultFragment.isSaveInProgress()) {
        return;
      } else if (!resultFragment.isSaved()) {
        confirmLeaveResult();
        return;
      } else {
        getAppState().logEvent("genresult_back");
      }

    } else if (currentFragment instanceof InpaintingCreateTattooFragment) {
      if (((InpaintingCreateTattooFragment)currentFragment).handleBackPressed()) {
        return;
      }
    }
    super.onBackPressed();
  }

  @Override
  protected boolean canShowBackPressedDialog() {
    return false;
  }

  @Override
  protected int getMaxLayersCount() {
    return 3;
  }

  /**
   * Given as the runnable to GenerateBackDialog in onCreate; it returns to the result screen and
   * logs the same event as a plain back press.
   */
  protected void returnToGenerateResult() {
    goBackToFragment(FragmentTag.GENERATE, true);
    getAppState().logEvent("genresult_back");
  }

  protected void confirmLeaveResult() {
    // The dialog's own show is used only when it is available, loaded and pro is not purchased.
    // Otherwise the activity-managed dialog is shown, built by onCreateDialog from the same
    // GenerateBackDialog.
    if (generateBackDialog.isAvailable() && generateBackDialog.isLoaded() && !isProPurchased()) {
      generateBackDialog.show();
    } else {
      showDialog(GENERATE_BACK_DIALOG_ID);
    }
  }

  @Override
  protected Dialog onCreateDialog(int dialogId, Bundle data) {
    switch (dialogId) {
      case GENERATE_BACK_DIALOG_ID: {
        return generateBackDialog.createDialog(this, false);
      }
    }
    return super.onCreateDialog(dialogId, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // super runs first so app state and resources are ready for the dialog's promo data and
    // strings; the content download is scheduled after that.
    super.onCreate(savedInstanceState);
    generateBackDialog = new GenerateBackDialog(getInpaintingState().getPromoNameOverride(), getInpaintingState().getPromoName(), getInpaintingState().getExtraBannerId(), new Runnable() {
      @Override
      public void run() {
        returnToGenerateResult();
      }
      }, getString(R.string.generate_result_back_dialog_title), getString(R.string.generate_result_back_dialog_message), getString(R.string.effect_menu_dialog_yes), getString(R.string.effect_menu_dialog_no));
    scheduleInterstitialAd();
  }

  protected void scheduleInterstitialAd() {
    InpaintingApplication app = getInpaintingState();
    final ContentHelper content = app.getContentHelper();
    // Without a content helper nothing is scheduled.
    if (content == null) {
      return;
    }
    // First launches (a count below 2) wait 7000 ms and later ones 4000 ms; the posted runnable
    // then asks for a further 1000 ms delay. Example: on the third launch the request is made
    // after about 4 s with a 1000 ms delay.
    long delay = UsageManager.getAppLaunchCount(this) < 2 ? 7000L : 4000L;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        content.scheduleDownloadWithDelay(app, true, 1000L);
      }
    };
    handler.postDelayed(runnable, delay);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null-checked because onDestroy can run even when onCreate did not get as far as creating the
    // dialog; dispose comes before release.
    if (generateBackDialog != null) {
      generateBackDialog.dispose();
      generateBackDialog.release();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pause and resume pass the activity's lifecycle on to the dialog.
    if (generateBackDialog != null) {
      generateBackDialog.pause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (generateBackDialog != null) {
      generateBackDialog.resume();
    }
  }

  /**
   * Hook that lets subclasses supply their own result screen; onSaveSuccessHook uses it.
   */
  protected GenerateResultFragment newGenerateResultFragment() {
    return new GenerateResultFragment();
  }

  @Override
  protected void onSaveSuccessHook(SaveImageTask.ImageSaveParams saveParams) {
    super.onSaveSuccessHook(saveParams);
    boolean isDestroyed = isDestroyed();
    // saveParams must be a GenerateResult for this cast. A destroyed activity cannot show UI, so
    // the result is kept as pending; otherwise any pending result is cleared before the result
    // screen opens.
    InpaintingGenerateTask.GenerateResult result = (InpaintingGenerateTask.GenerateResult) saveParams;
    if (isDestroyed) {
      InpaintingGenerateTask.setPendingResult(this, result);
      return;
    }
    InpaintingGenerateTask.setPendingResult(this, null);

    PerfTracker.INSTANCE.start("InpaintingMainActivity_launchGenerateResultFragment");
    PerfTracker.INSTANCE.start("InpaintingMainActivity_launchGenerateResultFragment_prepare");
    Uri[] uriArray = result.uris.toArray(new Uri[0]);
    // Copied into an ArrayList because Bundle.putStringArrayList requires one. With no flags the
    // key is left out entirely.
    ArrayList<String> nsfws = result.nsfwFlags != null ? new ArrayList<String>(result.nsfwFlags) : null;

    Bundle fragmentArgs = new Bundle();
    // The result screen receives every URI and starts at the first, index 0.
    fragmentArgs.putParcelableArray("photosUris", uriArray);
    fragmentArgs.putInt("photoIndex", 0);
    if (nsfws != null) {
      fragmentArgs.putStringArrayList("photosNSFWS", nsfws);
    }
    GenerateResultFragment resultFragment = newGenerateResultFragment();
    resultFragment.setArguments(fragmentArgs);
    replaceFragmentWithBackStack(resultFragment, FragmentTag.GENERATE.getTag());
    PerfTracker.INSTANCE.stop("InpaintingMainActivity_launchGenerateResultFragment_prepare");
  }

  @Override
  public void onGenerateSave(GenerateResultFragment fragment, final Uri uri, final int width, final int height, final boolean showSaveAll, final boolean shouldShare, final GenerateResultFragment.GenerateResultCallback callback) {
    // The same runnable object is given as both arguments of runAfterAd; the save starts only when
    // that runnable is run.
    SaveGeneratedPhotoRunnable task = new SaveGeneratedPhotoRunnable(this, uri, width, height, shouldShare, showSaveAll, callback);
    runAfterAd(task, task);
  }

  @Override
  public void onRetryRequested(GenerateResultFragment fragment) {
    refreshEffectFragment();
  }

  @Override
  public void onEffectSave(EffectFragment fragment, boolean hasEffect, Matrix matrix, EffectParams params, SaveOptions saveOptions, WatermarkStyle watermarkStyle, int dp, final EffectFragment.EffectCallback callback) {
    // The values are copied before super runs, so they are already set when the save task is
    // created. The cast requires an inpainting effect fragment.
    InpaintingEffectFragment inpaintingFragment = (InpaintingEffectFragment) fragment;
    savedPrompt = inpaintingFragment.getPromptText();
    savedNegativePrompt = inpaintingFragment.getNegativePrompt();
    savedSeed = inpaintingFragment.getSeed();
    savedSourceTag = inpaintingFragment.getExampleName();
    savedGenderFemale = inpaintingFragment.getGenderFemale();
    super.onEffectSave(fragment, hasEffect, matrix, params, saveOptions, watermarkStyle, dp, callback);
  }

  @Override
  public void onShareBack(ShareDialogFragment dialog) {
    Fragment fragment = getCurrentFragment();
    // On the result screen, back from the share dialog calls onEffectCheck(null) instead of the
    // base handling.
    if (fragment instanceof GenerateResultFragment) {
      onEffectCheck(null);
    } else {
      super.onShareBack(dialog);
    }
  }

  @Override
  protected void initSideDrawers() {}

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // 470 must match the code passed to requestActivityResultCode in onShareUnlockRequested. It
    // is handled only when the effect fragment is current, before super runs.
    if (requestCode == 470 && getCurrentFragment() instanceof InpaintingEffectFragment) {
      ((InpaintingEffectFragment)getCurrentFragment()).handleGenerateResult(getInpaintingState());
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onProUnlockRequested(InpaintingEffectFragment fragment) {
    if (getAppState().shouldShowProDialog()) {
      showProDialogFragment(true);
      getAppState().logEvent("opened_prodialog_generate");
    } else {
      showProScreen();
    }
  }

  @Override
  public void onGenerateProRequested(GenerateResultFragment fragment) {
    if (getAppState().shouldShowProDialog()) {
      showProDialogFragment(true);
      getAppState().logEvent("opened_prodialog_generate");
    } else {
      showProScreen();
    }
  }

  @Override
  public void onShareUnlockRequested(InpaintingEffectFragment fragment) {
    // Requests the code that onActivityResult watches for.
    requestActivityResultCode(470);
  }

  @Override
  public void onProButtonClicked(InpaintingEffectFragment fragment) {
    if (getAppState().shouldShowProDialog()) {
      showProDialogFragment(true);
      getAppState().logEvent("opened_prodialog_effect");
    } else {
      showProScreen();
    }
  }

  @Override
  public WatermarkStyle getWatermarkStyle() {
    // Pro users get no watermark style. Others get a fixed style built afresh on each call, with
    // its rect spanning 0.7 to 0.98 horizontally and 0.94 to 0.99 vertically.
    if (isProPurchased()) {
      return null;
    } else {
      RectF rect = new RectF(0.7f, 0.94f, 0.98f, 0.99f);
      return new WatermarkStyle("#AITattoo", rect, 85, Color.WHITE, Color.BLACK);
    }
  }

  protected void showShareDialog(Uri uri, int width, int height, boolean showSaveAll, String source) {
    // showSaveAll reaches the share fragment through its arguments bundle before showShareFragment
    // is called. SaveCompletionCallback and onSaveRequested use this method.
    ShareDialogFragment fragment = createShareFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("showSaveAll", showSaveAll);
    fragment.setArguments(bundle);
    showShareFragment(fragment, uri, width, height, source);
  }

  @Override
  public void onShareRequested(GenerateResultFragment fragment) {
    onEffectCheck(null);
  }

  @Override
  public void onRateRequested(GenerateResultFragment fragment) {
    showRateMenu();
  }

  @Override
  public void onBackRequested(GenerateResultFragment fragment) {
    onBackPressed();
  }

  @Override
  public void onSaveRequested(GenerateResultFragment fragment, boolean isMulti, SaveImageTask.ImageSaveParams saveParams) {
    // isMulti becomes showSaveAll, so the save-all option is offered only for multi-image results.
    showShareDialog(saveParams.uri, saveParams.width, saveParams.height, isMulti, "Save");
  }

  @Override
  public void onTattooPromptApplied(PromptInputDialogFragment dialog, AdStateListener tattoo) {
    // The prompt is applied only when an inpainting effect screen is open; otherwise the dialog is
    // simply dismissed.
    if (dialog != null) {
      dialog.dismissSafely();
    }
    if (effectFragment instanceof InpaintingEffectFragment) {
      ((InpaintingEffectFragment) effectFragment).applyTattooPrompt(tattoo);
    }
  }

  @Override
  public void onLruPhotoClicked(InpaintingChoosePhotoSourceV2DialogFragment dialog, Uri uri) {
    // The dialog is dismissed, and overlays and state are cleared, before photoUri is set.
    // startPhotoLoading then reads the new uri. The interstitial is shown only when no effect
    // screen exists yet.
    dialog.dismissSafely();
    closeOverlays();
    clearState();
    photoUri = uri;
    if (effectFragment == null) {
      showInterstitialIfAllowed();
    }
    startPhotoLoading();
  }

  protected BlogPictureGroup findGroupByName(String startName) {
    // Null or empty names return null without a storage lookup.
    if (TextUtils.isEmpty(startName)) {
      return null;
    }
    return getAppStateHelper().getByName(startName, false);
  }

  @Override
  public InpaintingStorage getAppStateHelper() {
    // Narrows the return type by casting the app's storage, which must be an InpaintingStorage.
    return (InpaintingStorage) getAppState().getStorage();
  }
}
