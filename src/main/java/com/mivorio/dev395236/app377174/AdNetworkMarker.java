/*
 * Declares an interface that adds no members of its own to AdListener.
 */
package com.mivorio.dev395236.app377174;

public interface AdNetworkMarker extends AdListener {
}
