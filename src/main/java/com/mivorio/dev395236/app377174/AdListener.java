package com.mivorio.dev395236.app377174;

/**
 * Type of the objects that listen to an ad network.
 */
public interface AdListener {
}
