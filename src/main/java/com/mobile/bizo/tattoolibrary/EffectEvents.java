package com.mobile.bizo.tattoolibrary;

/**
 * What the editor reports to its screen.
 */
public class EffectEvents {
    public enum Event {
        TATTOO_ADDED, MASK_CHANGED, RESET
    }

    public interface Listener {
        void onEffectEvent(Event event);
    }
}
