/*
 * Stores one brightness value as a tattoo effect: it can be built from a float or parsed from a
 * serialized effect string, writes its value back out under the "brightness" key, and applies it
 * by passing it to the editor's tattoo brightness setter.
 */
package com.mobile.bizo.tattoolibrary;

public class BrightnessEffect extends TattooEffect {
    private float brightness;

    @Override
    protected String getEffectKey() {
        return "brightness";
    }

    @Override
    public int getNameResId() {
        return R.string.effect_undo_brightness;
    }

    @Override
    protected String getValueString() {
        return formatFloat(brightness);
    }

    public BrightnessEffect(float brightness) {
        this.brightness = brightness;
    }

    /**
     * The superclass checks the serialized string first; then the extracted value is parsed to a
     * float, and parse failures surface as IllegalArgumentException.
     */
    public BrightnessEffect(String originalEffect) throws IllegalArgumentException {
        super(originalEffect);
        brightness = toFloatValue(extractValue(originalEffect));
    }

    @Override
    public void applyTo(TattooEditor view) {
        view.setTattooBrightness(getBrightness());
    }

    public float getBrightness() {
        return brightness;
    }
}
