package com.mobile.bizo.tattoolibrary;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pools;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.mobile.bizo.adbutton.AppAdButtonData;
import com.mobile.bizo.ads.AdController;
import com.mobile.bizo.ads.AdListener;
import com.mobile.bizo.ads.AdShowHelper;
import com.mobile.bizo.ads.RewardedVideoAd;
import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.common.ShareHelper;
import com.mobile.bizo.moreapps.MoreAppsActivity;
import com.mobile.bizo.rating.RatingPreferences;
import com.mobile.bizo.tattoolibrary.social.Author;
import com.mobile.bizo.tattoolibrary.social.Photo;
import com.mobile.bizo.tattoolibrary.social.UsersContentRankingFragment;
import com.mobile.bizo.tattoolibrary.social.UsersContentRankingProfileFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The app's single activity: it hosts every screen as a fragment in R.id.main_container, starting
 * with the menu, and answers the menu's and the settings' buttons.
 */
public class MainActivity extends TattooBaseActivity implements MenuFragment.MenuActionListener, MenuExamplesFragment.OnExampleSelectedListener, SettingsFragment.SettingsCallback,
		ChoosePhotoSourceDialogFragment.Listener, ImagePicker.Listener, PhotoLoadListener, EffectFragment.EffectListener, ShareDialogFragment.ShareListener,
		UsersContentRankingFragment.UsersContentRankingActionListener, UsersContentRankingProfileFragment.UsersContentRankingProfileActionListener {
	public static final String AUTOLOAD_PRO_BUY_EXTRA = "autoloadProBuyIfNecessary";
	public static final String CHOOSER_PICTURE_PACK = "picturePack";
	public static final String CHOOSER_TYPE = "type";
	public static final String CHOOSER_SOURCE = "source";

	public enum FragmentTag {
		MENU, SETTINGS, PRO_DIALOG, TATTOO_CHOOSER, EXAMPLE_DIALOG, PROMPT_INPUT_DIALOG, PHOTO_SOURCE, EFFECT, CREATE, SHARE, GENERATE, USERS_RANKING;

		public String getTag() {
			return name().toLowerCase(Locale.US);
		}
	}

	/**
	 * Told on the main thread when a task of the task runner ends.
	 */
	public interface TaskCompleteCallback {
		void onTaskComplete(TaskHandle handle, TaskCallback callback);
	}

	/**
	 * Runs save and generate tasks off the main thread and reports each one on the main thread, while the activity lives.
	 */
	public class TaskRunner {
		protected final Handler mainHandler = new Handler(Looper.getMainLooper());
		protected int lastNotificationId = 5300;

		public TaskHandle execute(SaveImageTask task, boolean notify, TaskCompleteCallback callback) {
			return execute(task, notify, false, 0L, null, 0, callback);
		}

		/**
		 * Starts the task after delayMs; with notify a progress notification (title, icon) shows while it runs, and with
		 * keepNotification it stays, marked done, afterwards.
		 */
		public TaskHandle execute(final SaveImageTask task, final boolean notify, final boolean keepNotification, final long delayMs,
				String title, int icon, final TaskCompleteCallback callback) {
			final TaskHandle handle = new TaskHandle(task);
			final int notificationId = ++lastNotificationId;
			final NotificationManagerCompat notifications = NotificationManagerCompat.from(MainActivity.this);
			final NotificationCompat.Builder progress = new NotificationCompat.Builder(MainActivity.this, TASKS_CHANNEL)
					.setContentTitle(title != null ? title : getString(R.string.app_name)).setContentText(getString(R.string.generate_progress))
					.setSmallIcon(icon != 0 ? icon : R.drawable.icon).setProgress(0, 0, true).setOngoing(true);
			if (notify) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					getSystemService(NotificationManager.class).createNotificationChannel(
							new NotificationChannel(TASKS_CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
				}
				notifications.notify(notificationId, progress.build());
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					SystemClock.sleep(delayMs);
					final TaskCallback result = task.execute();
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							if (notify && keepNotification) {
								notifications.notify(notificationId, progress.setProgress(0, 0, false).setOngoing(false).setContentText(null).build());
							} else if (notify) {
								notifications.cancel(notificationId);
							}
							// A destroyed activity (finished or re-created) takes no result: its windows and fragments are gone.
							if (!isDestroyed()) {
								callback.onTaskComplete(handle, result);
							}
						}
					});
				}
			}).start();
			return handle;
		}
	}

	/**
	 * A bitmap pool for style pictures: acquire gives a pooled mutable bitmap (a new 1024x1024 one when none is free).
	 */
	public static class TattooCache extends Pools.SynchronizedPool<Bitmap> {
		public TattooCache() {
			super(4);
		}

		@Override
		public Bitmap acquire() {
			Bitmap bitmap = super.acquire();
			while (bitmap != null && (bitmap.isRecycled() || !bitmap.isMutable())) {
				bitmap = super.acquire();
			}
			return bitmap != null ? bitmap : Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888);
		}
	}

	public interface AccountCallback {
		void onCancel();
		void onSuccess(String accountName);
	}

	/**
	 * The picture the next edit starts from; static so that tasks reach it without an activity.
	 */
	protected static AdStateListener currentTattoo;
	protected static Bitmap wideBitmap;
	protected static Bitmap tattooPreviewBitmap;
	protected static Bitmap maskBitmap;
	protected static final TattooCache tattooCache = new TattooCache();
	protected static final String TASKS_CHANNEL = "tasks";

	public final TaskRunner taskRunner = new TaskRunner();
	/** The photo and transform of the last save (generate) request, and its layers. */
	protected TaskListener currentBitmapInfo;
	protected List<Tattoo> savedTattoos;
	/** The last image offered for sharing (the effect's result), see onEffectCheck. */
	protected SaveImageTask.ImageSaveParams lastSharedImage;
	protected String lastShareSource;
	protected boolean generateWorking;
	/** The style picked last; the photo load replaces the current picture with its mask picture. */
	protected AdStateListener pickedTattoo;
	/** The photo being picked makes an own style (chooser's gallery/camera tile), not an edit. */
	protected boolean creatingStyle;
	protected static Picasso usersPicasso;

	protected Fragment effectFragment;
	protected AccountCallback accountCallback;
	protected boolean pendingInterstitial;
	protected DeepLinkData deepLinkData;
	protected final Map<String, RewardedVideoAd> rewardedAds = new HashMap<String, RewardedVideoAd>();
	protected PhotoMemoryCache photoMemoryCache;
	protected ImagePicker imagePicker;
	protected LoadPhotoTask loadTask;
	protected Uri photoUri;

	public static AdStateListener getCurrentTattoo() {
		return currentTattoo;
	}

	public static void setCurrentTattoo(AdStateListener tattoo) {
		currentTattoo = tattoo;
	}

	/**
	 * A shared 2048x2048 working bitmap (16 MB) for full-size pictures such as the edit mask.
	 */
	public static synchronized Bitmap getWideBitmap() {
		if (wideBitmap == null) {
			wideBitmap = Bitmap.createBitmap(2048, 2048, Bitmap.Config.ARGB_8888);
		}
		return wideBitmap;
	}

	/**
	 * A shared 512x512 working bitmap for small previews of a picture.
	 */
	public static synchronized Bitmap getTattooPreviewBitmap() {
		if (tattooPreviewBitmap == null) {
			tattooPreviewBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
		}
		return tattooPreviewBitmap;
	}

	/**
	 * A shared 512x512 working bitmap for a picture's mask.
	 */
	public static synchronized Bitmap getMaskBitmap() {
		if (maskBitmap == null) {
			maskBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
		}
		return maskBitmap;
	}

	public static TattooCache getTattooCache() {
		return tattooCache;
	}

	public static void sendStatEvent(Context context, String name, long value) {
		((BaseApp) context.getApplicationContext()).logEventValue(name, value);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		initMemoryCaches();
		initBanners();
		imagePicker = createImagePicker(this);
		installDynamicModules();
		initMoreAppsTask();
		initSideDrawers();
		deepLinkData = new DeepLinkData(this, savedInstanceState == null && UsageManager.getAppLaunchCount(this) == 0, 1000L) {
			@Override
			protected void parseReferrerString(String referrer) {
				super.parseReferrerString(referrer);
				onDeepLinkParsed();
			}
		};
		deepLinkData.parseIntent(getIntent());
		if (savedInstanceState == null) {
			UsageManager.incrementAppLaunchCount(this);
			getSupportFragmentManager().beginTransaction().add(R.id.main_container, createMenuFragment(), FragmentTag.MENU.getTag()).commit();
			if (getIntent().getBooleanExtra(AUTOLOAD_PRO_BUY_EXTRA, false) && !isProUnlocked()) {
				showProDialogFragment(false);
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		deepLinkData.parseIntent(intent);
		onDeepLinkParsed();
	}

	/**
	 * The app's picture storage (the catalogue).
	 */
	public TattooStorage getAppStateHelper() {
		return getAppState().getStorage();
	}

	// Fragment factories and navigation

	protected MenuFragment createMenuFragment() {
		return new MenuFragment();
	}

	protected SettingsFragment createSettingsFragment() {
		return new SettingsFragment();
	}

	protected EffectFragment createEffectFragment() {
		return new EffectFragment();
	}

	protected ChoosePhotoSourceDialogFragment createPhotoSourceFragment() {
		return new ChoosePhotoSourceDialogFragment();
	}

	protected ImagePicker createImagePicker(ImagePicker.Listener listener) {
		return new ImagePicker(this, listener);
	}

	protected LoadPhotoTask createLoadTask(LoadRequest request, boolean shouldCache) {
		LoadPhotoTask task = new LoadPhotoTask(request.getUri(), request.getContext(), this);
		if (shouldCache) {
			task.setMemoryCache(photoMemoryCache);
		}
		return task;
	}

	protected void initMemoryCaches() {
		photoMemoryCache = new PhotoMemoryCache();
	}

	protected void initBanners() {
	}

	public void installDynamicModules() {
	}

	public void initMoreAppsTask() {
	}

	protected void initSideDrawers() {
	}

	protected void hideTopBar() {
	}

	protected int getMaxLayersCount() {
		return 1;
	}

	protected boolean canShowBackPressedDialog() {
		return false;
	}

	public Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.main_container);
	}

	public void replaceFragmentWithBackStack(Fragment fragment, String tag) {
		getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, tag).addToBackStack(tag).commit();
	}

	/**
	 * Dismisses the dialogs shown over the current screen.
	 */
	public void closeOverlays() {
		for (FragmentTag tag : new FragmentTag[] { FragmentTag.PHOTO_SOURCE, FragmentTag.TATTOO_CHOOSER, FragmentTag.EXAMPLE_DIALOG, FragmentTag.PROMPT_INPUT_DIALOG }) {
			Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag.getTag());
			if (fragment instanceof DialogFragment) {
				((DialogFragment) fragment).dismissAllowingStateLoss();
			}
		}
	}

	/**
	 * Pops the back stack to the screen with the tag; inclusive pops that screen too when it is the one shown.
	 */
	public void goBackToFragment(FragmentTag tag, boolean inclusive) {
		boolean shown = getCurrentFragment() == getSupportFragmentManager().findFragmentByTag(tag.getTag());
		getSupportFragmentManager().popBackStack(tag.getTag(), inclusive && shown ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
	}

	// Menu

	public void onMenuResumed(MenuFragment fragment) {
		effectFragment = null;
	}

	/**
	 * The menu's content shows; a link's data (deepLinkData) is handed on from here.
	 */
	public void onMenuShown(MenuFragment fragment) {
	}

	/**
	 * A link parsed while the menu shows is handed on at once; otherwise when the menu shows.
	 */
	protected void onDeepLinkParsed() {
		Fragment fragment = getCurrentFragment();
		if (fragment instanceof MenuFragment && ((MenuFragment) fragment).rootView != null && ((MenuFragment) fragment).rootView.isShown()) {
			onMenuShown((MenuFragment) fragment);
		}
	}

	public boolean isPendingInterstitial() {
		return pendingInterstitial;
	}

	@Override
	public void onStartClicked(MenuFragment menuFragment) {
		showTattooChooser(null, null, "Menu");
	}

	@Override
	public void onProInfo(MenuFragment menuFragment) {
		showProDialogFragment(false);
	}

	@Override
	public void onGallery(MenuFragment menuFragment) {
		showPhotoSourceDialog();
	}

	@Override
	public void onUsers(MenuFragment menuFragment) {
		openUsersContentRanking();
	}

	@Override
	public void onHelp(MenuFragment menuFragment) {
		AppUtils.openUrl(this, getAppState().getTermsOfServiceUrl());
	}

	@Override
	public void onLike(MenuFragment menuFragment) {
		AppAdButtonData adButton = menuFragment.getAdButton();
		if (adButton != null) {
			AppUtils.openUrl(this, adButton.getUrl());
		}
	}

	@Override
	public void onRate(MenuFragment menuFragment) {
		showRateMenu();
	}

	@Override
	public void onMoreApps(MenuFragment menuFragment) {
		startActivity(new Intent(this, MoreAppsActivity.class));
	}

	@Override
	public void onSettings(MenuFragment menuFragment) {
		replaceFragmentWithBackStack(createSettingsFragment(), FragmentTag.SETTINGS.getTag());
	}

	@Override
	public void onExampleSelected(MenuExamplesFragment fragment, BlogPictureGroup example, Bundle extras) {
		showTattooChooser(example.getPicturePack(), example.getType(this), "Examples");
	}

	/**
	 * Opens the style chooser on a picture pack (null: all) of a type (null: the untyped styles).
	 */
	public void showTattooChooser(String picturePack, BlogPictureGroup.Type type, String source) {
		closeOverlays();
		Bundle arguments = new Bundle();
		arguments.putString(CHOOSER_PICTURE_PACK, picturePack);
		arguments.putString(CHOOSER_TYPE, type != null ? type.getGroupKey() : null);
		arguments.putString(CHOOSER_SOURCE, source);
		DialogFragment chooser = createTattooChooserFragment(arguments);
		if (chooser != null) {
			if (chooser.getArguments() == null) {
				chooser.setArguments(arguments);
			}
			chooser.show(getSupportFragmentManager(), FragmentTag.TATTOO_CHOOSER.getTag());
		}
	}

	/**
	 * A picture picked in the chooser is selected at once; the app's activity may ask first (example dialog).
	 */
	public void onTattooChosen(TattooChooserDialogFragment chooser, AdStateListener tattoo, BlogPictureGroup group) {
		chooser.selectTattoo(tattoo, true);
	}

	/**
	 * Whether the chooser stays open after a pick.
	 */
	protected boolean shouldKeepChooser(TattooChooserDialogFragment chooser, AdStateListener tattoo, BlogPictureGroup group) {
		return false;
	}

	/**
	 * The picked style becomes the current one: it is applied on the edit screen, or a photo is asked for first when it
	 * is to be used with the user's own image (hasOwnImage).
	 * A gallery or camera tile picks a photo for an own style (create screen); the prompt tile goes to the app's activity.
	 */
	public void onPicClicked(AdStateListener tattoo, boolean hasOwnImage) {
		if (tattoo instanceof ImageSourceChooser) {
			creatingStyle = ((ImageSourceChooser) tattoo).getSource() != ImageSourceChooser.ImageSource.PROMPT;
			if (creatingStyle) {
				pickStylePhoto((ImageSourceChooser) tattoo);
			} else {
				onImageSourceChooserClicked((ImageSourceChooser) tattoo, true);
			}
			return;
		}
		if (!tattoo.isFree() && !isProUnlocked()) {
			showProDialogFragment(false);
			return;
		}
		setCurrentTattoo(tattoo);
		pickedTattoo = tattoo;
		if (effectFragment != null && effectFragment.isAdded()) {
			showTattooMenu(tattoo);
		} else if (hasOwnImage) {
			showPhotoSourceDialog();
		}
	}

	/**
	 * The prompt tile: the app's activity opens its prompt input.
	 */
	protected void onImageSourceChooserClicked(ImageSourceChooser chooserTile, boolean fromChooser) {
	}

	protected void pickStylePhoto(ImageSourceChooser chooserTile) {
		if (chooserTile.getSource() == ImageSourceChooser.ImageSource.GALLERY) {
			imagePicker.pickFromGallery();
		} else if (chooserTile.getSource() == ImageSourceChooser.ImageSource.CAMERA) {
			imagePicker.takePhoto();
		}
	}

	/**
	 * Shows the edit screen with the current style; the app's activity applies the style's prompt there.
	 */
	protected void showTattooMenu(AdStateListener tattoo) {
		closeOverlays();
		if (effectFragment != null && getCurrentFragment() != effectFragment) {
			goBackToFragment(FragmentTag.EFFECT, false);
		}
	}

	/**
	 * The create-style screen shows its own result; the app's activity handles its error codes.
	 */
	protected void onCreateTattooTaskResult(CreateTattooFragment fragment, TaskCallback result) {
	}

	/**
	 * The style chooser; the app's activity gives its own.
	 */
	protected DialogFragment createTattooChooserFragment(Bundle chooserArguments) {
		return null;
	}

	/**
	 * The users' photos ranking; shown when the app offers users' content.
	 */
	public void openUsersContentRanking() {
		Fragment ranking = createUsersContentRankingFragment();
		if (ranking != null) {
			replaceFragmentWithBackStack(ranking, FragmentTag.USERS_RANKING.getTag());
		}
	}

	protected Fragment createUsersContentRankingFragment() {
		return getAppState().isUsersContentEnabled() ? new UsersContentRankingFragment() : null;
	}

	@Override
	public void onRankingItemSelected(UsersContentRankingFragment fragment, Author item) {
		Bundle arguments = new Bundle();
		arguments.putSerializable(UsersContentRankingProfileFragment.AUTHOR_ARG, item);
		Fragment profile = new UsersContentRankingProfileFragment();
		profile.setArguments(arguments);
		replaceFragmentWithBackStack(profile, UsersContentRankingProfileFragment.TAG);
	}

	/**
	 * The app has no full-screen viewer of users' photos: the grid is where they are seen.
	 */
	@Override
	public void onPhotoSelected(UsersContentRankingProfileFragment fragment, List<Integer> ids, int position) {
	}

	public Photo getUsersPhotoById(Integer id) {
		return getAppState().getPhotoDatabaseHelper().getPhoto(id);
	}

	/**
	 * One Picasso for the users' photos screens, built from the application context.
	 */
	public Picasso getPicassoFromContext() {
		synchronized (MainActivity.class) {
			if (usersPicasso == null) {
				usersPicasso = new Picasso.Builder(getApplicationContext()).build();
			}
			return usersPicasso;
		}
	}

	/**
	 * The "share the app" local ad: offers to share the app's store link; onClosed runs when the dialog closes.
	 */
	public void showShareAppDialogWith(final Runnable onClosed) {
		UsageManager.recordLastShowedDate(this, ShareAppAd.SHARE_APP_KEY);
		new AlertDialog.Builder(this).setMessage(R.string.share_app_text)
				.setPositiveButton(R.string.share_app_button, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						startActivity(Intent.createChooser(createShareAppIntent(), null));
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						onClosed.run();
					}
				}).show();
	}

	protected Intent createShareAppIntent() {
		Intent share = ShareHelper.createShareIntent(this, null, getString(R.string.app_name),
				getString(R.string.share_app_text) + " https://play.google.com/store/apps/details?id=" + getPackageName()).intent;
		share.setType("text/plain");
		return share;
	}

	/**
	 * Opens the share-the-app chooser; onActivityResult gets the request code when it closes.
	 */
	public void requestActivityResultCode(int requestCode) {
		startActivityForResult(Intent.createChooser(createShareAppIntent(), null), requestCode);
	}

	public void showRateMenu() {
		AppUtils.openUrl(this, "market://details?id=" + getPackageName());
		RatingPreferences.setRated(this, true);
	}

	// Photo and effect

	public PhotoSource getPhotoSource() {
		return getAppState().getPhotoSaver();
	}

	public void showPhotoSourceDialog() {
		closeOverlays();
		creatingStyle = false;
		createPhotoSourceFragment().show(getSupportFragmentManager(), FragmentTag.PHOTO_SOURCE.getTag());
		hideTopBar();
	}

	@Override
	public void onGallerySelected(ChoosePhotoSourceDialogFragment dialog) {
		dialog.dismissSafely();
		imagePicker.pickFromGallery();
	}

	@Override
	public void onCameraSelected(ChoosePhotoSourceDialogFragment dialog) {
		dialog.dismissSafely();
		imagePicker.takePhoto();
	}

	@Override
	public void onImagePicked(ImagePicker picker, Uri uri) {
		clearState();
		photoUri = uri;
		if (effectFragment == null) {
			showInterstitialIfAllowed();
		}
		startPhotoLoading();
	}

	@Override
	public void onImagePickFailed(ImagePicker picker) {
		Toast.makeText(this, R.string.photo_load_failed, Toast.LENGTH_LONG).show();
	}

	/**
	 * Forgets the photo being loaded.
	 */
	public void clearState() {
		if (loadTask != null) {
			loadTask.cancel(true);
			loadTask = null;
		}
		photoUri = null;
	}

	/**
	 * Before a new photo: the first ready gallery ad.
	 */
	public void showInterstitialIfAllowed() {
		AdShowHelper.showAny(new AdListener(), getGallerySuggestions().toArray(new AdController[0]));
	}

	public void startPhotoLoading() {
		loadTask = createLoadTask(new LoadRequest(this, photoUri), true);
		loadTask.execute();
	}

	@Override
	public void onPhotoLoaded(LoadPhotoTask task, LoadPhotoTask.LoadResult result) {
		if (task != loadTask || isDestroyed()) {
			return;
		}
		loadTask = null;
		if (!result.isSuccessful()) {
			Toast.makeText(this, R.string.photo_load_failed, Toast.LENGTH_LONG).show();
			return;
		}
		if (creatingStyle) {
			creatingStyle = false;
			closeOverlays();
			CreateTattooFragment create = createCreateTattooFragment();
			create.setPhoto(((PhotoSource.Input) result.getValue()).photo);
			replaceFragmentWithBackStack(create, FragmentTag.CREATE.getTag());
			return;
		}
		showEffect(((PhotoSource.Input) result.getValue()).photo);
	}

	/**
	 * Opens the edit screen on the photo, or gives the photo to the one already shown.
	 */
	protected void showEffect(Bitmap photo) {
		if (!(effectFragment instanceof EffectFragment) || getCurrentFragment() != effectFragment) {
			effectFragment = createEffectFragment();
			replaceFragmentWithBackStack(effectFragment, FragmentTag.EFFECT.getTag());
			getSupportFragmentManager().executePendingTransactions();
			if (pickedTattoo != null) {
				showTattooMenu(pickedTattoo);
				pickedTattoo = null;
			}
		}
		((EffectFragment) effectFragment).setPhoto(photo);
	}

	public void onRateClicked(EffectFragment fragment) {
		showRateMenu();
	}

	public void onProClicked(EffectFragment fragment) {
		showProDialogFragment(false);
	}

	/**
	 * The watermark of saved pictures: none here.
	 */
	public WatermarkStyle getWatermarkStyle() {
		return null;
	}

	/**
	 * Whether a picked style is first shown in the example dialog: it needs a prompt to show.
	 */
	protected boolean isExampleAllowed(AdStateListener tattoo, BlogPictureGroup group) {
		return tattoo != null && !TextUtils.isEmpty(tattoo.getPrompt());
	}

	/**
	 * Opens the style chooser on the group with this title (the picture pack).
	 */
	protected void showPicsDialog(Fragment fragment, String groupTitle) {
		showTattooChooser(groupTitle, null, "Effect");
	}

	/**
	 * The style families of the catalogue, in the catalogue's order.
	 */
	public List<BlogPictureGroup.Group> getCategoryGroups() {
		Set<BlogPictureGroup.Group> groups = new LinkedHashSet<BlogPictureGroup.Group>();
		for (BlogPictureGroup group : getAppState().getStorage().getGroups()) {
			if (group.getGroup() != null) {
				groups.add(group.getGroup());
			}
		}
		return new ArrayList<BlogPictureGroup.Group>(groups);
	}

	public BlogPictureGroup.Group getDefaultCategory() {
		List<BlogPictureGroup.Group> groups = getCategoryGroups();
		return groups.isEmpty() ? null : groups.get(0).getRootGroup();
	}

	protected CreateTattooFragment createCreateTattooFragment() {
		return new CreateTattooFragment();
	}

	/**
	 * Back to the edit screen.
	 */
	protected void refreshEffectFragment() {
		closeOverlays();
		if (effectFragment != null) {
			goBackToFragment(FragmentTag.EFFECT, false);
		}
	}

	/**
	 * Forgets the photo of the last save; its layers stay for the edit screen (see EffectFragment.onViewCreated).
	 */
	protected void cleanEffect() {
		currentBitmapInfo = null;
	}

	/**
	 * Forgets the last image offered for sharing.
	 */
	protected void clearEffectResult() {
		lastSharedImage = null;
	}

	// Saving (generating) and sharing

	/**
	 * The editor's save: its photo, transform and layers go to the task. Once the screen's state is saved no task starts:
	 * the edit screen asks again when it resumes (consumeGenerateWorking).
	 */
	@Override
	public void onEffectSave(EffectFragment fragment, boolean hasEffect, Matrix matrix, EffectParams params, SaveOptions saveOptions,
			WatermarkStyle watermarkStyle, int dp, final EffectFragment.EffectCallback callback) {
		if (getSupportFragmentManager().isStateSaved()) {
			generateWorking = true;
			callback.getProgressListener().onWorkingChanged(false);
			return;
		}
		currentBitmapInfo = params;
		savedTattoos = params.tattoos;
		SaveImageTask task = createSaveTask(params, saveOptions, watermarkStyle, dp);
		if (task == null) {
			callback.onSaveFinished(false);
			return;
		}
		runSaveTask(task, new TaskCompleteCallback() {
			@Override
			public void onTaskComplete(TaskHandle handle, TaskCallback result) {
				onSaveTaskCompleted((SaveImageTask.ImageSaveParams) result.getResult(), result.getError(), handle.isCancelled(), callback);
			}
		});
	}

	/**
	 * True once after a save was put off (see onEffectSave).
	 */
	public boolean consumeGenerateWorking() {
		boolean working = generateWorking;
		generateWorking = false;
		return working;
	}

	/**
	 * The task that saves the edit; the app's activity gives its own.
	 */
	protected SaveImageTask createSaveTask(EffectParams params, SaveOptions options, WatermarkStyle watermarkStyle, int dp) {
		return null;
	}

	protected void runSaveTask(SaveImageTask saveTask, TaskCompleteCallback completeCallback) {
		taskRunner.execute(saveTask, false, completeCallback);
	}

	protected void onSaveTaskCompleted(SaveImageTask.ImageSaveParams saveParams, Throwable exception, boolean isCanceled, EffectFragment.EffectCallback callback) {
		if (isCanceled) {
			callback.onSaveCancelled();
			return;
		}
		if (saveParams != null) {
			onSaveSuccessHook(saveParams);
		} else if (!handleSaveTaskError(saveParams, exception, isCanceled, callback)) {
			showSaveErrorDialog(exception);
		} else {
			// The activity reported the error itself: the work only ends, with no second message.
			callback.getProgressListener().onWorkingChanged(false);
			return;
		}
		callback.onSaveFinished(saveParams != null);
	}

	/**
	 * Whether the activity handled a failed save itself; else the error dialog shows.
	 */
	protected boolean handleSaveTaskError(SaveImageTask.ImageSaveParams saveParams, Throwable exception, boolean isCanceled, EffectFragment.EffectCallback callback) {
		return false;
	}

	/**
	 * Told of each successful save; the app's activity shows the result.
	 */
	protected void onSaveSuccessHook(SaveImageTask.ImageSaveParams saveParams) {
	}

	public void showSaveErrorDialog(Throwable error) {
		new AlertDialog.Builder(this).setMessage(getString(R.string.save_error, error != null ? error.getLocalizedMessage() : ""))
				.setPositiveButton(android.R.string.ok, null).show();
	}

	protected ShareDialogFragment createShareFragment() {
		return new ShareDialogFragment();
	}

	public void showShareFragment(ShareDialogFragment fragment, Uri uri, int width, int height, String source) {
		lastSharedImage = new SaveImageTask.ImageSaveParams(uri, width, height);
		lastShareSource = source;
		fragment.setImage(uri, width, height, source);
		fragment.show(getSupportFragmentManager(), FragmentTag.SHARE.getTag());
	}

	@Override
	public void onShareBack(ShareDialogFragment dialog) {
		dialog.dismissSafely();
	}

	/**
	 * Closes the share screen (the given one, else the one shown); when none is shown, opens it again for the last image
	 * offered.
	 */
	public void onEffectCheck(ShareDialogFragment dialog) {
		Fragment shown = dialog != null ? dialog : getSupportFragmentManager().findFragmentByTag(FragmentTag.SHARE.getTag());
		if (shown instanceof ShareDialogFragment) {
			((ShareDialogFragment) shown).dismissSafely();
		} else if (lastSharedImage != null) {
			showShareFragment(createShareFragment(), lastSharedImage.uri, lastSharedImage.width, lastSharedImage.height, lastShareSource);
		}
	}

	// Ads around the photo, save and share

	protected List<AdController> getGallerySuggestions() {
		return new ArrayList<AdController>();
	}

	protected List<AdController> getShareSuggestions() {
		return new ArrayList<AdController>();
	}

	protected List<AdController> getSaveSuggestions() {
		return new ArrayList<AdController>();
	}

	protected List<AdController> getSocialSuggestions() {
		return new ArrayList<AdController>();
	}

	/**
	 * Rewarded AdMob ads for the ids given (each a comma-separated list: main, then secondary, then tertiary); load starts
	 * loading them; pro users get none unless forPro. Each id keeps one ad, so a loaded ad can be shown by a later call.
	 */
	protected List<AdController> getAdProvidersDefault(String providers, String secondary, String tertiary, boolean load, boolean forPro) {
		List<AdController> ads = new ArrayList<AdController>();
		if (!forPro && isProUnlocked()) {
			return ads;
		}
		for (String ids : new String[] { providers, secondary, tertiary }) {
			for (String id : TextUtils.isEmpty(ids) ? new String[0] : ids.split(",")) {
				RewardedVideoAd ad = rewardedAds.get(id.trim());
				if (ad == null) {
					ad = new RewardedVideoAd(this, id.trim());
					rewardedAds.put(id.trim(), ad);
				}
				if (load) {
					ad.loadAd();
				}
				ads.add(ad);
			}
		}
		return ads;
	}

	/**
	 * Shows the first ready save ad and runs afterAd when it closes; runs noAd when none shows.
	 */
	public void runAfterAd(final Runnable afterAd, Runnable noAd) {
		boolean shown = AdShowHelper.showAny(new AdListener() {
			@Override
			public void onClosed(AdController adController) {
				afterAd.run();
			}
		}, getSaveSuggestions().toArray(new AdController[0]));
		if (!shown) {
			noAd.run();
		}
	}

	// Settings

	@Override
	public void onTosClicked(SettingsFragment settingsFragment) {
		AppUtils.openUrl(this, getAppState().getTermsOfServiceUrl());
	}

	@Override
	public void onPolicyClicked(SettingsFragment settingsFragment) {
		AppUtils.openUrl(this, getAppState().getPrivacyPolicyUrl());
	}

	@Override
	public void onPhotosClicked(SettingsFragment settingsFragment) {
		openUsersContentRanking();
	}

	@Override
	public void onUpgradeClicked(SettingsFragment settingsFragment) {
		showProDialogFragment(false);
	}

	@Override
	public void onGdprChanged(SettingsFragment settingsFragment, boolean consent) {
		applyAdConsent();
		applyUnityMetaData();
	}

	/**
	 * Wipes the app's data; Android ends the app afterwards.
	 */
	@Override
	public void onDeleteDataClicked(SettingsFragment settingsFragment) {
		((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
	}

	public void chooseUserAccount(AccountCallback callback) {
		accountCallback = callback;
		startActivityForResult(getSignInIntent(null), SIGN_IN_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		imagePicker.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == SIGN_IN_REQUEST_CODE && accountCallback != null) {
			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
			if (result != null && result.isSuccess() && result.getSignInAccount() != null) {
				accountCallback.onSuccess(result.getSignInAccount().getDisplayName());
			} else {
				accountCallback.onCancel();
			}
			accountCallback = null;
		}
	}

	// Pro

	public boolean isProPurchased() {
		return isProUnlocked();
	}

	/**
	 * Shows the pro offer unless it is already shown.
	 */
	public void showProDialogFragment(boolean fromGenerate) {
		if (getSupportFragmentManager().findFragmentByTag(FragmentTag.PRO_DIALOG.getTag()) == null) {
			createProDialog(fromGenerate);
		}
	}

	/**
	 * The pro offer has one screen, the pro dialog.
	 */
	public void showProScreen() {
		showProDialogFragment(false);
	}

	/**
	 * Users who came from a TikTok link are offered pro instead of the ad unlock.
	 */
	public boolean isTikTokProOnly() {
		return deepLinkData != null && deepLinkData.isTikTokSource();
	}

	public boolean isOnline() {
		NetworkInfo info = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
