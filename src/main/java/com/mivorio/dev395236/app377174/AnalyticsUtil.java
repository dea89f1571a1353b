/*
 * Static analytics entry points for activity lifecycle, screen views, ad events and the analytics
 * preference. Each call is routed by three static flags: analyticsEnabled passes it to
 * com.google.analytics.tracking.android.n, trackerEnabled passes it to AnalyticsTracker, and
 * debugEnabled only touches NoOpTokenHolder, apart from choosing a listener in setupPreferences.
 * The enable_analytics default preference is shared state: setAnalyticsEnabled writes it,
 * isAnalyticsEnabled reads it and setupPreferences binds the checkbox to it. AnalyticsTracker
 * ignores calls until startTracking has initialized it.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public final class AnalyticsUtil
{
	private static boolean analyticsEnabled = true;
	private static boolean trackerEnabled = false;
	private static boolean debugEnabled = false;
 	
	static void reportActivityStop(Activity activity)
	{
		if (AnalyticsUtil.analyticsEnabled)
			com.google.analytics.tracking.android.n.a().b(activity);

		if (AnalyticsUtil.trackerEnabled)
			AnalyticsTracker.getInstance().sendEmptyEvent();

		if (AnalyticsUtil.debugEnabled)
		{
			NoOpToken t = NoOpTokenHolder.instance;
		}
	}

	static void reportActivityStart(Activity activity, String screenName)
	{
		if (AnalyticsUtil.analyticsEnabled)
			com.google.analytics.tracking.android.n.a().a(activity);

		if (AnalyticsUtil.trackerEnabled)
			AnalyticsTracker.getInstance().trackScreen(screenName);

		if (AnalyticsUtil.debugEnabled)
		{
			NoOpToken t = NoOpTokenHolder.instance;
		}
	}

	static void startTracking(Context context)
	{
		if (AnalyticsUtil.analyticsEnabled)
			com.google.analytics.tracking.android.n.a().a(context);

		if (AnalyticsUtil.trackerEnabled)
			AnalyticsTracker.getInstance().initialize(context);

		if (AnalyticsUtil.debugEnabled)
		{
			NoOpToken t = NoOpTokenHolder.instance;
		}
	}

	static void setAnalyticsEnabled(Context context, boolean enable)
	{
		// A missing context or missing preferences leave the stored value unchanged; commit writes
		// before returning, so the new value is in place for the next read.
		if (context == null)
			return;

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

		if (sp == null)
			return;

		SharedPreferences.Editor ed = sp.edit();
		ed.putBoolean("enable_analytics", enable);
		ed.commit();
	}

	static void setupPreferences(SherlockPreferenceActivity prefs)
	{
		if (!AnalyticsUtil.isAnyEnabled())
			return;

		prefs.addPreferencesFromResource(R.xml.analytics_prefs);
		CheckBoxPreference preference = (CheckBoxPreference) prefs.findPreference("enable_analytics");

		if (preference == null)
			return;

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(prefs);
		if (sp == null)
			return;

		PrefSyncListener syncListener = new PrefSyncListener(sp, preference);

		// Only this branch registers syncListener, so the checkbox follows opt-out changes from
		// the analytics object only when the tracker flag is on; with analyticsEnabled alone the
		// box is shown but gets no change listener.
		if (AnalyticsUtil.trackerEnabled)
		{
			AnalyticsTracker.getInstance().setListener(syncListener);
			preference.setOnPreferenceChangeListener(new AnalyticsPrefListener());
		}
		else if (AnalyticsUtil.debugEnabled)
		{
			NoOpToken t = NoOpTokenHolder.instance;
			preference.setOnPreferenceChangeListener(new AnalyticsPrefListenerAlt());
		}
	}

	static void trackView(String page)
	{
		if (analyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().c(page);
		}
	}

	static void trackEvent(String category, String action)
	{
		if (analyticsEnabled)
		{
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().a(category, action, null, null);
		}
	}

	static boolean isAnyEnabled()
	{
		return (AnalyticsUtil.analyticsEnabled || AnalyticsUtil.trackerEnabled
				|| AnalyticsUtil.debugEnabled);
	}

	static void initOptionalTracker()
	{
		if (debugEnabled)
		{
			NoOpToken t = NoOpTokenHolder.instance;
		}
	}

	static void trackOptionalEvent(String category, String action)
	{
		// Events reach AnalyticsTracker only when trackerEnabled is on and its static disabled
		// flag is off; AnalyticsTracker.trackEvent then checks its own flags as well.
		if (trackerEnabled && !AnalyticsTracker.getDisabled())
			AnalyticsTracker.getInstance().trackEvent(category, action, null, null);
	}

	static boolean isAnalyticsEnabled(Context context)
	{
		boolean enabled = false;

		if (context != null)
		{
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

			if (sp != null)
				enabled = sp.getBoolean("enable_analytics", true);
		}

		return enabled;
	}

	static void onAdClicked()
	{
		reportAdEvent("AdMob", "Clicked");
	}

	static void reportAdEvent(String category, String action)
	{
		// Each of the three calls checks its own flag, so one ad event can reach both backends,
		// one of them, or neither.
		AnalyticsUtil.trackEvent(category, action);
		AnalyticsUtil.trackOptionalEvent(category, action);
		AnalyticsUtil.initOptionalTracker();
	}

	static void onAdReceived()
	{
		reportAdEvent("AdMob", "Received");
	}

	static void onAdFailed()
	{
		reportAdEvent("AdMob", "Failed (Nothing Received)");
	}
}
