/*
 * Stand-in for the mobile ad service's full-screen interstitial, which no package registry
 * serves. It fetches nothing: once loaded it reports ready, and when shown it logs that it was
 * shown. After a test's call to AdView.setNoFill(true), a load finds no ad.
 */
package com.google.ads;

import android.util.Log;

public class InterstitialAd {
    private final String adUnitId;
    private boolean ready = false;

    public InterstitialAd(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // Ready at once here, unlike the real ad, which loads asynchronously.
        ready = !AdView.noFill;
        Log.i("AdService", (ready ? "interstitial ready: " : "no interstitial: ") + adUnitId);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Logs the showing; the ad is used up and has to be loaded again.
     */
    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        Log.i("AdService", "interstitial shown: " + adUnitId);
        return true;
    }
}
