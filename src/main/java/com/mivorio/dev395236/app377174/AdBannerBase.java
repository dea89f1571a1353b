package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner ad network of the fallback chain. The chain sets adManager and clears adLoaded each
 * time it hands the network a banner section.
 */
public abstract class AdBannerBase {
    /**
     * Set by the chain for each banner section; may be null, so networks check it before calling.
     */
    AdManager adManager = null;
    /**
     * True once the current section has a banner; a failure clears it.
     */
    boolean adLoaded = false;

    /**
     * @return the view the banner is shown in, or null when the network has none
     */
    public abstract View createBannerView(LayoutInflater layoutInflater);

    /**
     * False when the network cannot serve an ad.
     */
    protected abstract boolean isAvailable();

    /**
     * Asks the network for a banner to be shown in the given container.
     * @return true when the load was started
     */
    public abstract boolean loadBanner(Activity activity, ViewGroup view, AdCallback callback);

    /**
     * Shows the network's banner again in the given view, found by the network's priority.
     * @return true when the network took the view
     */
    protected abstract boolean isViewShown(View view);

    /**
     * @return the network's slot in the fallback chain; its banner view is tagged with it
     */
    protected abstract int getPriority();

    /**
     * Lifecycle hooks are no-ops by default; a network that holds a view overrides them.
     */
    protected void onCreate(final Activity activity) {
    }

    protected void onPause(final Activity activity) {
    }

    protected void onResume(final Activity activity) {
    }
}
