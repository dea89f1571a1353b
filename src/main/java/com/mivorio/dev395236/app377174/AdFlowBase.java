package com.mivorio.dev395236.app377174;

import android.app.Activity;

/**
 * An interstitial ad; pending is set while it has been chosen and not yet shown.
 */
public abstract class AdFlowBase {
    /**
     * Cleared by a subclass once the ad has actually been shown.
     */
    boolean pending = false;

    protected abstract boolean isAvailable();

    protected abstract boolean showAd(Activity activity);

    protected abstract void releaseAd();

    /**
     * Fetches the ad so that it is available when it is to be shown. Flows that have nothing to
     * fetch keep this default.
     */
    protected void loadAd() {
    }
}
