/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivorio.dev395236.app377174;

public final class AdHelper {
}
