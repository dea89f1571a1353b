/*
 * Extends AdBannerBase with a network that always answers no: unavailable, no banner view, no
 * loaded banner, never shown, and priority 0.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A banner network that does nothing.
 */
public final class LeadBoltNetwork extends AdBannerBase {

    @Override
    public View createBannerView(final LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    protected boolean isAvailable() {
        return false;
    }

    @Override
    public boolean loadBanner(final Activity activity, final ViewGroup view, final AdCallback callback) {
        // Leaves the activity, container and callback untouched and returns false, so no callback
        // is ever made from here.
        return false;
    }

    @Override
    protected boolean isViewShown(final View view) {
        return false;
    }

    @Override
    protected int getPriority() {
        return 0;
    }
}
