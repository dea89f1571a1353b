package com.mivorio.dev395236.app377174;

/**
 * Tells whether sharing is available.
 */
public interface ShareAvailabilityCheck {
    /**
     * Decides whether the share item is shown.
     */
    boolean isAvailable();
}
