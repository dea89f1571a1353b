package com.mivorio.dev395236.app377174;

import android.view.View;

/**
 * Moves a banner section along the fallback chain of ad networks.
 */
public interface AdManager {
    /**
     * A network calls this when its banner arrives.
     */
    void resetFallbackIndex();

    /**
     * A network calls this with its container when its banner fails.
     */
    void loadNextFallbackAd(View view);
}
