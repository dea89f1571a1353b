package com.mivorio.dev395236.app377174;

/**
 * Tells whether a menu item is to be shown.
 */
public interface VisibilityChecker {
    /**
     * True keeps the menu item shown; false hides it.
     */
    boolean isVisible();
}
