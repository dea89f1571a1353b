/*
 * Stand-in for the analytics service library, which no package registry serves, under the
 * obfuscated names that the app calls. It sends nothing anywhere: the hits the app sends (screen
 * views, events) are kept in memory by v and logged with android.util.Log under the tag
 * "Analytics"; after ap.b(true) (opt-out) hits are dropped.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The service manager: keeps the hits until they are dispatched.
 */
public final class v {
    private static final v instance = new v();

    final List hits = new ArrayList();
    private int dispatchPeriod = 0;

    public static v a() {
        return instance;
    }

    /**
     * Sets the dispatch period in seconds.
     */
    public void a(int seconds) {
        // Only stored and logged here; the library dispatches on this period.
        dispatchPeriod = seconds;
    }

    synchronized void send(String hit) {
        if (ap.instance.optOut) {
            Log.i("Analytics", "opted out, dropped: " + hit);
            return;
        }
        hits.add(hit);
        Log.i("Analytics", "hit: " + hit);
    }

    /**
     * Dispatches the kept hits: they are logged as sent and forgotten.
     */
    public synchronized void c() {
        Log.i("Analytics", "dispatched " + hits.size() + " hits, period " + dispatchPeriod + " s");
        hits.clear();
    }
}
