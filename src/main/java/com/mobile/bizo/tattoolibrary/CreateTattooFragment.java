package com.mobile.bizo.tattoolibrary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

/**
 * Making an own style from a photo: the centred square of the photo is saved as a style picture
 * (createSaveTask) in the selected category, where the chooser lists it; the activity then gets
 * the task's outcome (onCreateTattooTaskResult).
 */
public class CreateTattooFragment extends TattooFragment {
	protected static Bitmap photo;
	protected ImageView previewView;
	protected View saveButton;
	protected boolean saving;

	/**
	 * The photo the style is made from; kept for the process like the edit screen's photo.
	 */
	public void setPhoto(Bitmap bitmap) {
		photo = bitmap;
		if (previewView != null) {
			initPreview(getView(), true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(getLayoutResId(), container, false);
		initViews(v);
		setupButtons(v);
		restoreState(v, savedInstanceState);
		initPreview(v, savedInstanceState == null);
		return v;
	}

	protected int getLayoutResId() {
		return R.layout.inpainting_create_tattoo;
	}

	protected void initViews(View v) {
		previewView = v.findViewById(R.id.createTattoo_preview);
		saveButton = v.findViewById(R.id.createTattoo_save);
	}

	protected void setupButtons(View v) {
		saveButton.setOnClickListener(view -> saveTattoo());
		v.findViewById(R.id.createTattoo_cancel).setOnClickListener(view -> getParentFragmentManager().popBackStack());
	}

	protected void restoreState(View v, Bundle savedInstanceState) {
	}

	protected void initPreview(View v, boolean initialize) {
		previewView.setImageBitmap(photo);
		saveButton.setEnabled(photo != null && !saving);
	}

	protected BlogPictureGroup.Group getSelectedCategory() {
		return null;
	}

	public void setSelectedCategory(BlogPictureGroup.Group category) {
	}

	protected Activity getHostActivity() {
		return getActivity();
	}

	protected ImageSaveTask createSaveTask(SaveImageTask.ImageSaveParams params) {
		return new ImageSaveTask(getContext().getApplicationContext(), params);
	}

	protected void saveTattoo() {
		if (photo == null || saving) {
			return;
		}
		SaveImageTask.ImageSaveParams params = new SaveImageTask.ImageSaveParams();
		params.image = photo;
		float side = Math.min(photo.getWidth(), photo.getHeight());
		float dx = (photo.getWidth() - side) / 2f / photo.getWidth();
		float dy = (photo.getHeight() - side) / 2f / photo.getHeight();
		params.bounds = new RectF(dx, dy, 1f - dx, 1f - dy);
		params.maskBitmap = MainActivity.getMaskBitmap();
		// The category goes into the name, so the storage lists the style there again after a restart.
		params.tattooId = "user_" + System.currentTimeMillis() + "_" + getSelectedCategory();
		final ImageSaveTask task = createSaveTask(params);
		saving = true;
		saveButton.setEnabled(false);
		getMainActivity().taskRunner.execute(task, false, (handle, result) -> onSaveFinished(result));
	}

	protected void onSaveFinished(TaskCallback result) {
		saving = false;
		if (!isAdded()) {
			return;
		}
		saveButton.setEnabled(photo != null);
		if (result.isSuccess()) {
			SaveImageTask.ImageSaveParams saved = (SaveImageTask.ImageSaveParams) result.getResult();
			File file = new File(saved.uri.getPath());
			addToCategory(new FilePicture(file, saved.tattooId, true, 0, true, true));
			showResult(BitmapFactory.decodeFile(file.getPath()), photo);
		} else if (result.getErrorCode() == null) {
			Toast.makeText(getContext(), R.string.create_tattoo_failed, Toast.LENGTH_SHORT).show();
		}
		getMainActivity().onCreateTattooTaskResult(this, result);
	}

	/**
	 * Lists the new style in the storage group of the selected category (else the first group), as
	 * the storage does after a restart.
	 */
	protected void addToCategory(FilePicture picture) {
		BlogPictureGroup target = TattooStorage.groupFor(getTattooApp().getStorage().getGroups(), String.valueOf(getSelectedCategory()));
		if (target != null) {
			target.add(picture);
		}
	}

	protected void showResult(Bitmap result, Bitmap source) {
		if (result != null) {
			previewView.setImageBitmap(result);
		}
		Toast.makeText(getContext(), R.string.create_tattoo_saved, Toast.LENGTH_SHORT).show();
	}
}
