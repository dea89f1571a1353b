/*
 * Stand-in for the analytics service library, which no package registry serves, under the
 * obfuscated names that the app calls. It sends nothing anywhere: the hits the app sends (screen
 * views, events) are kept in memory by v and logged with android.util.Log under the tag
 * "Analytics"; after ap.b(true) (opt-out) hits are dropped.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Tracks activities: a started activity sends its screen view, a stopped one its stop.
 */
public final class n {
    private static final n instance = new n();

    private final bn tracker = ap.instance.a("auto");

    public static n a() {
        return instance;
    }

    public static bn b() {
        return instance.tracker;
    }

    public void a(Context context) {
        Log.i("Analytics", "tracking " + context.getPackageName());
    }

    public void a(Activity activity) {
        tracker.c(activity.getClass().getName());
    }

    public void b(Activity activity) {
        v.a().send("stop " + activity.getClass().getName());
    }
}
