package com.mivorio.dev395236.app377174;

/**
 * What a page hands to a banner load; NONE when the page wants no call back.
 */
public final class AdCallback {
    /**
     * The only instance, since the private constructor allows no other.
     */
    public static final AdCallback NONE = new AdCallback();

    private AdCallback() {
    }
}
