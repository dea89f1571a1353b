/*
 * Provides an interstitial ad that is never available and never shows. Every override either
 * returns false or does nothing.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;

/**
 * An interstitial ad object that does nothing.
 */
public final class NullInterstitialAdB extends AdFlowBase {

    @Override
    protected boolean isAvailable() {
        return false;
    }

    @Override
    protected boolean showAd(final Activity activity) {
        return false;
    }

    @Override
    protected void releaseAd() {
    }
}
