/*
 * Drives the ad code of the custom pages under Robolectric and checks it through the views it
 * leaves and the Analytics and AdService log lines it writes. AdView's no-fill switch is static,
 * so once a test sets it, every later test would also get no fill; fillAgain turns it off after
 * each test. Ad answers are posted to the main looper, so a test runs the looper through settle
 * before it reads the panel or the logs.
 */
package com.mivorio.dev395236.app377174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.AdView;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void fillAgain() {
        AdView.setNoFill(false);
    }

    /**
     * Counts the log entries under the tag whose message contains the text anywhere, so "event
     * AdMob/Received" also matches a longer message that holds it.
     */
    static int count(String tag, String text) {
        int found = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                found++;
            }
        }
        return found;
    }

    /**
     * Moves the main looper two seconds ahead on Robolectric's clock. This runs what AdView.loadAd
     * posts, and anything delayed by up to two seconds.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aPageShowsTheAdMobBannerInItsSlidingPanel() {
        Activity page = CustomPageTest.open(Custompage184972.class, null);
        settle();
        ViewGroup content = (ViewGroup) page.findViewById(R.id.contentLayout);
        SlidingPanel panel = (SlidingPanel) page.findViewById(R.id.ad_panel);
        // The ad panel is expected as the last child of the content layout, below the page.
        assertSame(panel, content.getChildAt(content.getChildCount() - 1));
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Priority 1 finds the banner by its Integer tag, as the last test shows.
        TextView banner = (TextView) AdViewHelper.findAdView(panel, 1);
        assertEquals("Ad", banner.getText().toString());
        assertEquals(1, count("Analytics", "event AdMob/Received"));

        // AdView reports a click only while it shows text, so this click counts once only because
        // the banner was filled.
        banner.performClick();
        assertEquals(1, count("Analytics", "event AdMob/Clicked"));
    }

    @Test
    public void withNoFillTheChainMovesOnAndThePanelHides() {
        Activity page = CustomPageTest.open(Custompage184987.class, null);
        settle();
        SlidingPanel panel = (SlidingPanel) page.findViewById(R.id.ad_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // From here every load reports no ad. The chain's next load then fails, which should hide
        // both the panel and the banner and log one failure line for each tag.
        AdView.setNoFill(true);
        new AdNetworkChain().loadNextFallbackAd(panel);
        settle();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, AdViewHelper.findAdView(panel, 1).getVisibility());
        assertEquals(1, count("Analytics", "event AdMob/Failed (Nothing Received)"));
        assertEquals(1, count("AdService", "no banner"));
    }

    @Test
    public void backShowsTheInterstitialOnlyWhenOneLoaded() {
        Activity page = CustomPageTest.open(Custompage184992.class, null);
        // The first page opens with ads filling, so its interstitial loads and BACK shows it and
        // finishes the page. The second page opens under no fill, and a count still at 1 shows
        // that BACK showed nothing there.
        page.onBackPressed();
        assertEquals(1, count("AdService", "interstitial shown"));
        assertTrue(page.isFinishing());

        AdView.setNoFill(true);
        Activity other = CustomPageTest.open(Custompage184993.class, null);
        other.onBackPressed();
        assertEquals(1, count("AdService", "interstitial shown"));
    }

    @Test
    public void adMobIsChosenForBannersAndInterstitials() {
        AdNetworkChain chain = new AdNetworkChain();
        AdBannerBase network = chain.chooseNetwork();
        assertTrue(network instanceof AdMobBanner);
        assertSame(chain, network.adManager);
        // A freshly chosen network has not loaded yet; after resetCutOffs the same chain still
        // hands back the same instance.
        assertFalse(network.adLoaded);
        AdNetworkChain.resetCutOffs();
        assertSame(network, chain.chooseNetwork());

        AdFlowBase interstitial = InterstitialAdSelector.selectInterstitialAd();
        assertTrue(interstitial instanceof AdMobInterstitial);
        assertTrue(interstitial.pending);
        assertSame(interstitial, InterstitialAdSelector.selectInterstitialAd());
    }

    @Test
    public void theFallbackFindsTheBannerViewByItsPriority() {
        SlidingPanel panel = new SlidingPanel(CustomPageTest.open(Custompage184963.class, null));
        View banner = new View(panel.getContext());
        banner.setTag(Integer.valueOf(1));
        panel.addView(banner);
        assertSame(banner, AdViewHelper.findAdView(panel, 1));
        assertNull(AdViewHelper.findAdView(panel, 4));
    }
}
