package com.mobile.bizo.tattoolibrary;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.mobile.bizo.common.RemoteConfigValues;
import com.mobile.bizo.common.ShareHelper;

import java.io.File;

/**
 * Shares a saved image: a preview and one button per app in the share buttons container (each
 * tagged with its package); back goes to the activity (ShareListener).
 */
public class ShareDialogFragment extends TattooFragment {
	protected static final String IMAGE_KEY = "sharedImage";
	protected static final String SOURCE_KEY = "shareSource";

	public interface ShareListener {
		void onShareBack(ShareDialogFragment dialog);
	}

	protected ViewGroup shareButtonsContainer;
	protected ShareListener callback;
	protected RequestManager imageRequests;
	protected ImageView previewView;
	protected Uri sharedImage;

	/**
	 * Sharing is off in apps that do not offer it.
	 */
	public static boolean isShareBlocked(TattooApplication app) {
		return !app.isShareEnabled();
	}

	/**
	 * The remote switch "share_restricted" keeps sharing to the app's own share button.
	 */
	public static boolean isShareRestricted(TattooApplication app) {
		return RemoteConfigValues.getBoolean(app, "share_restricted", Boolean.FALSE);
	}

	/**
	 * The image to share, with its size and the screen it comes from (for the logs).
	 */
	public void setImage(Uri uri, int width, int height, String source) {
		Bundle args = getArguments() != null ? getArguments() : new Bundle();
		args.putParcelable(IMAGE_KEY, uri);
		args.putString(SOURCE_KEY, source);
		setArguments(args);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		callback = context instanceof ShareListener ? (ShareListener) context : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(getLayoutId(), container, false);
		sharedImage = getArguments() != null ? getArguments().getParcelable(IMAGE_KEY) : null;
		shareButtonsContainer = v.findViewById(R.id.share_buttons);
		previewView = v.findViewById(R.id.share_preview);
		previewView.getLayoutParams().height = getPreviewHeight();
		imageRequests = Glide.with(this);
		v.findViewById(R.id.share_back).setOnClickListener(view -> {
			dismissSafely();
			if (callback != null) {
				callback.onShareBack(this);
			}
		});
		initShareButtons();
		bindPreview();
		return v;
	}

	protected int getLayoutId() {
		return R.layout.inpainting_share_dialog;
	}

	protected int getPreviewHeight() {
		return getResources().getDisplayMetrics().heightPixels / 2;
	}

	protected void initShareButtons() {
		for (int i = 0; i < shareButtonsContainer.getChildCount(); i++) {
			final View button = shareButtonsContainer.getChildAt(i);
			button.setOnClickListener(view -> {
				Intent intent = ShareHelper.createShareIntent(getContext(), (String) button.getTag(), getString(R.string.app_name), getString(R.string.share_text)).intent;
				intent.putExtra(Intent.EXTRA_STREAM, getImageUri());
				launchIntent(intent);
			});
		}
	}

	/**
	 * The image as other apps can open it: the app's own files go through its FileProvider.
	 */
	protected Uri getImageUri() {
		if (sharedImage != null && "file".equals(sharedImage.getScheme())) {
			return FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", new File(sharedImage.getPath()));
		}
		return sharedImage;
	}

	protected void launchIntent(Intent intent) {
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(getContext(), R.string.share_no_app, Toast.LENGTH_SHORT).show();
		}
	}

	protected synchronized void bindPreview() {
		if (previewView != null && sharedImage != null) {
			loadPreview();
		}
	}

	protected void loadPreview() {
		imageRequests.load(sharedImage).into(previewView);
	}

	public void dismissSafely() {
		if (isAdded() && !isStateSaved()) {
			dismiss();
		}
	}
}
