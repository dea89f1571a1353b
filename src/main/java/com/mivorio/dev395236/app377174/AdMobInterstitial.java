/*
 * Wraps one AdMob interstitial. loadAd creates it from the stored unit id on first use and starts
 * a load unless one is ready. showAd shows it only when ready and clears pending on success.
 * releaseAd drops it, so the next loadAd creates a new one.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;

import com.google.ads.InterstitialAd;

/**
 * The AdMob interstitial, loaded when a page starts and shown on BACK.
 */
public final class AdMobInterstitial extends AdFlowBase {
    private final String adUnitId;
    private InterstitialAd interstitial = null;

    public AdMobInterstitial(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    protected void loadAd() {
        if (interstitial == null) {
            interstitial = new InterstitialAd(adUnitId);
        }
        // A ready ad is kept rather than fetched again.
        if (!interstitial.isReady()) {
            interstitial.loadAd();
        }
    }

    @Override
    protected boolean isAvailable() {
        return interstitial != null && interstitial.isReady();
    }

    @Override
    protected boolean showAd(final Activity activity) {
        final boolean shown = isAvailable() && interstitial.show();
        if (shown) {
            pending = false;
        }
        return shown;
    }

    @Override
    protected void releaseAd() {
        interstitial = null;
    }
}
