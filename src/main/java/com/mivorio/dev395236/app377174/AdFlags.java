package com.mivorio.dev395236.app377174;

/**
 * Holds flags used to control ads
 */
public final class AdFlags {

    /**
     * Public mutable counters shared by every caller; nothing here keeps them in step with
     * isEnabled.
     */
    public static int adCount = 0;
    public static int adLimit = 0;

    /**
     * @return always false
     */
    public static boolean isEnabled() {
        return false;
    }

}
