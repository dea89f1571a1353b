/*
 * Stand-in for the analytics service library, which no package registry serves, under the
 * obfuscated names that the app calls. It sends nothing anywhere: the hits the app sends (screen
 * views, events) are kept in memory by v and logged with android.util.Log under the tag
 * "Analytics"; after ap.b(true) (opt-out) hits are dropped.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * The analytics service: gives trackers and holds the app's opt-out.
 */
public final class ap {
    static final ap instance = new ap();

    boolean optOut = false;
    private as listener = null;

    public static ap a(Context context) {
        return instance;
    }

    public bn a(String trackingId) {
        return new bn(trackingId);
    }

    public void a(as listener) {
        this.listener = listener;
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
        if (listener != null) {
            listener.a(optOut);
        }
    }
}
