/*
 * Serves AdMob banners as priority 1 of the fallback chain and listens to the AdView it creates.
 * createBannerView makes the AdView, and loadBanner records the container and starts the load. A
 * received ad reports to analytics, resets the chain's fallback index through adManager, and
 * slides a SlidingPanel container in. A failed ad fades the view out and passes the container to
 * the next network. Pause and resume reach the AdView only when one exists.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.google.ads.AdView;

/**
 * The AdMob banner network, slot 1 of the fallback chain.
 */
public final class AdMobBanner extends AdBannerBase implements AdNetworkMarker, AdView.Listener {

    private static final String AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";

    private AdView adView = null;
    private ViewGroup container = null;

    @Override
    public View createBannerView(final LayoutInflater layoutInflater) {
        adView = new AdView(layoutInflater.getContext(), AD_UNIT_ID);
        adView.setListener(this);
        return adView;
    }

    @Override
    protected boolean isAvailable() {
        return adView != null;
    }

    @Override
    public boolean loadBanner(final Activity activity, final ViewGroup view, final AdCallback callback) {
        // The container is stored even when there is no AdView, since the failure path later
        // passes it to the chain.
        container = view;
        if (adView == null) {
            return false;
        }
        adView.loadAd();
        return true;
    }

    @Override
    protected boolean isViewShown(final View view) {
        if (!(view instanceof AdView)) {
            return false;
        }
        // Adopts the given view as this network's AdView, so later pause, resume and load calls
        // act on it.
        adView = (AdView) view;
        adView.clearAnimation();
        adView.setVisibility(View.VISIBLE);
        adView.loadAd();
        return true;
    }

    @Override
    protected int getPriority() {
        return 1;
    }

    @Override
    protected void onPause(final Activity activity) {
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume(final Activity activity) {
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onAdReceived(final AdView view) {
        adLoaded = true;
        AnalyticsUtil.onAdReceived();
        // adManager is null until the chain assigns one, so the fallback reset is skipped for a
        // network that was never handed a section.
        if (adManager != null) {
            adManager.resetFallbackIndex();
        }
        if (container instanceof SlidingPanel) {
            ((SlidingPanel) container).slideIn();
        }
    }

    /**
     * Fades the banner out and hands the section to the next network of the chain; the panel
     * slides out when no network has filled it.
     */
    @Override
    public void onAdFailed(final AdView view) {
        // Cleared first; the slide-out check below reads it again only after the fallback call has
        // returned.
        adLoaded = false;
        AnalyticsUtil.onAdFailed();
        final Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);
        fadeOut.setAnimationListener(new WeakViewVisibilitySetter(view));
        view.startAnimation(fadeOut);
        if (adManager != null) {
            adManager.loadNextFallbackAd(container);
        }
        // The panel slides out only when adLoaded is still false after the fallback call; a
        // container that is not a SlidingPanel is left untouched.
        if (!adLoaded && container instanceof SlidingPanel) {
            ((SlidingPanel) container).slideOut();
        }
    }

    @Override
    public void onAdClicked(final AdView view) {
        AnalyticsUtil.onAdClicked();
    }
}
