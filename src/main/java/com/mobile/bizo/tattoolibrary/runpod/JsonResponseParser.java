package com.mobile.bizo.tattoolibrary.runpod;

import com.mobile.bizo.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a server's JSON reply into a value object.
 */
public class JsonResponseParser {

	public abstract static class Factory<T> {
		protected abstract String getTag();

		protected abstract T parse(JSONObject obj) throws JSONException;

		/**
		 * Null when the text is not the expected JSON object.
		 */
		public T fromJson(String text) {
			try {
				return parse(new JSONObject(text));
			} catch (JSONException e) {
				Logger.error(getTag(), "Cannot parse: " + text, e);
				return null;
			}
		}
	}
}
