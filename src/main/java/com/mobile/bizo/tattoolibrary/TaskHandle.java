package com.mobile.bizo.tattoolibrary;

/**
 * A task handed to the task runner: cancelling it asks the task to stop at its next check.
 */
public class TaskHandle {
	protected final SaveImageTask task;
	protected volatile boolean cancelled;

	public TaskHandle(SaveImageTask task) {
		this.task = task;
	}

	public SaveImageTask getTask() {
		return task;
	}

	public void cancel() {
		cancelled = true;
		task.stop();
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
