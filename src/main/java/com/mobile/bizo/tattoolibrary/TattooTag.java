package com.mobile.bizo.tattoolibrary;

import java.util.Map;

/**
 * A style tag with its text per language ("" for the default text).
 */
public class TattooTag {
    protected String key;
    protected Map<String, String> texts;

    public TattooTag(String key, Map<String, String> texts) {
        this.key = key;
        this.texts = texts;
    }

    public String getKey() {
        return key;
    }

    public Map<String, String> getTexts() {
        return texts;
    }
}
