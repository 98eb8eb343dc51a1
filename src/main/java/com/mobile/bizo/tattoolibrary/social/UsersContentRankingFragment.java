/*
 * Shows a ranking of authors after Google sign-in. onCreateView either restores a ranking saved
 * while the user was logged in, or starts sign-in unless the arguments disable it. A successful
 * sign-in result reaches onActivityResult, which starts loadRanking; that method fetches the list
 * on a background thread and posts showRanking back to the UI thread, while failures show a toast.
 * The logged and loginInProgress flags stop sign-in from starting twice, and both the ranking and
 * the logged flag survive recreation. Tapping a row hands its Author to the host activity, which
 * must implement UsersContentRankingActionListener.
 */
package com.mobile.bizo.tattoolibrary.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.tattoolibrary.TattooFragment;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.mobile.bizo.tattoolibrary.TattooBaseActivity;
import com.mobile.bizo.widget.TextFitTextView;
import com.mobile.bizo.widget.TextFitGroup;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UsersContentRankingFragment extends TattooFragment {
	public static final String TAG = "UsersContentRanking";
	/**
	 * Argument key; when set to true, onCreateView does not launch sign-in on its own when no
	 * ranking is available.
	 */
	public static final String DISABLE_AUTOSTART_LOGIN_ARG = "disableAutostartLogin";
	protected static final String RANKING_DATA_KEY = "rankingData";
	protected static final String LOGGED_KEY = "logged";
	
	protected ViewGroup labelsContainer;
	protected ListView rankingList;
	protected ProgressBar loadingView;
	protected Picasso picasso;
	protected UsersContentRankingActionListener actionListener;
	
	/**
	 * Written by the loading thread and read on the UI thread, and also saved in the instance
	 * state as a serializable value.
	 */
	protected ArrayList<Author> rankingItems;
	
	protected RankingAdapter rankingAdapter;
	protected boolean logged;
	/**
	 * True from launching the sign-in intent until its result arrives, so a second startSignIn
	 * call in between does nothing.
	 */
	protected boolean loginInProgress;

	public static interface UsersContentRankingActionListener {
		public void onRankingItemSelected(UsersContentRankingFragment fragment, Author item);
	}
	
	/**
	 * The fetch runs on a new thread and its result is posted to the activity's UI thread. Any
	 * throwable from fetching or posting is logged and turned into the load error toast, provided
	 * an activity is still attached.
	 */
	protected void loadRanking(final String localAuthorName, final String localAuthorId, final String localAuthorPhotoUrl) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final Activity activity = getActivity();
					
					rankingItems = UsersContentDownloadingService.fetchRanking((TattooApplication)activity.getApplication(), localAuthorId, localAuthorName, localAuthorPhotoUrl);
					// Skips posting while the fragment is being removed; showRanking checks again
					// on the UI thread, because removal can begin after the post.
					if (!isRemoving()) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showRanking(rankingItems);
							}
						});
					}
				} catch(Throwable t) {
					Logger.error(TAG, "Exception", t);
					Activity activity = getActivity();
					if (activity != null) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showLoadError();
							}
						});
					}
				}
			}
		});
		
		thread.start();
	}
	
	protected void showRanking(ArrayList<Author> rankingItems) {
		FragmentActivity activity = getActivity();
		// Also covers a post that arrives after the fragment was detached or began removal.
		if(activity == null || isRemoving()) {
			return;
		}
		
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// Each row is one eighth of the screen height; a 1920 px screen gives 240 px rows.
		int itemHeight = (int)(displayMetrics.heightPixels / 8);
		rankingAdapter = new RankingAdapter(activity, itemHeight, picasso, rankingItems);
		if(rankingList != null) {
			rankingList.setAdapter(rankingAdapter);
			// The column labels stay hidden from onCreateView until a ranking is attached to the
			// list.
			if (labelsContainer != null) {
				labelsContainer.setVisibility(View.VISIBLE);
			}
		}
		if(loadingView != null) {
			loadingView.setVisibility(View.INVISIBLE);
		}
	}
	
	protected void showLoadError() {
		Toast.makeText(getContext(), R.string.users_content_ranking_error, Toast.LENGTH_SHORT).show();
		if (loadingView != null) {
			loadingView.setVisibility(View.INVISIBLE);
		}
	}
	
	protected void startSignIn() {
		// Does nothing while a sign-in is pending or after a successful one. The stored local
		// author name, when it can be read, goes to the activity that builds the sign-in intent; a
		// failed read is only logged, and null is passed instead.
		if (!loginInProgress && !logged) {
			String localAuthor = null;
			try {
				localAuthor = getTattooApp().getPhotoDatabaseHelper().getLocalAuthor();
			} catch (Throwable t) {
				Logger.error(TAG, "Failed to obtain local author", t);
			}
			
			Intent signInIntent = getMainActivity().getSignInIntent(localAuthor);
			startActivityForResult(signInIntent, TattooBaseActivity.SIGN_IN_REQUEST_CODE);
			loginInProgress = true;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == TattooBaseActivity.SIGN_IN_REQUEST_CODE) {
			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

			// On success the ranking is loaded with the account's id, name and photo URL; a
			// missing photo URL is sent as the text "null".
			if (result != null && result.isSuccess()) {
				GoogleSignInAccount signInAccount = result.getSignInAccount();
				String localAuthorId = signInAccount.getId();
				String localAuthorName = signInAccount.getDisplayName();
				Uri localAuthorPhotoUri = signInAccount.getPhotoUrl();
				String localAuthorPhotoUrl = localAuthorPhotoUri != null ? localAuthorPhotoUri.toString() : "null";

				loadRanking(localAuthorName, localAuthorId, localAuthorPhotoUrl);
				try {
					// The name is stored as the local author after the load has started; a failure
					// here is only logged, and the user still counts as logged in.
					getTattooApp().getPhotoDatabaseHelper().setLocalAuthor(localAuthorName);
				} catch(Throwable t) {
					Logger.error(TAG, "setLocalAuthor has failed", t);
				}
				logged = true;
			} else if (result == null || !result.getStatus().isCanceled()) {
				// Reached only when the result is missing or is not a user cancellation; a
				// cancelled sign-in shows no error and leaves logged unchanged.
				showLoadError();
				logged = false;
			}
			loginInProgress = false;
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement the listener, or attaching fails with a
			// ClassCastException whose message names the activity.
			actionListener = (UsersContentRankingActionListener)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnUsersContentRankingActionSelectedCallback");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.users_content_ranking, container, false);
		MainActivity mainActivity = getMainActivity();
		picasso = mainActivity.getPicassoFromContext();
		
		labelsContainer = view.findViewById(R.id.usersContentRanking_labelsContainer);
		// Groups the header's TextFitTextView labels so their text is fitted together; children of
		// other types are ignored.
		TextFitGroup textFitTextViewHelper = new TextFitGroup();
		for (int i = 0; i < labelsContainer.getChildCount(); i++) {
			View child = labelsContainer.getChildAt(i);
			if (child instanceof TextFitTextView) {
				textFitTextViewHelper.add((TextFitTextView) child);
			}
		}
		labelsContainer.setVisibility(View.INVISIBLE);
		
		loadingView = (ProgressBar)view.findViewById(R.id.usersContentRanking_loading);
		rankingList = (ListView)view.findViewById(R.id.usersContentRanking_ranking);
		rankingList.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Author selectedItem = (Author)parent.getItemAtPosition(position);
				actionListener.onRankingItemSelected(UsersContentRankingFragment.this, selectedItem);
			}
		});
		
		// Saved state applies only when this instance is neither logged in nor signing in, so live
		// flags are kept. The saved ranking is taken only if the saved flag says the user was
		// logged in.
		if (savedInstanceState != null && !logged && !loginInProgress) {
			logged = savedInstanceState.getBoolean(LOGGED_KEY, false);
			Object rankingData = savedInstanceState.getSerializable(RANKING_DATA_KEY);
			if (rankingData instanceof ArrayList && logged) {
				rankingItems = (ArrayList<Author>) rankingData;
			}
		}
		
		if(logged && rankingItems != null) {
			showRanking(rankingItems);
		} else {
			// Without arguments sign-in starts automatically; it is skipped only when
			// DISABLE_AUTOSTART_LOGIN_ARG is true.
			if (getArguments() == null || !getArguments().getBoolean(DISABLE_AUTOSTART_LOGIN_ARG, false)) {
				startSignIn();
			}
		}
		
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(picasso != null) {
			// Cancels the photo loads that RankingAdapter tagged with TAG, then drops the loader
			// reference.
			picasso.cancelTag(TAG);
			picasso = null;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		outState.putSerializable(RANKING_DATA_KEY, rankingItems);
		outState.putBoolean(LOGGED_KEY, logged);
	}
	
	/**
	 * Shows one Author per row with rank, photo, name and like count. Row backgrounds alternate by
	 * position, and the current user's name gets its own color.
	 */
	protected static class RankingAdapter extends ArrayAdapter<Author> {
		protected static class RankingViewHolder {
			protected final TextFitTextView rankView;
			protected final ImageView photoView;
			protected final TextFitTextView nameView;
			protected final TextFitTextView likesView;
			
			protected RankingViewHolder(TextFitTextView rankView, ImageView photoView, TextFitTextView nameView, TextFitTextView likesView) {
				this.rankView = rankView;
				this.photoView = photoView;
				this.nameView = nameView;
				this.likesView = likesView;
			}
		}
		
		protected Picasso picasso;
		protected int itemHeight;
		
		public RankingAdapter(Context context, int itemHeight, Picasso picasso, List<Author> items) {
			super(context, 0, items);
			this.picasso = picasso;
			this.itemHeight = itemHeight;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Author item = getItem(position);
			
			View view = convertView;
			RankingViewHolder viewHolder;
			// A recycled row reuses the view holder stored in its tag when it was inflated below.
			if(view != null) {
				viewHolder = (RankingViewHolder)view.getTag();
			} else {
				view = LayoutInflater.from(getContext()).inflate(R.layout.users_content_ranking_item, parent, false);
				viewHolder = new RankingViewHolder(
						(TextFitTextView)view.findViewById(R.id.usersContentRankingItem_rank),
						(ImageView)view.findViewById(R.id.usersContentRankingItem_photo),
						(TextFitTextView)view.findViewById(R.id.usersContentRankingItem_name),
						(TextFitTextView)view.findViewById(R.id.usersContentRankingItem_likes));
				view.setTag(viewHolder);
			}

			ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
			// The height is forced only when the row already has layout params; inflating with the
			// parent supplies them for new rows.
			if(layoutParams != null) {
				layoutParams.height = itemHeight;
				view.setLayoutParams(layoutParams);
			}

			// Even positions use one background selector and odd positions the other, giving
			// alternating stripes.
			view.setBackgroundResource(position % 2 == 0 ? R.drawable.users_content_ranking_item_bg0_selector : R.drawable.users_content_ranking_item_bg1_selector);

			int textColor = getContext().getResources().getColor(item.isMe() ? R.color.users_content_ranking_item_me_text_color : R.color.users_content_ranking_item_text_color);

			viewHolder.rankView.setText(String.valueOf(item.getRank()));
			viewHolder.nameView.setText(item.getName());
			viewHolder.nameView.setTextColor(textColor);
			viewHolder.nameView.setMaxLines(1);
			viewHolder.nameView.setFitOnlyHeight(true);
			viewHolder.likesView.setText(String.valueOf(item.getLikesCount()));

            final int defaultPhotoResId = R.drawable.users_content_ranking_default_photo;
            // Tagged with TAG so onDestroyView can cancel all row photo loads at once; the default
            // photo is shown while loading and on error.
            picasso.load(item.getPhotoUrl())
					.tag(TAG)
					.error(defaultPhotoResId)
					.placeholder(defaultPhotoResId)
					.fit()
					.centerCrop()
					.into(viewHolder.photoView);

			return view;
		}
	}
}
