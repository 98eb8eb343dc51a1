/*
 * Deferred save of one generated photo. onGenerateSave builds it with the uri, size, share and
 * save-all flags and result callback, then gives it to runAfterAd. When run, it starts an
 * InpaintingSaveTask whose SaveCompletionCallback reads these same fields.
 */
package com.mobile.bizo.inpaintinglibrary;

import android.net.Uri;

class SaveGeneratedPhotoRunnable implements Runnable {

  final InpaintingMainActivity activity;
  final Uri uri;
  final int width;
  final int height;
  final boolean shouldShare;
  final boolean showSaveAll;
  final GenerateResultFragment.GenerateResultCallback callback;

  SaveGeneratedPhotoRunnable(InpaintingMainActivity activity, Uri uri, int width, int height, boolean shouldShare, boolean showSaveAll, GenerateResultFragment.GenerateResultCallback callback) {
    this.activity = activity;
    this.uri = uri;
    this.width = width;
    this.height = height;
    this.shouldShare = shouldShare;
    this.showSaveAll = showSaveAll;
    this.callback = callback;
  }

  @Override
  public void run() {
    activity.getLogger().log("saveGeneratedPhoto started");
    InpaintingSaveTask saveTask = new InpaintingSaveTask(activity, uri, width, height);
    activity.taskRunner.execute(saveTask, false, new SaveCompletionCallback(this));
  }
}
