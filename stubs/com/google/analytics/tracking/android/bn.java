/*
 * Stand-in for the analytics service library, which no package registry serves, under the
 * obfuscated names that the app calls. It sends nothing anywhere: the hits the app sends (screen
 * views, events) are kept in memory by v and logged with android.util.Log under the tag
 * "Analytics"; after ap.b(true) (opt-out) hits are dropped.
 */
package com.google.analytics.tracking.android;

/**
 * A tracker: sends screen views and events to the service.
 */
public final class bn {
    private final String trackingId;
    private boolean anonymizeIp = false;
    private String appVersion = "";

    bn(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean anonymize) {
        anonymizeIp = anonymize;
    }

    public void b(String version) {
        appVersion = version;
    }

    /**
     * Sends a screen view.
     */
    public void c(String screen) {
        send("view " + screen);
    }

    /**
     * Sends an event.
     */
    public void a(String category, String action, String label, Long value) {
        send("event " + category + "/" + action + "/" + label + "/" + value);
    }

    private void send(String hit) {
        v.a().send(trackingId + (appVersion.isEmpty() ? "" : " v" + appVersion) + " " + hit
            + (anonymizeIp ? " (anonymized)" : ""));
    }
}
