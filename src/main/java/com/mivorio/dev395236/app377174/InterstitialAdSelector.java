/*
 * Picks the interstitial ad to show from a random value and per-network cut-offs. Only the AdMob
 * entry takes part in the pick, and it is created on first use and then reused. Because the AdMob
 * percentage is forced to 100 and its cut-off then becomes 100, every random value from 0 to 99
 * falls below it. As a result, selectInterstitialAd always returns the AdMob interstitial, marked
 * pending.
 */
package com.mivorio.dev395236.app377174;

import java.util.Random;

public final class InterstitialAdSelector {
    /**
     * Built lazily inside selectInterstitialAd and then kept, so every later selection hands back
     * this same object.
     */
    private static AdMobInterstitial adMobInterstitial = null;
    private static NullInterstitialAd nullInterstitialA = null;
    private static NullInterstitialAdB nullInterstitialB = null;
    private static ActivityAdFlow secondaryInterstitial = null;

    private static int tapgagePercentage = -1;
    private static int mobPartnerPercentage = -1;
    private static int appBrainPercentage = -1;
    private static int adMobPercentage = -1;
    private static int amazonPercentage = -1;
    private static int samsungAdHubPercentage = -1;
    private static int appLovinPercentage = -1;
    private static int startAppPercentage = -1;
    private static int airpushPercentage = -1;
    private static int millennialMediaPercentage = -1;
    private static int mobileCorePercentage = -1;

    private static int tapgageCutOff = -1;
    private static int mobPartnerCutOff = -1;
    private static int appBrainCutOff = -1;
    private static int adMobCutOff = -1;
    private static int amazonCutOff = -1;
    private static int samsungAdHubCutOff = -1;
    private static int appLovinCutOff = -1;
    private static int startAppCutOff = -1;
    private static int airpushCutOff = -1;
    private static int millennialMediaCutOff = -1;
    private static int mobileCoreCutOff = -1;

    /**
     * Nothing in this class sets this to true, so the cut-off block in selectInterstitialAd runs
     * again on every call.
     */
    private static boolean percentagesInitialized = false;

    static void releaseInterstitials() {
        if (nullInterstitialA != null) {
            final NullInterstitialAd ad = nullInterstitialA;
        }
    }

    static void releaseNullInterstitials() {
        if (nullInterstitialB != null) {
            final NullInterstitialAdB ad = nullInterstitialB;
        }
        if (secondaryInterstitial != null) {
            final ActivityAdFlow ad = secondaryInterstitial;
        }
    }

    static void checkNullInterstitials() {
        if (nullInterstitialB != null) {
            final NullInterstitialAdB ad = nullInterstitialB;
        }
        if (nullInterstitialA != null) {
            final NullInterstitialAd ad = nullInterstitialA;
        }
    }

    static void checkSecondaryInterstitial() {
        if (secondaryInterstitial != null) {
            final ActivityAdFlow ad = secondaryInterstitial;
        }
    }

    static void onPauseInterstitials() {
    }

    static void clearInterstitials() {
    }

    /**
     * Choose an interstitial ad to be delivered.
     * @return the AdMob interstitial, or null if the random value is not below its cut-off.
     */
    public static AdFlowBase selectInterstitialAd() {
        AdFlowBase adToReturn = null;

        // A value from 0 to 99 inclusive.
        final int nRandomValue = new Random().nextInt(100);
        final int totalPercentageAssigned = adMobPercentage;
        // The percentage starts at -1, so the first call sets it to 100, and later calls find 100
        // and leave it alone.
        if (totalPercentageAssigned != 100) {
            adMobPercentage = 100;
        }

        if (!percentagesInitialized) {
            int cutOff = 0;
            // With the percentage at 100, the cut-off becomes 0 + 100 = 100.
            adMobCutOff = cutOff + adMobPercentage;
            cutOff += adMobPercentage;
        }

        // Any value from 0 to 99 is below a cut-off of 100, so this branch is taken on every call.
        if (nRandomValue < adMobCutOff) {
            if (adMobInterstitial == null) {
                adMobInterstitial = new AdMobInterstitial("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
            }
            adToReturn = adMobInterstitial;
        }
        // Only a chosen ad is marked pending, and a null result is returned unchanged.
        if (adToReturn != null) {
            adToReturn.pending = true;
        }
        return adToReturn;
    }

}
