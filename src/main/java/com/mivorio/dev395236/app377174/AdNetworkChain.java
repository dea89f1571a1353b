package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.View;

import java.util.Random;

/**
 * Chooses the network to be asked for a banner ad, and moves on to the next enabled network
 * of the fallback chain when asked to.
 */

public final class AdNetworkChain implements AdManager {

    /**
     * Set to false to disable LeadBolt ads.
     */
    private static final boolean leadBoltEnabled = false;

    // static instances of the ad network objects.
    private static AdMobBanner adMobBanner = null;
    /**
     * Each network object is created lazily on first choice and then reused for the life of the
     * process.
     */
    private static AdZerkNetwork adZerkNetwork = null;
    private static InterstitialAdNetwork interstitialAdNetwork = null;
    private static LeadBoltNetwork leadBoltNetwork = null;
    private static PlaceholderBannerNetwork placeholderBannerNetwork = null;
    private static NoFillBannerA noFillBannerA = null;
    private static PlaceholderBannerNetworkB placeholderBannerNetworkB = null;
    private static NoFillBannerB noFillBannerB = null;
    private static PlaceholderBannerNetworkC placeholderBannerNetworkC = null;
    private static NoFillBannerC noFillBannerC = null;
    private static PlaceholderBannerNetworkD placeholderBannerNetworkD = null;
    private static NoFillBannerD noFillBannerD = null;
    private static PlaceholderBannerNetworkE placeholderBannerNetworkE = null;
    
    // Ads are enabled
    private static final boolean adsEnabled = true;

    // Percentage of banner requests given to each network
    private static int adMobPercentage = -1;
    /**
     * -1 means unset; chooseNetwork replaces the value of each enabled network whenever the
     * enabled total is not 100.
     */
    private static int millennialMediaPercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int adZerkPercentage = -1;
    private static int media152Percentage = -1;
    private static int staticAdPercentage = -1;
    private static int leadBoltPercentage = -1;
    private static int adIQuityPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;

    /**
     * Random values below this cut-off choose the AdMob ad network.
     */
    private static int adMobCutOff = -1;
    /**
     * Cut-offs are cumulative upper bounds for a random value in 0..99, in the order the enabled
     * networks are listed.
     */
    private static int millennialMediaCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int adZerkCutOff = -1;
    private static int media152CutOff = -1;

    /**
     * When LeadBolt is enabled, random values below this cut-off choose it.
     */
    private static int leadBoltCutOff = -1;

    private static int adIQuityCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int staticAdCutOff = -1;

    // while false, the cut-offs are computed on each network choice
    private static boolean cutOffsInitialized = false;

    // The maximum value of the fallback index. This limits the number of fallback ads that are
    // queried when a network does not have an ad to return. It is never below 7.
    private static final int maxFallbackIndex = Math.max(countEnabledNetworks(), 7);

    // The current index in the fallback chain. A value of 0 means 'no fallback queried yet',
    // a value of 1 means 'the first network in the fallback chain was queried', and so on.
    private static int currentFallbackIndex = 0;

	// true when admob is disabled and no ads from admob are to be shown
	private static boolean admobDisabled = false;

    /**
     * Clears the cut-offs only when AdMob had been disabled, so the next choice recomputes them;
     * it always re-enables AdMob afterwards.
     */
    static void resetCutOffs() {
        if (admobDisabled) {
            cutOffsInitialized = false;

            adMobCutOff = -1;
            millennialMediaCutOff = -1;
            mobPartnerCutOff = -1;
            adZerkCutOff = -1;
            media152CutOff = -1;
            leadBoltCutOff = -1;
            adIQuityCutOff = -1;
            amazonCutOff = -1;
            samsungAdHubCutOff = -1;
            appLovinCutOff = -1;
            startAppCutOff = -1;
            airpushCutOff = -1;
            staticAdCutOff = -1;
        }
		// Runs on both paths, so after this call AdMob always counts as enabled again.
		admobDisabled = false;
    }

    /**
     * Forwards the activity's creation to every network created so far; networks never chosen are
     * skipped.
     */
    static void dispatchCreate(final Activity activity) {
        if (adMobBanner != null) {
            adMobBanner.onCreate(activity);
        }
        if (placeholderBannerNetwork != null) {
            placeholderBannerNetwork.onCreate(activity);
        }
        if (placeholderBannerNetworkB != null) {
            placeholderBannerNetworkB.onCreate(activity);
        }
        if (noFillBannerA != null) {
            noFillBannerA.onCreate(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onCreate(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onCreate(activity);
        }
        if (interstitialAdNetwork != null) {
            interstitialAdNetwork.onCreate(activity);
        }
        if (noFillBannerC != null) {
            noFillBannerC.onCreate(activity);
        }
        if (placeholderBannerNetworkC != null) {
            placeholderBannerNetworkC.onCreate(activity);
        }
        if (noFillBannerD != null) {
            noFillBannerD.onCreate(activity);
        }
        if (placeholderBannerNetworkD != null) {
            placeholderBannerNetworkD.onCreate(activity);
        }
        if (noFillBannerB != null) {
            noFillBannerB.onCreate(activity);
        }
        if (placeholderBannerNetworkE != null) {
            placeholderBannerNetworkE.onCreate(activity);
        }
    }

    /**
     * Forwards the pause only to networks created so far.
     */
    static void dispatchPause(final Activity activity) {
        if (adMobBanner != null) {
            adMobBanner.onPause(activity);
        }
        if (placeholderBannerNetwork != null) {
            placeholderBannerNetwork.onPause(activity);
        }
        if (placeholderBannerNetworkB != null) {
            placeholderBannerNetworkB.onPause(activity);
        }
        if (noFillBannerA != null) {
            noFillBannerA.onPause(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onPause(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onPause(activity);
        }
        if (interstitialAdNetwork != null) {
            interstitialAdNetwork.onPause(activity);
        }
        if (noFillBannerC != null) {
            noFillBannerC.onPause(activity);
        }
        if (placeholderBannerNetworkC != null) {
            placeholderBannerNetworkC.onPause(activity);
        }
        if (noFillBannerD != null) {
            noFillBannerD.onPause(activity);
        }
        if (placeholderBannerNetworkD != null) {
            placeholderBannerNetworkD.onPause(activity);
        }
        if (noFillBannerB != null) {
            noFillBannerB.onPause(activity);
        }
        if (placeholderBannerNetworkE != null) {
            placeholderBannerNetworkE.onPause(activity);
        }
    }

    /**
     * Forwards the resume only to networks created so far.
     */
    static void dispatchResume(final Activity activity) {
        if (adMobBanner != null) {
            adMobBanner.onResume(activity);
        }
        if (placeholderBannerNetwork != null) {
            placeholderBannerNetwork.onResume(activity);
        }
        if (placeholderBannerNetworkB != null) {
            placeholderBannerNetworkB.onResume(activity);
        }
        if (noFillBannerA != null) {
            noFillBannerA.onResume(activity);
        }
        if (adZerkNetwork != null) {
            adZerkNetwork.onResume(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onResume(activity);
        }
        if (interstitialAdNetwork != null) {
            interstitialAdNetwork.onResume(activity);
        }
        if (noFillBannerC != null) {
            noFillBannerC.onResume(activity);
        }
        if (placeholderBannerNetworkC != null) {
            placeholderBannerNetworkC.onResume(activity);
        }
        if (noFillBannerD != null) {
            noFillBannerD.onResume(activity);
        }
        if (placeholderBannerNetworkD != null) {
            placeholderBannerNetworkD.onResume(activity);
        }
        if (noFillBannerB != null) {
            noFillBannerB.onResume(activity);
        }
        if (placeholderBannerNetworkE != null) {
            placeholderBannerNetworkE.onResume(activity);
        }
    }

    static void checkNetworks() {
        if (adMobBanner != null) {
            final AdMobBanner network = adMobBanner;
        }
        if (placeholderBannerNetwork != null) {
            final PlaceholderBannerNetwork network = placeholderBannerNetwork;
        }
        if (placeholderBannerNetworkB != null) {
            final PlaceholderBannerNetworkB network = placeholderBannerNetworkB;
        }
        if (noFillBannerA != null) {
            final NoFillBannerA network = noFillBannerA;
        }
        if (adZerkNetwork != null) {
            final AdZerkNetwork network = adZerkNetwork;
        }
        if (leadBoltNetwork != null) {
            final LeadBoltNetwork network = leadBoltNetwork;
        }
        if (interstitialAdNetwork != null) {
            final InterstitialAdNetwork network = interstitialAdNetwork;
        }
        if (noFillBannerC != null) {
            final NoFillBannerC network = noFillBannerC;
        }
        if (placeholderBannerNetworkC != null) {
            final PlaceholderBannerNetworkC network = placeholderBannerNetworkC;
        }
        if (noFillBannerD != null) {
            final NoFillBannerD network = noFillBannerD;
        }
        if (placeholderBannerNetworkD != null) {
            final PlaceholderBannerNetworkD network = placeholderBannerNetworkD;
        }
        if (noFillBannerB != null) {
            final NoFillBannerB network = noFillBannerB;
        }
        if (placeholderBannerNetworkE != null) {
            final PlaceholderBannerNetworkE network = placeholderBannerNetworkE;
        }
    }

    static void releaseNetworks() {
    }

    /**
     *
     * @return the number of enabled ad networks
     */
    private static int countEnabledNetworks() {
        // With LeadBolt switched off this is 1 while AdMob is enabled and 0 otherwise.
        int enabledNetworks = 0;
        if (!admobDisabled) {
            enabledNetworks++;
        }

        if (leadBoltEnabled) {
            enabledNetworks++;
        }
        return enabledNetworks;
    }

    /**
     * Factory method to return the AdMob network object
     * @return the AdMob network object
     */
    private static AdBannerBase getAdMobNetwork() {
        // Reuses one instance so every chooser and fallback call shares its state.
        if (adMobBanner == null) {
            adMobBanner = new AdMobBanner();
        }
        return adMobBanner;
    }

    private static AdBannerBase getLeadBoltNetwork() {
        if (leadBoltNetwork == null) {
            leadBoltNetwork = new LeadBoltNetwork();
        }
        return leadBoltNetwork;
    }

    /**
     * Sets the current index value to 0, so the next call to loadNextFallbackAd will start
     * from index == 1.
     */
    @Override
    public void resetFallbackIndex() {
        // The next loadNextFallbackAd then starts searching at index 1.
        currentFallbackIndex = 0;
    }

    /**
     * Moves to the next network of the fallback chain and hands it the ad view found in the
     * given view.
     * @param view the view to be used to load an ad
     */
    @Override
    public void loadNextFallbackAd(final View view) {
        // Load the next fallback network, or nothing if we are at the end of the chain
        if (view != null) {
            AdBannerBase nextNetworkBase = null;

            // Advances before searching, so a network already tried at the old index is not tried
            // again.
            currentFallbackIndex++;

            // Take the first enabled network from the new index up to the end of the chain
            for (int index = currentFallbackIndex; index <= maxFallbackIndex; index++) {

                // AdMob owns slot 1 of the chain; once the index passes 1 it is not offered again
                // until a reset.
                if (!admobDisabled) {
                    if (index == 1) {
                        // Returning an AdMob network
                        nextNetworkBase = getAdMobNetwork();
                        break;
                    }
                }

                if (leadBoltEnabled) {
                    // LeadBolt owns slot 4 and is only reachable while it is enabled.
                    if (index == 4) {
                        // Returning a LeadBolt network
                        nextNetworkBase = getLeadBoltNetwork();
                        break;
                    }
                }

            }

            // If nextNetworkBase is null, there are no more networks to add, so we simply leave
            // this section alone (add nothing).

            if (nextNetworkBase != null) {
                // The chosen network reports back to this chain and starts out as not yet loaded.
                nextNetworkBase.adManager = this;
                nextNetworkBase.adLoaded = false;
            }

            if (nextNetworkBase != null) {
                // The ad view is looked up by the network's priority, so the priority must match
                // how the view was tagged.
                final View findView = AdViewHelper.findAdView(
                    view, nextNetworkBase.getPriority());

                // If no matching view exists the network is not shown.
                if (findView != null) {
                    nextNetworkBase.isViewShown(findView);
                }
            }
        }
    }

    /**
     * Splits 100% evenly between the enabled networks when their percentages don't add up to
     * 100, then picks a network with a random value and the cut-offs.
     * @return the network to be asked for an ad in a banner section, or null
     */
    public AdBannerBase chooseNetwork() {
        AdBannerBase adToReturn = null;
        if (adsEnabled) {
            // A fresh value in 0..99 on each call; it is compared against the cumulative cut-offs.
            final int nRandomValue = new Random().nextInt(100);
            final int maxNetworks = countEnabledNetworks();
            int totalPercentageAssigned = 0;
            if (!admobDisabled) {
                totalPercentageAssigned += adMobPercentage;
            }
            if (leadBoltEnabled) {
                totalPercentageAssigned += leadBoltPercentage;
            }

            // Percentages are split again when the enabled ones don't sum to 100, including while
            // they are still -1.
            if (totalPercentageAssigned != 100) {
                if (maxNetworks > 0) {
                    // Example with 3 networks: 100 / 3 = 33 each, and the remainder 1 goes to the
                    // first enabled one, giving 34, 33, 33.
                    final int remainder = 100 % maxNetworks;
                    // the percentage assigned to each network
                    final int networkPercentage = maxNetworks == 1 ? 100 : 100 / maxNetworks;
                    // one network will get this remainder
                    int addToNetwork = remainder;

                    // AdMob is the first enabled network, so it takes the remainder; with AdMob
                    // alone it gets 100.
                    if (!admobDisabled) {
                        adMobPercentage = networkPercentage + addToNetwork;
                        addToNetwork = 0;
                    }

                    if (leadBoltEnabled) {
                        leadBoltPercentage = networkPercentage + addToNetwork;
                        // Cleared so only one network ever receives the remainder.
                        addToNetwork = 0;
                    }
                }
            }

            // init cut off percentages
            if (!cutOffsInitialized) {
                // Running sum; example: AdMob 50 and LeadBolt 50 give cut-offs 50 and 100.
                int cutOff = 0;

                if (!admobDisabled) {
                    cutOff = adMobPercentage;
                    adMobCutOff = cutOff;
                }

                if (leadBoltEnabled) {
                    cutOff += leadBoltPercentage;
                    leadBoltCutOff = cutOff;
                }
            }

            // Checked in cut-off order, so each network takes the random values between the
            // previous cut-off and its own.
            if (!admobDisabled && nRandomValue < adMobCutOff) {
                adToReturn = getAdMobNetwork();
            } else if  (leadBoltEnabled && nRandomValue < leadBoltCutOff) {
                adToReturn = getLeadBoltNetwork();
            }
            if (adToReturn != null) {
                adToReturn.adManager = this;
                adToReturn.adLoaded = false;
                // A fresh choice restarts the fallback chain from its first slot.
                currentFallbackIndex = 0;
            }
        }
        return adToReturn;
    }
}
