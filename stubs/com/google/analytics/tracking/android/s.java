/*
 * Stand-in for the analytics service library, which no package registry serves, under the
 * obfuscated names that the app calls. It sends nothing anywhere: the hits the app sends (screen
 * views, events) are kept in memory by v and logged with android.util.Log under the tag
 * "Analytics"; after ap.b(true) (opt-out) hits are dropped.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Reports an uncaught exception as an event and dispatches it, then hands the exception to the
 * handler it wraps.
 */
public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v serviceManager;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v serviceManager, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.serviceManager = serviceManager;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.a("Exception", throwable.getClass().getName(), thread.getName(), null);
        serviceManager.c();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
