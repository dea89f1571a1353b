/*
 * Attaches ads to a page. setupAds adds a SlidingPanel below the page's layout, asks the shared
 * AdNetworkChain for a network, tags that network's banner with its priority and starts the load.
 * onStart picks and preloads an interstitial, which onBackPressed shows only if it is ready. The
 * other hooks forward pause, resume, stop and destroy to the chain and the interstitial selector.
 * All state is static, so every page shares one chain and one current interstitial.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Ties the banner chain and the interstitial to a page's layout and lifecycle.
 */
final class AdLayoutHelper {
    private static final AdNetworkChain adNetworkChain = new AdNetworkChain();

    // The interstitial chosen when the last page started.
    private static AdFlowBase interstitial = null;

    private AdLayoutHelper() {
    }

    /**
     * Puts a sliding panel at the bottom of the layout and loads the chosen network's banner
     * into it.
     */
    static void setupAds(final Activity activity, final LinearLayout layout, final AdCallback callback) {
        final SlidingPanel panel = new SlidingPanel(activity);
        layout.addView(panel, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AdBannerBase network = adNetworkChain.chooseNetwork();
        if (network != null) {
            final View banner = network.createBannerView(activity.getLayoutInflater());
            if (banner != null) {
                // The priority tag lets the banner be found again by priority; the AdMob banner,
                // for example, is tagged 1.
                banner.setTag(Integer.valueOf(network.getPriority()));
                panel.addView(banner);
            }
            // The chain-wide create dispatch runs only when a network was chosen, and before its
            // load starts.
            AdNetworkChain.dispatchCreate(activity);
            // The panel, not the banner, is passed in, so the network keeps the panel as its
            // container.
            network.loadBanner(activity, panel, callback);
        }
    }

    static void onStart(final Activity activity) {
        // Replaced on each page start; a null result leaves no interstitial, and onBackPressed
        // then shows nothing.
        interstitial = InterstitialAdSelector.selectInterstitialAd();
        if (interstitial != null) {
            interstitial.loadAd();
        }
    }

    static void onBackPressed(final Activity activity) {
        // Shows the ad only when one is chosen and ready; otherwise nothing is shown.
        if (interstitial != null && interstitial.isAvailable()) {
            interstitial.showAd(activity);
        }
    }

    static void onPause(final Activity activity) {
        AdNetworkChain.dispatchPause(activity);
    }

    static void onResume(final Activity activity) {
        AdNetworkChain.dispatchResume(activity);
    }

    static void pauseAds() {
        InterstitialAdSelector.onPauseInterstitials();
    }

    static void stopAds() {
        InterstitialAdSelector.clearInterstitials();
        AdNetworkChain.checkNetworks();
    }

    static void onDestroy(final Activity activity) {
        InterstitialAdSelector.releaseInterstitials();
        InterstitialAdSelector.releaseNullInterstitials();
        AdNetworkChain.releaseNetworks();
        AdNetworkChain.resetCutOffs();
    }
}
