/*
 * Named map of string values that can be written to a file as one key=value line per entry; the
 * map is wrapped for synchronized access and iteration locks on it.
 */
package com.mobile.bizo.common;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ValueStore {
	protected final Map<String, String> values = Collections.synchronizedMap(new HashMap<String, String>());
	protected final String name;

	protected int prefixLength = 0;
	protected int suffixLength = 0;

	public ValueStore(String name) {
		super();
		this.name = name;
	}

	public void clear() {
		values.clear();
	}

	public boolean saveToFile(File file) {
		FileWriter writer = null;
		try {
			writer = new FileWriter(file);
			// Iterating a synchronized map needs its lock held, or concurrent puts could break the
			// loop.
			synchronized (values) {
				for (Map.Entry<String, String> e : values.entrySet()) {
					// Keys and values are written as they are, so an "=" or a newline inside them
					// is not escaped.
					writer.write(e.getKey() + "=" + e.getValue() + "\n");
				}
			}
			writer.flush();
			return true;
		} catch (IOException e) {
			// Returns false when opening or writing the file fails; errors on close are ignored.
			return false;
		} finally {
			try {
				writer.close();
			} catch (Exception e) {
				// Just don't crash
			}
		}
	}

	public void putObject(String key, Object obj) {
		// A null object is stored as the string "null".
		putString(key, String.valueOf(obj));
	}

	public void putString(String key, String val) {
		values.put(key, val);
	}

	public void logValues(Throwable t) {
		synchronized (values) {
			for (Map.Entry<String, String> e : values.entrySet()) {
				String value = e.getValue();
				if (prefixLength > 0 && suffixLength > 0 && value.length() > (prefixLength + suffixLength)) {
					value.substring(0, prefixLength);
					value.substring(value.length() - suffixLength, value.length());
				}
			}
		}
	}

	public void setTruncation(int prefix, int suffix) {
		prefixLength = prefix;
		suffixLength = suffix;
	}
}
