/*
 * Checks a page's analytics hits and the opt-out path from the Settings screen to the stored
 * preference and back. Hits and dropped hits are read from the Analytics log. The tracker from
 * AnalyticsTracker.getInstance is shared by all tests, so a test that sets its context clears it
 * again before it ends.
 */
package com.mivorio.dev395236.app377174;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Runs after every test, whether the test passed or failed.
     */
    @After
    public void optIn() {
        com.google.analytics.tracking.android.ap.a(RuntimeEnvironment.getApplication()).b(false);
    }

    @Test
    public void aPageSendsItsScreenViewWhenItStartsAndItsStopAfter() {
        ActivityController controller = Robolectric.buildActivity(Custompage184988.class).setup();
        assertEquals(1, AdsTest.count("Analytics", "hit: auto view " + Custompage184988.class.getName()));
        assertEquals(0, AdsTest.count("Analytics", "stop"));
        // The stop hit is expected only once the page is paused and stopped, not when it is set
        // up.
        controller.pause().stop();
        assertEquals(1, AdsTest.count("Analytics", "hit: stop " + Custompage184988.class.getName()));
    }

    @Test
    public void uncheckingTheSettingStoresItAndALaterPageKeepsNoHit() {
        Activity page = CustomPageTest.open(Custompage184994.class, null);
        assertTrue(shadowOf(page).clickMenuItem(R.id.settings));
        // Robolectric records the Settings intent without starting it, so the screen is built here
        // from that intent.
        SettingsActivity settings = (SettingsActivity) Robolectric.buildActivity(SettingsActivity.class,
            shadowOf(page).getNextStartedActivity()).setup().get();
        PreferenceScreen screen = settings.getPreferenceScreen();
        assertEquals("enable_analytics", screen.getPreference(0).getKey());
        // A click on position 0 toggles the enable_analytics checkbox, which the screen lists
        // first.
        screen.onItemClick(null, null, 0, 0);
        assertFalse(AnalyticsUtil.isAnalyticsEnabled(settings));

        // The number of hits is taken before the next page opens. It must not grow, and that
        // page's auto view is logged as dropped instead.
        int kept = AdsTest.count("Analytics", "hit:");
        CustomPageTest.open(Custompage184963.class, null);
        assertEquals(kept, AdsTest.count("Analytics", "hit:"));
        assertEquals(1, AdsTest.count("Analytics", "opted out, dropped: auto view " + Custompage184963.class.getName()));
    }

    @Test
    public void anOptOutStoresAndShowsFalseAndAnOptInTrue() {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(settings);
        CheckBoxPreference box = (CheckBoxPreference) ((SettingsActivity) settings).findPreference("enable_analytics");
        // The listener's argument is the inverse of the stored value: a(true) stores and shows
        // false, and a(false) stores and shows true.
        new PrefSyncListener(sp, box).a(true);
        assertFalse(sp.getBoolean("enable_analytics", true));
        assertFalse(box.isChecked());
        new PrefSyncListener(sp, box).a(false);
        assertTrue(sp.getBoolean("enable_analytics", false));
        assertTrue(box.isChecked());

        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // While the tracker has no context the preference keeps its value; once appContext is set,
        // the same call writes false.
        new OptOutSyncListener(tracker).a(true);
        assertTrue(sp.getBoolean("enable_analytics", false));
        tracker.appContext = settings;
        new OptOutSyncListener(tracker).a(true);
        assertFalse(sp.getBoolean("enable_analytics", true));
        tracker.appContext = null;

        // Both listeners accept the change by returning true, and each logs one event.
        assertTrue(new AnalyticsPrefListener().onPreferenceChange(box, Boolean.FALSE));
        assertEquals(1, AdsTest.count("Analytics", "event Analytics/Disabled in Prefs"));
        assertTrue(new AnalyticsPrefListenerAlt().onPreferenceChange(box, Boolean.TRUE));
        assertEquals(1, AdsTest.count("Analytics", "event Analytics/Enabled in Prefs"));
    }
}
