/*
 * Gates the start of an image generation and offers ways to unlock it. startGenerate first checks
 * the callback's canUnlock and the NSFW checker's last result. It then proceeds if the stored ad
 * unlock, the stored share unlock, at least one credit, or pro allows it; otherwise it requests
 * pro or shows a dialog with ad, pro and share buttons. An ad or share reward stores its unlock
 * flag and goes through proceedWithGenerate, which, like the direct path, uses a credit, calls
 * onGenerateReady and draws a new seed. adShowing, generateAdPending and pendingProUnlock carry an
 * unlock across ad display, activity recreation (saveState, restoreState, then resumeAds) and the
 * pro dialog. setActivity must be called first, since most methods dereference the activity.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.mobile.bizo.ads.AdController;
import com.mobile.bizo.ads.AdProvider;
import com.mobile.bizo.ads.AdmobNativeAd;
import com.mobile.bizo.ads.AdmobRewardedInterstitialAd;
import com.mobile.bizo.ads.RewardedInterstitialAdListener;
import com.mobile.bizo.ads.RewardedVideoAd;
import com.mobile.bizo.ads.RewardedVideoAdListener;
import com.mobile.bizo.common.FileDownloader;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.tattoolibrary.AppLovinRewardedAd;
import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.FacebookRewardedAd;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.ProDialogFragment;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.TattooBaseActivity;
import com.mobile.bizo.tattoolibrary.UnityRewardedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Decides whether generating may start and offers unlocking it with an ad, sharing or pro.
 */
public class GenerateUnlockManager {
    /**
     * Saved-state key holding whether an ad was on screen when the state was saved.
     */
    public static final String GENERATE_AD_IN_PROGRESS_KEY = "generateAdInProgress";
    protected static final String NEXT_SEED_KEY = "nextGenerateSeed";
    /**
     * Empty until loadAds builds it; its order is the order handed to AdShowHelper.showAny.
     */
    protected List<AdProvider> adProviders = new ArrayList<>();
    protected GenerateUnlockCallback listener;
    protected ButtonsDialog dialog;
    protected AlertDialog nsfwDialog;
    protected MainActivity activity;
    /**
     * True while an unlock ad is on screen; the dialog's ad button sets it, ad close or reward
     * clears it, and saveState stores it.
     */
    protected boolean adShowing;
    protected boolean unavailableShown;
    /**
     * Set on restore only when an ad was showing and its reward had already stored the ad unlock;
     * resumeAds then finishes the generation once.
     */
    protected boolean generateAdPending;
    /**
     * Set when pro is requested from this flow, so closing the pro dialog after a purchase
     * restarts startGenerate.
     */
    protected boolean pendingProUnlock;
    /**
     * Seed for the next generation; it stays 42 until the first randomize or a restored value, and
     * is replaced after each generation start.
     */
    protected int generateSeed = 42;

    public GenerateUnlockManager(@NonNull GenerateUnlockCallback listener) {
        this.listener = listener;
    }

    public interface GenerateUnlockCallback {
        void onGenerateReady(GenerateUnlockManager manager);
        void onShareRequested(GenerateUnlockManager manager);
        void onProRequested(GenerateUnlockManager manager);
        boolean canUnlock(GenerateUnlockManager manager);
    }

    public void randomizeSeed() {
        // The range is 0 to Integer.MAX_VALUE - 1, so the seed is never negative.
        generateSeed = new Random().nextInt(Integer.MAX_VALUE);
    }

    public void buildAdProviders() {
        List<AdProvider> providers = new ArrayList<>();

        final TattooApplication app = activity.getAppState();

        final String admobPlacement = app.getGenerateRewardedAdId();
        // AdMob rewarded video needs only a placement id; it has no remote-config switch and is
        // added even in AdMob-only mode.
        if(!TextUtils.isEmpty(admobPlacement)) {
            RewardedVideoAd admob = new RewardedVideoAd(activity, admobPlacement);
            providers.add(admob);
            // This provider's reward unlocks through onUnlockedByAd.
            admob.setListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardGranted(AdController adController) {
                    super.onRewardGranted(adController);
                    onUnlockedByAd(app);
                }
            });
        }

        // Unity, AppLovin and Facebook are each added only when not AdMob-only, with a non-empty
        // placement and their remote flag on; each flag defaults to false.
        if(!app.isAdmobOnly()) {
            String unityAdsPlacement = app.getGenerateUnityPlacementId();
            if (!TextUtils.isEmpty(unityAdsPlacement)) {
                if (RemoteConfigValues.getBoolean(app, "generate_unlock_unity_enabled", Boolean.FALSE)) {
                    UnityRewardedAd unityAds = new UnityRewardedAd(activity, unityAdsPlacement);
                    providers.add(unityAds);
                }
            }
        }

        if(!app.isAdmobOnly()) {
            String alPlacement = app.getGenerateAppLovinAdUnitId();
            if (!TextUtils.isEmpty(alPlacement)) {
                if (RemoteConfigValues.getBoolean(app, "generate_unlock_applovin_enabled", Boolean.FALSE)) {
                    AppLovinRewardedAd applovin = new AppLovinRewardedAd(activity, alPlacement);
                    providers.add(applovin);
                }
            }
        }

        if(!app.isAdmobOnly()) {
            String fbPlacement = app.getGenerateFacebookPlacementId();
            if (!TextUtils.isEmpty(fbPlacement)) {
                if (RemoteConfigValues.getBoolean(app, "generate_unlock_fb_enabled", Boolean.FALSE)) {
                    FacebookRewardedAd fb = new FacebookRewardedAd(activity, fbPlacement);
                    providers.add(fb);
                }
            }
        }

        // The AdMob rewarded interstitial and native ads are added even in AdMob-only mode, each
        // behind a placement id and a remote flag that defaults to false.
        String admobRewPlacement = app.getGenerateAdmobRewardedInterstitialId();
        if(!TextUtils.isEmpty(admobRewPlacement)) {
            if(RemoteConfigValues.getBoolean(app, "generate_unlock_admob_rewinter_enabled", Boolean.FALSE)) {
                AdmobRewardedInterstitialAd admob = new AdmobRewardedInterstitialAd(activity, admobRewPlacement) {
                    @Override
                    public String getAdType() {
                        return "admobrewinter";
                    }
                };
                admob.setListener(new RewardedInterstitialAdListener() {
                    @Override
                    public void onRewardGranted(AdController adController) {
                        super.onRewardGranted(adController);
                        onUnlockedByAd(app);
                    }
                });
                providers.add(admob);
            }
        }

        String admobNativePlacement = app.getGenerateAdmobNativeId();
        if(!TextUtils.isEmpty(admobNativePlacement)) {
            if(RemoteConfigValues.getBoolean(app, "generate_unlock_admob_native_enabled", Boolean.FALSE)) {
                final AdmobNativeAd admobNative = new AdmobNativeAd(activity, admobNativePlacement) {
                    @Override
                    public String getAdType() {
                        return "admobnative";
                    }
                };
                // The native ad gets no reward listener here.
                providers.add(admobNative);
            }
        }

        // The list is assigned only after every provider has been considered.
        adProviders = providers;
    }

    public int getSeed() {
        return generateSeed;
    }

    public void dismissDialogFragment() {
        try {
            // dialog is null until showUnlockDialog has run; that case and any other error from
            // dismissing are swallowed.
            dialog.dismiss();
        } catch(Throwable t) {
        }
    }

    public void dismissAlert() {
        try {
            nsfwDialog.dismiss();
        } catch(Throwable t) {
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            // Keeps the current seed when none was saved.
            generateSeed = savedInstanceState.getInt(NEXT_SEED_KEY, generateSeed);
            boolean generateAdInProgress = savedInstanceState.getBoolean(GENERATE_AD_IN_PROGRESS_KEY, false);
            // An ad that closed without a reward stored no flag, so nothing is left pending.
            if(generateAdInProgress && InpaintingPreferences.isGenerateUnlockedByAd(activity)) {
                generateAdPending = true;
            }
        }
    }

    public void destroy() {
        for(AdProvider provider : adProviders) {
            provider.destroy();
        }
        adProviders.clear();
        // With the listener cleared, startGenerate returns at once.
        listener = null;
    }

    public void dismissAll() {
        dismissDialogFragment();
        dismissAlert();
    }

    public void startGenerate() {
        if(listener == null || !listener.canUnlock(this)) return;

        // A blocked NSFW result shows its dialog and stops here, before any unlock check.
        if(!showNsfwBlock()) {
            boolean inPreparation = InpaintingPreferences.isGenerateUnlockedByAd(activity);
            boolean genPending = InpaintingPreferences.isGenerateUnlockedByShare(activity);
            // A fractional balance such as 0.5 is not enough; at least one whole credit is needed.
            boolean genPendingLimit = GenerationCredits.getAvailable(activity) >= 1f;
            boolean genPro = DeviceUtils.isProUnlocked(activity);

            if (!genPendingLimit && !inPreparation && !genPending && !genPro) {
                // In pro-only mode the unlock dialog is skipped and pro is requested directly.
                if(activity.isTikTokProOnly()) {
                    listener.onProRequested(this);
                    pendingProUnlock = true;
                } else {
                    showUnlockDialog(true);
                }
            } else {
                // onGenerateReady runs before randomizeSeed, so getSeed inside the callback
                // returns the current seed, and the next generation gets a new one.
                InpaintingGenerateTask.reset(activity, null);
                GenerationCredits.use(activity);
                listener.onGenerateReady(this);
                randomizeSeed();
            }
        }
    }

    protected void onUnlockedByAd(TattooApplication app) {
        adShowing = false;
        // Stored before proceeding, so an offline or destroyed activity leaves the unlock in
        // place: the next startGenerate passes its check, and restoreState can mark the generation
        // pending.
        InpaintingPreferences.setGenerateUnlockedByAd(app, true);
        proceedWithGenerate(false);
    }

    protected void proceedWithGenerate(boolean waitForPrepare) {
        // Returns silently without an activity or after it is destroyed; the stored unlock stays.
        if(activity == null || activity.isDestroyed()) return;

        if(!activity.isOnline()) {
            Toast.makeText(activity, R.string.offline, Toast.LENGTH_SHORT).show();
            return;
        }

        // waitForPrepare is true only from resumeAds, which leaves the generate task as it is.
        if(!waitForPrepare) {
            InpaintingGenerateTask.reset(activity, null);
        }

        GenerationCredits.use(activity);
        if(listener != null) listener.onGenerateReady(this);
        randomizeSeed();
    }

    public void onUnlockedByReward(TattooApplication app) {
        // The share reward path, stored like the ad unlock before proceeding.
        InpaintingPreferences.setGenerateUnlockedByShare(app, true);
        proceedWithGenerate(false);
    }

    public void pauseAds() {
        for(AdProvider provider : adProviders) {
            provider.pause();
        }
    }

    /**
     * Builds the rewarded-ad providers on first use and starts loading each.
     */
    public void loadAds() {
        if(adProviders.isEmpty()) {
            buildAdProviders();
        }
        for(AdProvider provider : adProviders) {
            provider.loadAd();
        }
    }

    /**
     * The pro dialog reports its close here, so a purchase made in it resumes the generation.
     */
    public void setProDialog(ProDialogFragment proDialog) {
        proDialog.setCallback(new ProDialogFragment.ProDialogCallback() {
            @Override
            public void onBuyClicked(ProDialogFragment dialog) {
            }

            @Override
            public void onRestoreClicked(ProDialogFragment dialog) {
            }

            @Override
            public void onManageSubscriptionClicked(ProDialogFragment dialog) {
            }

            @Override
            public void onClosed(ProDialogFragment dialog) {
                onProDialogClosed(dialog);
            }
        });
    }

    /**
     * A cancelled generation leaves nothing to resume: no pending ad reward, no pending pro unlock.
     */
    public void cancelGenerate() {
        generateAdPending = false;
        pendingProUnlock = false;
    }

    public void onProDialogClosed(ProDialogFragment dialog) {
        // Restarts through startGenerate, so all of its checks run again; the pending flag is
        // cleared whether or not pro was bought.
        if(pendingProUnlock && activity != null && DeviceUtils.isProUnlocked(activity)) {
            startGenerate();
        }
        pendingProUnlock = false;
    }

    public void resumeAds() {
        for(AdProvider provider : adProviders) {
            provider.resume();
        }
        if(generateAdPending) {
            // Resumes a generation whose ad reward arrived before the activity was recreated;
            // clearing the flag afterwards makes it run once.
            proceedWithGenerate(true);
            generateAdPending = false;
        }
    }

    public void saveState(@NonNull Bundle outState) {
        // restoreState later reads this adShowing value as the ad-in-progress flag.
        outState.putBoolean(GENERATE_AD_IN_PROGRESS_KEY, adShowing);
        outState.putInt(NEXT_SEED_KEY, generateSeed);
    }

    public void setActivity(MainActivity activity) {
        this.activity = activity;
    }

    public void showUnlockDialog(boolean nonPro) {
        TattooApplication app = activity.getAppState();

        // Share is offered while the share-unlock count is below the remote limit, which defaults
        // to 0, so share is off by default; with a limit of 3 it shows at count 2 but not at count
        // 3.
        boolean showShare = InpaintingPreferences.getShareUnlockCount(activity) < RemoteConfigValues.getLong(activity, "generates_share_limit", 0l);

        String mesg = activity.getString(nonPro ? R.string.generate_unlock_dialog_message_free :
                R.string.generate_unlock_dialog_message_pro);

        if (showShare) {
            mesg = mesg + "\n\n" + activity.getString(R.string.generate_unlock_dialog_message_share);
        }

        // The ad button is present in every variant of the dialog.
        ButtonsDialog.Builder builder =
                new ButtonsDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.generate_unlock_dialog_title))
                        .setMessage(mesg)
                        .setFirstButton(activity.getString(R.string.generate_unlock_dialog_ad), new AdUnlockClickListener(this, app))
                        .setCancelable(true);

        // With nonPro false there is no pro button, and the pro wording is used for the message.
        if(nonPro) {
            builder.setSecondButton(activity.getString(R.string.generate_unlock_dialog_pro), new ButtonsDialog.OnButtonClickListener() {
                @Override
                public void onClick(ButtonsDialog dialog) {
                    if(listener != null) {
                        listener.onProRequested(GenerateUnlockManager.this);
                    }
                    // Marked after the request so that onProDialogClosed can resume generation
                    // after a purchase.
                    pendingProUnlock = true;
                }
            });
        }

        if(showShare) {
            builder.setThirdButton(activity.getString(R.string.generate_unlock_dialog_share), new ButtonsDialog.OnButtonClickListener() {
                @Override
                public void onClick(ButtonsDialog dialog) {
                    if(listener != null) {
                        listener.onShareRequested(GenerateUnlockManager.this);
                    }
                }
            });
        }

        dialog = builder.build();

        dialog.show();
    }

    /**
     * Show nsfw block message, if required.
     * @return true if block was shown
     */
    public boolean showNsfwBlock() {
        TattooBaseActivity activity = this.activity;
        NsfwChecker.Result result = activity.getAppState().getNsfwChecker().getLastResult();
        if(result.isBlocked()) {
            // A hidden reason shows only the general message; otherwise the reason is added as a
            // second paragraph.
            boolean proposedOnly = result.isReasonHidden();
            String reason = null;
            String notice;
            if(!proposedOnly) {
                reason = result.getReason();
                notice = activity.getString(R.string.generate_nsfw_block_message0);
                notice += "\n\n";
                notice += activity.getString(R.string.generate_nsfw_block_message1, reason);
            } else {
                notice = activity.getString(R.string.generate_nsfw_block_message0);
            }

            // Not cancelable, so only its buttons close it; it is kept so dismissAlert can close
            // it.
            nsfwDialog = new AlertDialog.Builder(this.activity)
                    .setTitle(R.string.generate_nsfw_block_title)
                    .setMessage(notice)
                    .setPositiveButton(android.R.string.yes, null)
                    .setNegativeButton(R.string.generate_nsfw_block_tos,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Reads the manager's current activity at click time, not the
                                    // one captured when the dialog was built.
                                    TattooBaseActivity current = GenerateUnlockManager.this.activity;
                                    com.mobile.bizo.common.AppUtils.openUrl(current, current.getAppState().getTermsOfServiceUrl());
                                }
                            })
                    .setCancelable(false)
                    .show();

            return true;
        } else {
            return false;
        }
    }

}
