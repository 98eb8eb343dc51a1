/*
 * Binds a list of photo ids to grid cells. Each id is resolved to a Photo through the activity,
 * and its cell shows the publish date, the like count, an importance marker and a thumbnail that
 * Picasso loads from a URL built by UsersContentDownloadingService. Cells are recycled through a
 * view holder kept in the view's tag. Every newly inflated thumbnail view is remembered so
 * clearThumbs can empty them all when the owner tears the grid down. Loads carry picassoTag so the
 * owner can cancel them as a group.
 */
package com.mobile.bizo.tattoolibrary.social;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mobile.bizo.inpainting.haircut.R;
import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.TattooApplication;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UsersContentGridAdapter extends ArrayAdapter<Integer> {
	/**
	 * Caches the child views of one inflated cell, stored as the cell's tag, so a recycled cell
	 * skips the findViewById lookups.
	 */
	protected static class GridItemViewHolder {
		public final UsersContentThumbImageView thumbView;
		public final TextView dateView;
		public final TextView likesView;
		public final ImageView importantView;
		public final ProgressBar progressBar;

		public GridItemViewHolder(UsersContentThumbImageView thumbView, TextView dateView, TextView likesView, ImageView importantView, ProgressBar progressBar)
		{
			this.thumbView = thumbView;
			this.dateView = dateView;
			this.likesView = likesView;
			this.importantView = importantView;
			this.progressBar = progressBar;
		}
	}

	protected MainActivity activity;
	protected Point thumbSize;
	protected Bitmap defaultThumb;
	protected BitmapDrawable defaultDrawable;
	protected LayoutInflater inflater;
	protected Picasso picasso;
	protected String picassoTag;
	/**
	 * Holds every thumbnail view this adapter has inflated, on screen or not; recycled cells reuse
	 * views already in the set, so it grows only with new inflations.
	 */
	protected Set<UsersContentThumbImageView> thumbViews = new HashSet<UsersContentThumbImageView>();
	
	public UsersContentGridAdapter(MainActivity activity, Point thumbSize, Bitmap defaultThumb, Picasso picasso, String picassoTag, List<Integer> items) {
		super(activity, R.layout.users_content_item_layout, items);
		this.activity = activity;
		this.thumbSize = thumbSize;
		this.defaultThumb = defaultThumb;
		this.picasso = picasso;
		this.picassoTag = picassoTag;
		inflater = LayoutInflater.from(activity);
		// Shown by Picasso when a thumbnail load fails; it wraps the same bitmap that is set
		// directly when a photo has no URL.
		defaultDrawable = new BitmapDrawable(defaultThumb);
	}
	
	/**
	 * Empties all thumbnail views ever inflated so they stop showing their bitmaps, for example
	 * before the owner recycles the default bitmap.
	 */
	public void clearThumbs() {
		for(UsersContentThumbImageView thumbView : thumbViews) {
			thumbView.setImageDrawable(null);
		}
	}
	
	/**
	 * May return null if the activity has no photo for the id; getView then shows an empty date,
	 * zero likes and the default thumbnail.
	 */
	protected Photo getPhotoAt(int position) {
		Integer photoId = getItem(position);
		return activity.getUsersPhotoById(photoId);
	}

	private void hideProgress(final ProgressBar progressBar) {
		progressBar.setVisibility(View.INVISIBLE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Photo photo = getPhotoAt(position);
		
		View itemView = null;
		UsersContentThumbImageView thumbView;
		final ProgressBar progressBar;
		TextView date;
		TextView likes;
		ImageView important;
		// A convertView without a tag is not treated as one of this adapter's cells, and a fresh
		// cell is inflated instead.
		if(convertView != null && convertView.getTag() != null) {
			itemView = convertView;
			GridItemViewHolder viewHolder = (GridItemViewHolder)itemView.getTag();
			thumbView = viewHolder.thumbView;
			date = viewHolder.dateView;
			likes = viewHolder.likesView;
			important = viewHolder.importantView;
			progressBar = viewHolder.progressBar;
		} else {
			itemView = inflater.inflate(R.layout.users_content_item_layout, null);
			thumbView = itemView.findViewById(R.id.usersContentItem_thumb);
			date = itemView.findViewById(R.id.usersContentItem_date);
			likes = itemView.findViewById(R.id.usersContentItem_likes);
			important = itemView.findViewById(R.id.usersContentItem_important);
			progressBar = itemView.findViewById(R.id.usersContentItem_loading);
			itemView.setTag(new GridItemViewHolder(thumbView, date, likes, important, progressBar));
			thumbViews.add(thumbView);
		}
		
		// Every cell gets the fixed size passed to the constructor, whatever size the inflated
		// layout declares.
		itemView.setLayoutParams(new AbsListView.LayoutParams(thumbSize.x, thumbSize.y));
		
		date.setText(photo != null ? photo.getPublishDatetime() : "");
		likes.setText(String.valueOf(photo != null ? photo.getLikesCount() : 0));
		important.setVisibility(photo != null && photo.isImportant() ? View.VISIBLE : View.INVISIBLE);

		String thumbUrl = photo != null ? UsersContentDownloadingService.thumbUrl((TattooApplication)activity.getApplication(), photo.getId()) : null;
		// The spinner is shown on every bind, so a recycled cell that had hidden it shows it again
		// until this load ends.
		progressBar.setVisibility(View.VISIBLE);
		if(thumbUrl != null && thumbUrl.length() > 0) {
			Callback picassoCallback = new Callback() {
				@Override
				public void onError(Exception e) {
					hideProgress(progressBar);
				}

				@Override
				public void onSuccess() {
					hideProgress(progressBar);
				}
			};

			// The callback hides the spinner on both success and failure; on failure the default
			// drawable is shown.
			picasso.load(thumbUrl).tag(picassoTag).error(defaultDrawable).into(thumbView, picassoCallback);
		} else {
			// Cancelling matters for recycled cells, because a still-running load for the previous
			// photo could otherwise land on this cell after the default thumbnail is set.
			picasso.cancelRequest(thumbView);
			thumbView.setImageBitmap(defaultThumb);
			hideProgress(progressBar);
		}
		
		return itemView;
	}
}
