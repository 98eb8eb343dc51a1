/*
 * Shows the app's main menu in two stages. onCreateView returns a small stub at once and hands the
 * real layout to AsyncLayoutLoader. When inflation finishes, LoadingCallback waits a loading
 * delay, adds the inflated content to the stub, reveals it, and then places the menu ad and local
 * ads. Button and options-menu clicks go to the host activity through MenuActionListener, which
 * onAttach requires; button clicks are debounced. A static flag shared by every instance makes the
 * long configured delay apply only the first time in a process, and saved state can set it.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.math.MathUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import layoutloader.AsyncLayoutLoader;

import com.mobile.bizo.adbutton.AppAdButtonData;
import com.mobile.bizo.ads.AdController;
import com.mobile.bizo.ads.AdShowHelper;
import com.mobile.bizo.ads.EventAdListener;
import com.mobile.bizo.ads.LocalAd;
import com.mobile.bizo.ads.NotificationPermissionAd;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.widget.PaddingHelper;
import com.mobile.bizo.widget.TextFitButton;
import com.mobile.bizo.widget.TextFitTextView;

import java.util.Arrays;

public class MenuFragment extends TattooFragment implements View.OnClickListener {
	/**
	 * Callbacks the host activity must implement; each one receives this fragment so the activity
	 * knows which menu fired it.
	 */
	public interface MenuActionListener {
		void onStartClicked(MenuFragment menuFragment);
		void onProInfo(MenuFragment menuFragment);
		void onGallery(MenuFragment menuFragment);
		void onUsers(MenuFragment menuFragment);
		void onHelp(MenuFragment menuFragment);
		void onLike(MenuFragment menuFragment);
		void onRate(MenuFragment menuFragment);
		void onMoreApps(MenuFragment menuFragment);
		void onSettings(MenuFragment menuFragment);
	}
	
	/**
	 * Minimum gap, on the SystemClock.elapsedRealtime scale, between two accepted clicks; see
	 * canClick.
	 */
	private static final long CLICK_DEBOUNCE_MS = 500L;

	protected static final String START_LOADING_SHOWED_KEY = "startLoadingShowed";
	
	protected MenuActionListener actionListener;

	private static final int MENU_CODE = 4401;
	   
	/**
	 * Item ids of the options menu; onOptionsItemSelected dispatches on these same values.
	 */
	private static final int ITEM_MORE = 0;
	private static final int ITEM_RATE = 1;
	private static final int ITEM_LIKE = 2;
    
	/**
	 * Time of the last accepted click in elapsedRealtime milliseconds, starting at 0; grid taps in
	 * subclasses also write it, so they share the same debounce window.
	 */
	protected long lastClickTime;
	/**
	 * Ad button chosen in setupLikeButton; stays null until the views are set up.
	 */
	protected AppAdButtonData menuButtonImage;
	
	protected View rootView;
	protected TextView startButton;
	protected TextView usersView;
	protected TextView galleryView;
	protected TextView helpView;
	protected TextView likeButton;
	protected TextView rateView;
	protected TextView moreAppsView;
	protected TextView settingsView;
	protected TextFitTextView proInfoView;
	protected View proInfoSeparator;
	
	/**
	 * Static, so it outlives any single fragment instance; once true, later menus use the short 10
	 * ms delay.
	 */
	protected static boolean startLoadingShown;

	@Override
	protected void updateBanner(boolean adHelperEnabled) {
		super.updateBanner(adHelperEnabled);
		
		if(getContext() != null) {
			boolean premium = isProVersion();
			
			if(helpView != null) {
				int visibility = adHelperEnabled && !premium ? View.GONE : View.VISIBLE;
				helpView.setVisibility(visibility);
			}
			
			if(proInfoSeparator != null) {
				proInfoSeparator.setVisibility(View.GONE);
			}
			
			if(proInfoView != null) {
				int visibility = adHelperEnabled ? View.VISIBLE : View.INVISIBLE;
				proInfoView.setVisibility(visibility);
			}
		}
	}

	/**
	 * Despite its name this toggles the gallery button: it is shown only when UsageManager returns
	 * true, and a null answer counts as hide. Returns whether the gallery is visible, and false
	 * when the view or activity is missing.
	 */
	public boolean updateHelpVisibility() {
        MainActivity mommy = getMainActivity();
        
        if(galleryView != null && mommy != null) {
        	Boolean showGallery = UsageManager.getShowGalleryButton(mommy);
	    	boolean hide = !(showGallery != null && showGallery);
	    	galleryView.setVisibility(hide ? View.GONE : View.VISIBLE);
	    	return !hide;
        }
        
        return false;
    }
	
	/**
	 * Shows the users button when the app enables users content; returns false when the view or
	 * application is not available.
	 */
	protected boolean updateUsersVisibility() {
		TattooApplication app = getTattooApp();
		
		if(usersView != null && app != null) {
	    	boolean show = app.isUsersContentEnabled();
	    	usersView.setVisibility(show ? View.VISIBLE : View.GONE);
	    	return show;
		}
		
		return false;
	}
	
	/**
	 * Rectangle handed to TextFitButton.setIcon for the like button's image; subclasses may
	 * override it.
	 */
	protected RectF getImageRect() {
		return new RectF(0.28f, 0.145f, 0.18f, 0.335f);
	}
	
	protected PaddingHelper.RelPadding getRelPadding() {
		return new PaddingHelper.RelPadding(0.155f, 0.69f, 0.225f, 0.09f);
	}
	
	public AppAdButtonData getAdButton() {
		return menuButtonImage;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// The cast is the only check that the host implements MenuActionListener; on failure
			// it is rethrown with a readable message.
			actionListener = (MenuActionListener) activity;
		} catch (ClassCastException exception) {
			throw new ClassCastException(activity.toString() + " must implement OnMenuActionSelectedCallback");
		}
	}
    
	@Override
	public void onClick(View v) {
		// Clicks are dropped while an interstitial is pending or inside the debounce window; the
		// time is recorded before dispatch, even for a view that matches no branch.
		if (canClick()) {
			lastClickTime = SystemClock.elapsedRealtime();

			// Views are matched by identity against the fields that setupViews filled in.
			if (v == startButton) {
				actionListener.onStartClicked(this);
			} else if (v == galleryView) {
				actionListener.onGallery(this);
			} else if (v == usersView) {
				actionListener.onUsers(this);
			} else if (v == helpView) {
				actionListener.onHelp(this);
			} else if (v == likeButton) {
				actionListener.onLike(this);
			} else if (v == rateView) {
				actionListener.onRate(this);
			} else if (v == moreAppsView) {
				actionListener.onMoreApps(this);
			} else if (v == settingsView) {
				actionListener.onSettings(this);
			} else if (v == proInfoView) {
				actionListener.onProInfo(this);
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
		// this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Qwerty mode makes the alphabetic shortcuts a, b and c usable from a hardware keyboard.
		menu.setQwertyMode(true);
        MenuItem item;
        item = menu.add(Menu.NONE, ITEM_MORE, 0, R.string.menu_more);
        item.setAlphabeticShortcut('a');
        item = menu.add(Menu.NONE, ITEM_RATE, 1, R.string.menu_rate);
        item.setAlphabeticShortcut('b');
        item = menu.add(Menu.NONE, ITEM_LIKE, 2, getLikeTitleResId());
        item.setAlphabeticShortcut('c');

        super.onCreateOptionsMenu(menu, inflater);
	}

    protected int getLayoutId() {
    	return R.layout.menu_activity;
    }
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The stub is returned immediately and later serves as the container for the
		// asynchronously inflated layout.
		View stub = inflater.inflate(R.layout.menu_stub, container, false);

		if(savedInstanceState != null) {
			// OR-ed, so a false value in the saved bundle never clears a static flag that is
			// already true.
			startLoadingShown = startLoadingShown || savedInstanceState.getBoolean(START_LOADING_SHOWED_KEY, false);
		}
		
    	double menuLoadingDuration = RemoteConfigValues.getDouble(getContext(), "start_loading_duration", 0.0d);
		int timeForLoading;
		
		// The configured loading delay is applied only the first time the menu is shown
		if(startLoadingShown) {
			timeForLoading = 10;
		} else {
			// Clamped to 0.5–8 s and then converted to ms: a value of 3.2 gives 3200, the default
			// 0.0 gives 500, and 20 gives 8000.
			timeForLoading = (int) (MathUtils.clamp(menuLoadingDuration, 0.5d, 8.0d) * 1000.0d);
		}
		
		onLoadingStart(stub, savedInstanceState, timeForLoading);
		
		// Set before inflation completes, so a fragment recreated during the delay already gets
		// the short delay.
		startLoadingShown = true;
		
		// LoadingCallback receives the inflated view and adds it to the stub after timeForLoading
		// milliseconds.
		new AsyncLayoutLoader(this).inflate(getLayoutId(), container, new LoadingCallback(this, stub, savedInstanceState, timeForLoading));
		
		return stub;
	}

	@Override
	public void onDestroy() {
		// Releases the like button's icon bitmaps before the fragment is destroyed.
		if(likeButton instanceof TextFitButton) {
			((TextFitButton)likeButton).recycleBitmaps(true);
		}
		
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Same actions as the matching buttons, but these go through neither canClick nor the
		// debounce.
		switch (item.getItemId()) {
			case ITEM_MORE:
				actionListener.onMoreApps(this);
				return true;
			case ITEM_LIKE:
				actionListener.onLike(this);
				return true;
			case ITEM_RATE:
				actionListener.onRate(this);
				return true;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Tells the activity that the menu is in front again, on every resume.
		getMainActivity().onMenuResumed(this);
    }

	@Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Persists the static flag so a restored fragment also skips the long delay.
		outState.putBoolean(START_LOADING_SHOWED_KEY, startLoadingShown);
    }
	
	@Override
	public void onStart() {
		super.onStart();
		// Re-reads the UsageManager setting each time the fragment starts, not only when the views
		// are built.
		updateHelpVisibility();
	}

	/**
	 * If the content view is not attached yet, nothing happens and super is not called, so
	 * ready stays false and ShowContentRunnable can try again once the content is shown.
	 */
	@Override
	protected void markReady() {
		ViewGroup view = null;
		
		View rootView = getView();
    
    	if(rootView != null) {
    		view = findLinearLayout(rootView);
    	}
    	
    	if(view != null) {
    		// The menu ad goes into the view returned by findLinearLayout, either as a point
    		// banner or as a text prompt using the app's primary unit, fallback unit and options.
    		if(getTattooApp().isMenuAdAtPoint()) {
    			showPointBanner(view, null);
    		} else {
    			showTextPrompt(getTattooApp().getMenuAdUnit(), getTattooApp().getMenuAdFallbackUnit(), getTattooApp().getMenuAdOptions(), view, false);
    		}
			
            super.markReady();
    	}
	}
    
    /**
     * Hook called with the stub before asynchronous inflation starts; it is empty here.
     */
    protected void onLoadingStart(View loadingView, Bundle savedInstanceState, int timeForLoading) {
    	
    }
    
    /**
     * Runs from ShowContentRunnable once the content is visible; the activity is notified first,
     * then local ads may show.
     */
    protected void onMenuShown(View loadingView, Bundle savedInstanceState) {
    	getMainActivity().onMenuShown(this);
    	
    	// The app's own local ads: the first one due, by priority, when remote config enables them.
    	if (getTattooApp().isLocalAdsEnabled()) {
    		// NotificationPermissionAd gets priority 2 and 24*60*60*1000 = 86,400,000; ShareAppAd
    		// gets priority 1 and 3*24*60*60 = 259,200. The ordered list becomes an array for
    		// showAny.
    		AdShowHelper.showAny(new EventAdListener(getContext(), "menu"), LocalAd.orderByPriority(true, Arrays.<LocalAd>asList(
    				new NotificationPermissionAd(getMainActivity(), "menu", 2, 24 * 60 * 60 * 1000L), new ShareAppAd(getMainActivity(), "menu", 1, 3 * 24 * 60 * 60))).toArray(new AdController[0]));
    	}
    }

	/**
	 * Runs inside PostDelayedRunnable with the stub as container, which therefore cannot be null
	 * here. The content stays INVISIBLE until ShowContentRunnable reveals it. The lookups must
	 * come first because every later step reads these fields.
	 */
	protected void setupViews(@NonNull View view, @Nullable ViewGroup container, Bundle savedInstanceState) {
    	container.addView(view);
    	view.setVisibility(View.INVISIBLE);
    	
    	rootView = view;
    	
		startButton = findStartView(view);
		galleryView = findGalleryView(view);
		usersView = findUsersView(view);
		helpView = findHelpView(view);
		likeButton = findLikeView(view);
		rateView = findRateView(view);
		moreAppsView = findMoreAppsView(view);
		settingsView = findSettingsView(view);
		
		setupProInfo(view);
		
		applyMenuBackground(view);
		
		// Gallery, users and help are drawn semi-transparent, at 0.8 by default.
		for(View transparentButton : new View[] { galleryView, usersView, helpView }) {
			if(transparentButton != null) {
				transparentButton.setAlpha(getAlphaFor(transparentButton));
			}
		}
		
		if(shouldLayoutButtons()) {
			styleTexts(startButton, galleryView, helpView, likeButton, rateView, moreAppsView, settingsView);
		}
		
		applyViews(likeButton, rateView, moreAppsView, settingsView);
		setupLikeButton();
		
		// Pro info already got its listener in setupProInfo. Users is wired separately below
		// because it is optional and styled on its own.
		for (View button : new View[] { startButton, galleryView, helpView, likeButton, rateView, moreAppsView, settingsView }) {
			if (button != null) {
				button.setOnClickListener(this);
			}
		}
		
		if(usersView != null) {
			usersView.setOnClickListener(this);
			
			if(shouldLayoutButtons()) {
				styleText(usersView);
			}
			
			checkView(usersView);
		}
		
		// Runs after setupProInfo because updateBanner changes proInfoView and helpView;
		// isSpecialDevice is passed as the ad-helper flag.
		updateBanner(isSpecialDevice());
        updateHelpVisibility();
        updateUsersVisibility();
	}
	
	/**
	 * Example: a click accepted at 10,000 ms blocks a click at 10,300 (300 < 500) but allows one
	 * at 10,500.
	 */
	protected boolean canClick() {
		return (!getMainActivity().isPendingInterstitial() &&
				SystemClock.elapsedRealtime() - lastClickTime >= CLICK_DEBOUNCE_MS);
	}
	
	/**
	 * Needs a non-null likeButton, since the typeface and text are set whatever its class. Old
	 * bitmaps are recycled before the new icon is set, so repeated setups don't keep stale images.
	 */
	protected void setupLikeButton() {
		menuButtonImage = getTattooApp().pickAdButton();
		
		if(likeButton instanceof TextFitButton) {
			RectF rect = getImageRect();
			Bitmap image = menuButtonImage.loadBanner(getContext());
			((TextFitButton)likeButton).recycleBitmaps(true);
			((TextFitButton)likeButton).setIcon(image, rect, Matrix.ScaleToFit.CENTER);
			((TextFitButton)likeButton).setRelPadding(getRelPadding());
		}
		
		likeButton.setTypeface(Typeface.DEFAULT_BOLD);
		likeButton.setText(menuButtonImage.getSpannableText(getContext(), true));
	}
	
	protected TextView findStartView(View rootView) {
		return (TextView) rootView.findViewById(R.id.menu_start);
	}
	
	protected TextView findUsersView(View rootView) {
		return (TextView) rootView.findViewById(R.id.menu_users_content);
	}
	
	protected TextView findGalleryView(View rootView) {
		return (TextView) rootView.findViewById(R.id.menu_gallery);
	}
	
	protected TextView findHelpView(View rootView) {
		return (TextView) rootView.findViewById(R.id.menu_help);
	}
	
	protected TextView findLikeView(View rootView) {
		return (TextView) rootView.findViewById(R.id.menu_like);
	}
	
	protected TextView findRateView(View rootView) {
		return (TextView) rootView.findViewById(R.id.menu_rate);
	}
	
	protected TextView findMoreAppsView(View rootView) {
		return (TextView) rootView.findViewById(R.id.menu_more_apps);
	}
	
	protected TextView findSettingsView(View rootView) {
		return (TextView) rootView.findViewById(R.id.menu_settings);
	}
	
	/**
	 * Subclass hook: 0.8 for gallery, users and help, otherwise 1.
	 */
	protected float getAlphaFor(View transparentButton) {
		return (transparentButton == galleryView || transparentButton == usersView || transparentButton == helpView) ? 0.8f : 1;
	}
	
	/**
	 * Requires the pro info view in the layout, since it is used without a null check; it is kept
	 * to a single line.
	 */
	protected void setupProInfo(View rootView) {
		proInfoSeparator = rootView.findViewById(R.id.menu_pro_info_sub_separator);
		proInfoView = (TextFitTextView) rootView.findViewById(R.id.menu_pro_info);
		proInfoView.setMaxLines(1);
		proInfoView.setOnClickListener(this);
		styleText(proInfoView);
	}
	
	/**
	 * Tries the menu drawable, then the subclass fallback resource, then opaque black, and reports
	 * each failure as a stat event. With the default null fallback, a failure leaves the
	 * background unchanged.
	 */
	protected void applyMenuBackground(View rootView) {
		try {
			rootView.setBackgroundResource(R.drawable.menu_background);
		} catch(Exception e) {
			MainActivity.sendStatEvent(getContext(), "menu_bg_fail", 1L);
		
			Integer backupBackground = getFallbackBackground();
			
			if(backupBackground != null) {
				try {
					rootView.setBackgroundResource(backupBackground);
				} catch(Exception ex) {
					MainActivity.sendStatEvent(getContext(), "menu_bg_backup_fail", 1L);
					rootView.setBackgroundColor(0xff000000);
				}
			}
		}
	}
	
	protected Integer getFallbackBackground() {
		return null;
	}
	
	/**
	 * When false, setupViews skips text styling so a subclass layout keeps its own.
	 */
	protected boolean shouldLayoutButtons() {
		return true;
	}
	
	/**
	 * Container that markReady fills with the menu ad; if it is missing, the fragment never
	 * becomes ready.
	 */
	protected ViewGroup findLinearLayout(View rootView) {
		return (ViewGroup) rootView.findViewById(R.id.linearLayout1);
	}
	
	protected int getLikeTitleResId() {
		return R.string.menu_like;
	}
	
	/**
	 * Kotlin Function2 that AsyncLayoutLoader calls with the inflated root and a Continuation; it
	 * carries the stub, saved state and delay into the posted runnables.
	 */
	protected class LoadingCallback implements Function2 {
		MenuFragment fragment;
		View view;
		Bundle bundle;
		int duration;
		
		LoadingCallback(MenuFragment fragment, View view, Bundle bundle, int duration) {
			this.fragment = fragment;
			this.view = view;
			this.bundle = bundle;
			this.duration = duration;
		}
		
		protected class PostDelayedRunnable implements Runnable {
			/**
			 * Posted after setup, so revealing the content and onMenuShown happen in a later
			 * message after setupViews and onViewCreated. markReady is called only when app
			 * initialization has finished and the fragment is not yet ready; otherwise readiness
			 * is left to other paths.
			 */
			protected class ShowContentRunnable implements Runnable {
				final PostDelayedRunnable postDelayedRunnable;

				ShowContentRunnable(PostDelayedRunnable postDelayedRunnable) {
					this.postDelayedRunnable = postDelayedRunnable;
				}
				
				@Override
				public void run() {
					postDelayedRunnable.view.setVisibility(View.VISIBLE);
					postDelayedRunnable.loadingCallback.fragment.onMenuShown(postDelayedRunnable.loadingCallback.view, postDelayedRunnable.loadingCallback.bundle);

					if(TattooBaseActivity.initState == TattooBaseActivity.InitState.INIT_DONE && !postDelayedRunnable.loadingCallback.fragment.ready) {
						postDelayedRunnable.loadingCallback.fragment.markReady();
					}
				}
			}
			
			final LoadingCallback loadingCallback;
			final View view;
			final Handler handler;
			
			PostDelayedRunnable(LoadingCallback loadingCallback, View view, Handler handler) {
				this.loadingCallback = loadingCallback;
				this.view = view;
				this.handler = handler;
			}
			
			@Override
			public void run() {
				Activity activity = loadingCallback.fragment.getMainActivity();
				
				// If the fragment was detached or removed, or the activity is gone, during the
				// delay, nothing is set up and nothing is shown.
				if(!loadingCallback.fragment.isDetached() && !loadingCallback.fragment.isRemoving() && activity != null && !activity.isDestroyed()) {
					loadingCallback.fragment.setupViews(view, (ViewGroup) loadingCallback.view, loadingCallback.bundle);
					// Called by hand because the real view was attached after onCreateView had
					// already returned the stub.
					loadingCallback.fragment.onViewCreated(view, loadingCallback.bundle);
					handler.post(new ShowContentRunnable(this));
				}
			}
		}
		
		/**
		 * The no-argument Handler binds to the looper of the thread running this callback. Its
		 * delay is the fragment's duration, e.g. 10 ms on later visits. null is the callback's
		 * result.
		 */
		public Object onInflated(View rootView, Continuation completion) {
			Handler handler = new Handler();
			handler.postDelayed(new PostDelayedRunnable(this, rootView, handler), duration);			
			return null;
		}
		
		@Override
		public Object invoke(Object rootView, Object completion) {
			// Unchecked casts that bridge the untyped Function2 to onInflated.
			return onInflated((View) rootView, (Continuation) completion);
		}
	}
}
