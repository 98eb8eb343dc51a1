/*
 * Subclasses supply the key, the value text, a name resource and how the effect is applied.
 * toString joins the key and value as "key=value", and the String constructor rejects text that
 * lacks that prefix. The helpers read the value after the first separator and parse floats. Every
 * failure is an IllegalArgumentException.
 */
package com.mobile.bizo.tattoolibrary;

import java.util.Locale;

/**
 * An undoable change to the editor, written as "key=value" (see toString).
 */
public abstract class TattooEffect {
    protected static final char SEPARATOR = '=';

    public TattooEffect() {
    }

    /**
     * Checks that the text is this effect's "key=value" form.
     */
    public TattooEffect(String serialized) throws IllegalArgumentException {
        // For a key "k", "k=0.2500" passes, while null or "k0.25" throws.
        if (serialized == null || !serialized.startsWith(getEffectKey() + SEPARATOR)) {
            throw new IllegalArgumentException("Not a " + getEffectKey() + " effect: " + serialized);
        }
    }

    protected abstract String getEffectKey();

    /**
     * Name shown for undoing this effect.
     */
    public abstract int getNameResId();

    protected abstract String getValueString();

    public abstract void applyTo(TattooEditor editor);

    protected String formatFloat(float value) {
        // Four fixed decimals with Locale.US, so 0.25f becomes "0.2500" with a '.' that
        // Float.parseFloat reads on any device locale.
        return String.format(Locale.US, "%.4f", value);
    }

    protected String extractValue(String serialized) throws IllegalArgumentException {
        // Splits at the first separator, so the value may itself contain '='.
        int index = serialized.indexOf(SEPARATOR);
        if (index < 0) {
            throw new IllegalArgumentException("No value in " + serialized);
        }
        return serialized.substring(index + 1);
    }

    protected float toFloatValue(String value) throws IllegalArgumentException {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            // Wrapped so callers only need to handle IllegalArgumentException.
            throw new IllegalArgumentException("Not a number: " + value, e);
        }
    }

    @Override
    public String toString() {
        return getEffectKey() + SEPARATOR + getValueString();
    }
}
