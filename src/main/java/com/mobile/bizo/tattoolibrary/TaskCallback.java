package com.mobile.bizo.tattoolibrary;

/**
 * The outcome of a task run by the activity's task runner: the task's result, or the error it
 * ended with, or the code it reported through onMessage (e.g. "nsfw_detected").
 */
public class TaskCallback {
	protected Object result;
	protected Throwable error;
	protected String errorCode;

	public void onMessage(String code) {
		errorCode = code;
	}

	public void onResult(Object result) {
		this.result = result;
	}

	public void onError(Throwable error) {
		this.error = error;
	}

	/**
	 * A task succeeded when it gave a result and reported neither an error nor a code.
	 */
	public boolean isSuccess() {
		return result != null && error == null && errorCode == null;
	}

	public Object getResult() {
		return result;
	}

	public Throwable getError() {
		return error;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
