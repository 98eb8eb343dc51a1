/*
 * Pages through the generated photo uris passed in the arguments, clamping the index and drawing
 * each photo at full size or as a coarse blur while it is flagged and not yet revealed. Saving
 * goes through the activity's onGenerateSave, whose callback stores the gallery copy in saved[]
 * and refreshes the page. The saves counter blocks a second single save while one is running. Only
 * the index and the saved uris survive recreation. Every button reports to the hosting activity,
 * which onAttach requires to implement GenerateResultListener.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mobile.bizo.tattoolibrary.DeviceUtils;
import com.mobile.bizo.tattoolibrary.SaveImageTask;
import com.mobile.bizo.tattoolibrary.runpod.RunpodStatus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The generated photos (arguments photosUris, photoIndex, photosNSFWS), one at a time; a photo the
 * server flagged NSFW stays blurred until revealed. The actions go to the activity
 * (GenerateResultListener).
 */
public class GenerateResultFragment extends Fragment {
	public static final String PHOTOS_URIS_KEY = "photosUris";
	public static final String PHOTO_INDEX_KEY = "photoIndex";
	public static final String PHOTOS_NSFWS_KEY = "photosNSFWS";
	protected static final String SAVED_URIS_KEY = "savedUris";
	/**
	 * Decoding at sample size 32 keeps one pixel in 32 on each side, so a 1024x1024 photo becomes
	 * 32x32 and shows blurred once the view stretches it.
	 */
	protected static final int BLUR_SAMPLE_SIZE = 32;

	public interface GenerateResultListener {
		void onRefreshRequested(GenerateResultFragment fragment);

		void onGenerateSave(GenerateResultFragment fragment, Uri uri, int width, int height, boolean showSaveAll, boolean shouldShare, GenerateResultCallback callback);

		void onRetryRequested(GenerateResultFragment fragment);

		void onGenerateProRequested(GenerateResultFragment fragment);

		void onShareRequested(GenerateResultFragment fragment);

		void onRateRequested(GenerateResultFragment fragment);

		void onBackRequested(GenerateResultFragment fragment);

		void onSaveRequested(GenerateResultFragment fragment, boolean isMulti, SaveImageTask.ImageSaveParams saveParams);
	}

	public interface GenerateResultCallback {
		void onResult(boolean success, SaveImageTask.ImageSaveParams saveParams);
	}

	protected Uri[] uris;
	protected ArrayList<String> nsfwLevels;
	/**
	 * Index of the shown photo, kept between 0 and uris.length - 1 by showPhoto.
	 */
	protected int index;
	/** The gallery copy of each photo once saved. */
	protected SaveImageTask.ImageSaveParams[] saved;
	/**
	 * Indexed like uris; it is not saved, so after recreation flagged photos are blurred again.
	 */
	protected boolean[] revealed;
	/**
	 * Incremented when a save is handed to the activity and decremented in its callback.
	 */
	protected int savesInProgress;
	protected ImageView imageView;
	protected TextView counterView;
	protected View revealButton;
	protected View saveAllButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.generate_result, container, false);
		Bundle args = requireArguments();
		// The arguments must hold this array; each element is cast to Uri.
		Parcelable[] photos = args.getParcelableArray(PHOTOS_URIS_KEY);
		uris = new Uri[photos.length];
		for (int i = 0; i < photos.length; i++) {
			uris[i] = (Uri) photos[i];
		}
		nsfwLevels = args.getStringArrayList(PHOTOS_NSFWS_KEY);
		index = args.getInt(PHOTO_INDEX_KEY, 0);
		// Both arrays get one slot per photo, all starting unsaved and unrevealed.
		saved = new SaveImageTask.ImageSaveParams[uris.length];
		revealed = new boolean[uris.length];
		if (savedInstanceState != null) {
			// The page shown before recreation replaces the argument index.
			index = savedInstanceState.getInt(PHOTO_INDEX_KEY, index);
			Parcelable[] savedUris = savedInstanceState.getParcelableArray(SAVED_URIS_KEY);
			// Only uris were stored, so restored entries carry width and height 0; the loop also
			// stops at the shorter array.
			for (int i = 0; savedUris != null && i < savedUris.length && i < saved.length; i++) {
				if (savedUris[i] != null) {
					saved[i] = new SaveImageTask.ImageSaveParams((Uri) savedUris[i], 0, 0);
				}
			}
		}
		imageView = v.findViewById(R.id.generate_result_image);
		counterView = v.findViewById(R.id.generate_result_counter);
		revealButton = v.findViewById(R.id.generate_result_reveal);
		saveAllButton = v.findViewById(R.id.generate_result_save_all);
		// Out-of-range steps are clamped by showPhoto, so prev on the first photo stays on it.
		v.findViewById(R.id.generate_result_prev).setOnClickListener(view -> showPhoto(index - 1));
		v.findViewById(R.id.generate_result_next).setOnClickListener(view -> showPhoto(index + 1));
		revealButton.setOnClickListener(view -> {
			revealed[index] = true;
			showPhoto(index);
		});
		v.findViewById(R.id.generate_result_save).setOnClickListener(view -> saveCurrent());
		saveAllButton.setOnClickListener(view -> saveAllUnsaved());
		// An unsaved photo is shared by saving it first: its save opens the share dialog.
		v.findViewById(R.id.generate_result_share).setOnClickListener(view -> {
			if (saved[index] == null) {
				saveCurrent();
			} else {
				getListener().onShareRequested(this);
			}
		});
		v.findViewById(R.id.generate_result_regenerate).setOnClickListener(view -> getListener().onRefreshRequested(this));
		v.findViewById(R.id.generate_result_retry).setOnClickListener(view -> getListener().onRetryRequested(this));
		v.findViewById(R.id.generate_result_rate).setOnClickListener(view -> getListener().onRateRequested(this));
		v.findViewById(R.id.generate_result_back).setOnClickListener(view -> getListener().onBackRequested(this));
		View proButton = v.findViewById(R.id.generate_result_pro);
		// The pro button is hidden once pro is unlocked.
		proButton.setVisibility(DeviceUtils.isProUnlocked(requireContext()) ? View.GONE : View.VISIBLE);
		proButton.setOnClickListener(view -> getListener().onGenerateProRequested(this));
		// The first draw also sets the counter, the reveal button and the save-all button.
		showPhoto(index);
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(PHOTO_INDEX_KEY, index);
		// A null slot stays null for an unsaved photo.
		Uri[] savedUris = new Uri[saved.length];
		for (int i = 0; i < saved.length; i++) {
			savedUris[i] = saved[i] != null ? saved[i].uri : null;
		}
		outState.putParcelableArray(SAVED_URIS_KEY, savedUris);
	}

	protected GenerateResultListener getListener() {
		return (GenerateResultListener) requireActivity();
	}

	public boolean isNsfw(int photo) {
		// A missing list, an index past its end or a null level all count as not flagged; any
		// level other than NEUTRAL_LEVEL counts as flagged.
		String level = nsfwLevels != null && photo < nsfwLevels.size() ? nsfwLevels.get(photo) : null;
		return level != null && !RunpodStatus.NEUTRAL_LEVEL.equals(level);
	}

	protected void showPhoto(int photo) {
		// Clamps the request, so with 3 photos -1 shows photo 0 and 3 shows photo 2; at least one
		// photo is needed, since uris[0] is read otherwise.
		index = Math.max(0, Math.min(uris.length - 1, photo));
		boolean blurred = isNsfw(index) && !revealed[index];
		// A null result from an unreadable photo clears the image.
		imageView.setImageBitmap(decode(uris[index], blurred ? BLUR_SAMPLE_SIZE : 1, null));
		revealButton.setVisibility(blurred ? View.VISIBLE : View.GONE);
		counterView.setText(getString(R.string.generate_result_counter, index + 1, uris.length));
		// Counter and save all only appear when there is something to count: more than one photo,
		// or more than one unsaved.
		counterView.setVisibility(uris.length > 1 ? View.VISIBLE : View.GONE);
		saveAllButton.setVisibility(countUnsaved() > 1 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Decodes the photo, or with bounds given only its size; null when it cannot be read.
	 */
	protected Bitmap decode(Uri uri, int sampleSize, BitmapFactory.Options bounds) {
		// In bounds mode the caller's options object receives outWidth and outHeight, and the call
		// returns null.
		BitmapFactory.Options options = bounds != null ? bounds : new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = bounds != null;
		// Both IO failures and runtime failures of the resolver or decoder turn into a null
		// result.
		try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(in, null, options);
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}

	protected int countUnsaved() {
		int unsaved = 0;
		for (SaveImageTask.ImageSaveParams params : saved) {
			unsaved += params == null ? 1 : 0;
		}
		return unsaved;
	}

	/**
	 * Saves the shown photo, then the share dialog opens; a saved one opens the share dialog at once.
	 */
	protected void saveCurrent() {
		// An already saved photo goes straight to onSaveRequested; isMulti is true while any other
		// photo is still unsaved.
		if (saved[index] != null) {
			getListener().onSaveRequested(this, countUnsaved() > 0, saved[index]);
		} else if (savesInProgress == 0) {
			save(index, countUnsaved() > 1, true);
		}
	}

	protected void save(final int photo, boolean showSaveAll, boolean shouldShare) {
		BitmapFactory.Options size = new BitmapFactory.Options();
		// Reads only the size, which the activity receives along with the uri.
		decode(uris[photo], 1, size);
		// Counted before the listener call, so a callback that runs at once still brings the count
		// back to zero.
		savesInProgress++;
		getListener().onGenerateSave(this, uris[photo], size.outWidth, size.outHeight, showSaveAll, shouldShare, new GenerateResultCallback() {
			@Override
			public void onResult(boolean success, SaveImageTask.ImageSaveParams saveParams) {
				savesInProgress--;
				if (success) {
					// A failed save leaves the slot null, so the photo can be saved again.
					saved[photo] = saveParams;
				}
				// The callback may come after the view is gone; the page is redrawn only while
				// attached.
				if (isAdded()) {
					showPhoto(index);
				}
			}
		});
	}

	/**
	 * Saves every photo not saved yet (save all).
	 */
	public void saveAllUnsaved() {
		// Starts one save per unsaved photo, none of them offering save all or sharing, and does
		// not wait for saves already running.
		for (int i = 0; i < uris.length; i++) {
			if (saved[i] == null) {
				save(i, false, false);
			}
		}
		// Redraws right away, so save all stays visible until the callbacks fill saved[].
		showPhoto(index);
	}

	public boolean isSaveInProgress() {
		return savesInProgress > 0;
	}

	/**
	 * A result counts as kept once any of its photos is in the gallery.
	 */
	public boolean isSaved() {
		// True as soon as one photo has a gallery copy.
		return countUnsaved() < uris.length;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Failing on attach surfaces a wrong host at once instead of at the first button tap.
		if (!(context instanceof GenerateResultListener)) {
			throw new ClassCastException(context + " must implement GenerateResultListener");
		}
	}
}
