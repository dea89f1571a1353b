/*
 * Stand-in for the analytics service library, which no package registry serves, under the
 * obfuscated names that the app calls. It sends nothing anywhere: the hits the app sends (screen
 * views, events) are kept in memory by v and logged with android.util.Log under the tag
 * "Analytics"; after ap.b(true) (opt-out) hits are dropped.
 */
package com.google.analytics.tracking.android;

/**
 * Told when the app's opt-out changes.
 */
public interface as {
    void a(boolean optOut);
}
