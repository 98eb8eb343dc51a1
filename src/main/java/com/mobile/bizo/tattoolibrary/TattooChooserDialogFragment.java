package com.mobile.bizo.tattoolibrary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The style chooser: a tab per category of the app's storage and a grid of its pictures, led by
 * the app's source tiles (gallery, camera, prompt). A picked picture goes to the activity
 * (onTattooChosen), which selects it here (selectTattoo) after any example dialog.
 */
public class TattooChooserDialogFragment extends TattooFragment {
	protected List<BlogPictureGroup> groups;
	protected BlogPictureGroup group;
	protected LinearLayout categoriesView;
	protected GridView gridView;
	protected final List<AdStateListener> items = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tattoo_chooser, container, false);
		categoriesView = v.findViewById(R.id.chooser_categories);
		gridView = v.findViewById(R.id.chooser_grid);
		v.findViewById(R.id.chooser_close).setOnClickListener(view -> dismissChooser());
		groups = getTattooApp().getStorage().getGroups();
		BlogPictureGroup shown = groups.isEmpty() ? null : groups.get(0);
		for (final BlogPictureGroup category : groups) {
			Button tab = new Button(getContext());
			tab.setText(category.getDisplayName(getContext()));
			tab.setOnClickListener(view -> showGroup(category));
			categoriesView.addView(tab);
			if (category.getPicturePack().equals(requireArguments().getString(MainActivity.CHOOSER_PICTURE_PACK))) {
				shown = category;
			}
		}
		gridView.setAdapter(new PicturesAdapter());
		gridView.setOnItemClickListener((parent, view, position, id) -> getMainActivity().onTattooChosen(this, items.get(position), group));
		if (shown != null) {
			showGroup(shown);
		}
		return v;
	}

	protected void showGroup(BlogPictureGroup category) {
		group = category;
		items.clear();
		for (ImageSourceChooser.ImageSource source : getTattooApp().getChooserOptions()) {
			items.add(new ImageSourceChooser(source));
		}
		for (BlogPictureItem item : category.getItems()) {
			if (item instanceof AdStateListener) {
				items.add((AdStateListener) item);
			}
		}
		((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * Uses the picture (hasOwnImage: with the user's own photo); the chooser closes unless the
	 * activity keeps it.
	 */
	public void selectTattoo(AdStateListener tattoo, boolean hasOwnImage) {
		MainActivity activity = getMainActivity();
		if (activity == null) {
			return;
		}
		// A catalogue picture not downloaded yet is fetched next (the queue skips a stored one).
		if (tattoo instanceof FilePicture) {
			getTattooApp().getDownloadQueue().enqueueFirst((FilePicture) tattoo);
		}
		if (!activity.shouldKeepChooser(this, tattoo, group)) {
			dismissChooser();
		}
		activity.onPicClicked(tattoo, hasOwnImage);
	}

	public void dismissChooser() {
		if (isAdded() && !isStateSaved()) {
			dismiss();
		}
	}

	protected class PicturesAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
			AdStateListener item = items.get(position);
			cell.setText(item.getName());
			// Light text centred below the picture, readable on the chooser's dark background; three
			// lines in every cell, so the rows line up.
			cell.setTextColor(Color.WHITE);
			cell.setGravity(Gravity.CENTER_HORIZONTAL);
			cell.setLines(3);
			Bitmap thumbnail = null;
			try (InputStream in = item.openThumbnailStream(parent.getContext())) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 4;
				thumbnail = BitmapFactory.decodeStream(in, null, options);
			} catch (Exception e) {
				// Source tiles and pictures not downloaded yet show a plain grey square.
			}
			// Every picture is drawn at one size, whatever its own size.
			Drawable picture = thumbnail != null ? new BitmapDrawable(parent.getResources(), thumbnail) : new ColorDrawable(Color.DKGRAY);
			int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
			picture.setBounds(0, 0, size, size);
			cell.setCompoundDrawables(null, picture, null, null);
			return cell;
		}
	}
}
