package com.mobile.bizo.tattoolibrary;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.mobile.bizo.adbutton.AppAdButtonData;
import com.mobile.bizo.common.AppUtils;
import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.moreapps.MoreAppsActivity;

import java.util.Locale;

/**
 * The app's single activity: it hosts every screen as a fragment in R.id.main_container, starting
 * with the menu, and answers the menu's and the settings' buttons.
 */
public class MainActivity extends TattooBaseActivity implements MenuFragment.MenuActionListener, MenuExamplesFragment.OnExampleSelectedListener, SettingsFragment.SettingsCallback {
	public static final String AUTOLOAD_PRO_BUY_EXTRA = "autoloadProBuyIfNecessary";

	public enum FragmentTag {
		MENU, SETTINGS, PRO_DIALOG, TATTOO_CHOOSER, EXAMPLE_DIALOG, PROMPT_INPUT_DIALOG, PHOTO_SOURCE, EFFECT, CREATE, SHARE, GENERATE, USERS_RANKING;

		public String getTag() {
			return name().toLowerCase(Locale.US);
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

	protected Fragment effectFragment;
	protected AccountCallback accountCallback;
	protected boolean pendingInterstitial;
	protected DeepLinkData deepLinkData;

	public static AdStateListener getCurrentTattoo() {
		return currentTattoo;
	}

	public static void setCurrentTattoo(AdStateListener tattoo) {
		currentTattoo = tattoo;
	}

	public static void sendStatEvent(Context context, String name, long value) {
		((BaseApp) context.getApplicationContext()).logEventValue(name, value);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		deepLinkData = new DeepLinkData(this, savedInstanceState == null && UsageManager.getAppLaunchCount(this) == 0, 1000L);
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
	}

	// Fragment factories and navigation

	protected MenuFragment createMenuFragment() {
		return new MenuFragment();
	}

	protected SettingsFragment createSettingsFragment() {
		return new SettingsFragment();
	}

	public Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.main_container);
	}

	public void replaceFragmentWithBackStack(Fragment fragment, String tag) {
		getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment, tag).addToBackStack(tag).commit();
	}

	/**
	 * Pops the back stack to the screen with the tag; inclusive pops that screen too.
	 */
	public void goBackToFragment(FragmentTag tag, boolean inclusive) {
		getSupportFragmentManager().popBackStack(tag.getTag(), inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
	}

	// Menu

	public void onMenuResumed(MenuFragment fragment) {
	}

	public boolean isPendingInterstitial() {
		return pendingInterstitial;
	}

	@Override
	public void onStart2(MenuFragment menuFragment) {
	}

	@Override
	public void onProInfo(MenuFragment menuFragment) {
		showProDialogFragment(false);
	}

	@Override
	public void onGallery(MenuFragment menuFragment) {
	}

	@Override
	public void onUsers(MenuFragment menuFragment) {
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
	}

	public void showRateMenu() {
		AppUtils.openUrl(this, "market://details?id=" + getPackageName());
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
