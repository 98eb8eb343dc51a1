/*
 * Completion handler for a generated-photo save started by SaveGeneratedPhotoRunnable. It takes
 * the activity, flags and callback from that runnable, logs the outcome, optionally opens the
 * share dialog, then reports to the result callback.
 */
package com.mobile.bizo.inpaintinglibrary;

import com.mobile.bizo.tattoolibrary.MainActivity;
import com.mobile.bizo.tattoolibrary.SaveImageTask;
import com.mobile.bizo.tattoolibrary.TaskCallback;
import com.mobile.bizo.tattoolibrary.TaskHandle;

class SaveCompletionCallback implements MainActivity.TaskCompleteCallback {

  final SaveGeneratedPhotoRunnable runnable;

  SaveCompletionCallback(SaveGeneratedPhotoRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onTaskComplete(TaskHandle taskHandle, TaskCallback callback) {
    // On failure saveParams stays null, so sharing is skipped and the callback, when present, gets
    // false with null params.
    boolean isSuccessful = callback.isSuccess();
    SaveImageTask.ImageSaveParams saveParams = isSuccessful ? (SaveImageTask.ImageSaveParams) callback.getResult() : null;
    runnable.activity.getLogger().log("onInpaintingSaveTaskCompleted isSuccessful=" + isSuccessful);
    if (isSuccessful) {
      if (runnable.shouldShare) {
        runnable.activity.showShareDialog(saveParams.uri, saveParams.width, saveParams.height, runnable.showSaveAll, "Save");
      }
    }
    if (runnable.callback != null) {
      runnable.callback.onResult(isSuccessful, saveParams);
    }
  }

}
