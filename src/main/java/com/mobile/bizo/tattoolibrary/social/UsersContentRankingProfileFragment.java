/*
 * Shows one author's profile from the Author passed in the arguments: photo, name, photo count,
 * like count, a report option and a grid of that author's photos. onCreateView reads the author
 * and loads the author's photo ids from the local photo database. It then binds those ids through
 * UsersContentGridAdapter and restores the saved scroll position. Tapping a cell hands the id list
 * and the position to the host activity. A report is stored per author id through UsageManager and
 * shown in the report label. onDestroyView releases the default thumbnail, the grid thumbnails,
 * the Picasso loads and any report dialog.
 */
package com.mobile.bizo.tattoolibrary.social;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.tattoolibrary.TattooFragment;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.UsageManager;
import com.mobile.bizo.widget.TextFitTextView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UsersContentRankingProfileFragment extends TattooFragment {
	public static final String TAG = "UsersContentRankingProfile";
	public static final String AUTHOR_ARG = "author";
	protected static final String LIST_SCROLL_POSITION_KEY = "listScrollPosition";
	protected static final int GRID_COLUMNS = 2;
	
	public static interface UsersContentRankingProfileActionListener {
		public void onPhotoSelected(UsersContentRankingProfileFragment fragment, List<Integer> ids, int position);
	}
	
	protected ImageView photoView;
	protected TextFitTextView nameView;
	protected TextFitTextView photosCountView;
	protected TextFitTextView likesCountView;
	protected TextFitTextView reportTextView;
	protected GridView galleryGrid;
	protected UsersContentGridAdapter gridAdapter;
	protected UsersContentRankingProfileActionListener actionListener;
	protected Bitmap defaultThumb;
	protected Author author;
	protected Picasso picasso;
	protected int scrollPosition;
	protected List<Integer> photoIds;
	protected AlertDialog reportDialog;
	
	protected Point getThumbSize() {
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		// Each thumbnail is 45% of the screen width wide and 85% of that tall; a 1080 px wide
		// screen gives 486 x 413 px.
		int thumbWidth = (int)(displayMetrics.widthPixels * 0.45f);
		int thumbHeight = (int)(thumbWidth * 0.85f);
		return new Point(thumbWidth, thumbHeight);
	}
	
	protected void loadPhotos(Author author) {
		try {
			// Fetches the ids of this author's photos; if the query throws, an empty list is used
			// so the grid and photo count still show.
			photoIds = getTattooApp().getPhotoDatabaseHelper().getPhotoIdsSortedByLikes(false, false, null, author.getId(), null, null, null);
		} catch(Throwable t) {
			Log.e("UsersContentRankingProfileFragment", "Error while getting photos", t);
			photoIds = new ArrayList<Integer>();
		}
		
		Point thumbSize = getThumbSize();
		// The adapter tags its loads with this fragment's TAG, which onDestroyView cancels.
		gridAdapter = new UsersContentGridAdapter(getMainActivity(), thumbSize, defaultThumb, picasso, TAG, photoIds);

		galleryGrid.setAdapter(gridAdapter);
	}

	protected void setupReportOption(View view) {
		View reportView = view.findViewById(R.id.usersContentRankingProfile_report);
		
		ImageView reportIcon = reportView.findViewById(R.id.usersContentViewer_optionIcon);
		reportIcon.setImageResource(R.drawable.users_content_viewer_report_selector);
		
		reportTextView = reportView.findViewById(R.id.usersContentViewer_optionText);
		reportTextView.setMaxLines(1);

		reportTextView.setText(R.string.users_content_viewer_report);
		reportView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An author who is already reported only gets a toast, and the dialog is not shown
				// again.
				if (isAuthorReported()) {
					Toast toast = Toast.makeText(getActivity(), R.string.users_content_viewer_report_author, Toast.LENGTH_LONG);
					toast.show();
					return;
				}
				reportDialog = UsersContentViewerFragment.showReportDialog(getActivity(), new UsersContentViewerFragment.ReportListener() {
					@Override
					public void onReport(Photo.ReportReason reason) {
						// The chosen reason is not used here; the flag is stored per author id,
						// and the label then switches to the reported text.
						UsageManager.setUsersContentAuthorReported(getActivity(), author.getId(), true);
						updateReportLabel();
						Toast toast = Toast.makeText(getActivity(), R.string.users_content_viewer_report_confirmation, Toast.LENGTH_LONG);
						toast.show();
					}
				});
			}
		});
		updateReportLabel();
	}

	protected boolean isAuthorReported() {
		return UsageManager.getUsersContentAuthorReported(getActivity(), author.getId());
	}

	/**
	 * Returns the index of the first visible cell, or 0 when the grid has not been created.
	 */
	protected int getScrollPosition() {
		return galleryGrid != null ? galleryGrid.getFirstVisiblePosition() : 0;
	}

	protected void updateReportLabel() {
		if (reportTextView != null) {
			// The label is read from the stored flag, so it is also correct after the view is
			// recreated.
			reportTextView.setText(isAuthorReported() ? R.string.users_content_viewer_reported : R.string.users_content_viewer_report);
			checkView(reportTextView);
		}
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			actionListener = (UsersContentRankingProfileActionListener)activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnUsersContentRankingProfileActionSelectedCallback");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.users_content_ranking_profile, container, false);
		
		// Only the scroll position comes from saved state; the author and the photo list are
		// rebuilt from the arguments and the database each time.
		if(savedInstanceState != null) {
			scrollPosition = savedInstanceState.getInt(LIST_SCROLL_POSITION_KEY, 0);
		}
		
		Bundle args = getArguments();
		// The arguments must carry the author; without arguments this line throws.
		author = (Author)args.getSerializable(AUTHOR_ARG);
		photoView = view.findViewById(R.id.usersContentRankingProfile_photo);
		nameView = view.findViewById(R.id.usersContentRankingProfile_name);
		photosCountView = view.findViewById(R.id.usersContentRankingProfile_photos);
		likesCountView = view.findViewById(R.id.usersContentRankingProfile_likes);
		galleryGrid = view.findViewById(R.id.usersContentRankingProfile_gallery);
		// Grid rows are spaced by 1% of the display height, about 19 px on a 1920 px screen.
		galleryGrid.setVerticalSpacing((int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.01f));
		galleryGrid.setOnItemClickListener(new GridView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				actionListener.onPhotoSelected(UsersContentRankingProfileFragment.this, photoIds, position);
			}
		});
		
		// Decoded again for each view creation and recycled in onDestroyView, so it must not be
		// used after the view is destroyed.
		defaultThumb = BitmapFactory.decodeResource(getResources(), R.drawable.users_content_default_thumb);
	
		MainActivity mainActivity = getMainActivity();
		picasso = mainActivity.getPicassoFromContext();
		
		loadPhotos(author);
		// The saved position is applied only if it still exists, since the list may have shrunk
		// since it was saved.
		if(scrollPosition < gridAdapter.getCount()) { 
			galleryGrid.setSelection(scrollPosition);
		}
		
		final int defaultPhotoResId = R.drawable.users_content_ranking_default_photo;
        picasso.load(author.getPhotoUrl())
        		.placeholder(defaultPhotoResId)
        		.error(defaultPhotoResId)
        		.into(photoView);
        
        nameView.setText(author.getName());
        nameView.setMaxLines(2);
        nameView.setFitOnlyHeight(true);
        // The photo count comes from the loaded id list, while the like count comes from the
        // Author passed in.
        photosCountView.setText(getString(R.string.users_content_ranking_profile_photos) + ": " + photoIds.size());
        likesCountView.setText(getString(R.string.users_content_ranking_profile_likes) + ": " + author.getLikesCount());

		setupReportOption(view);
		
		return view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The default bitmap is recycled, then the grid's thumbnail views are emptied and the grid
		// is detached from its adapter.
		if(defaultThumb != null) {
			defaultThumb.recycle();
			defaultThumb = null;
		}
		if(gridAdapter != null) {
			gridAdapter.clearThumbs();
		}
		if(galleryGrid != null) {
			galleryGrid.setAdapter(null);
		}
		if(picasso != null) {
			picasso.cancelTag(TAG);
			picasso = null;
		}
		// reportDialog stays null unless the report option was tapped; the empty catch absorbs
		// that case and any failure to dismiss.
		try {
			reportDialog.dismiss();
		} catch (Throwable t) {
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		if(galleryGrid != null) {
			// The position is saved only while the grid exists.
			outState.putInt(LIST_SCROLL_POSITION_KEY, getScrollPosition());
		}
	}
}
