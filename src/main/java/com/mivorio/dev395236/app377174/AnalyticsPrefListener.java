/*
 * Change listener for the enable_analytics checkbox, installed by AnalyticsUtil.setupPreferences
 * when the tracker flag is on; an unticked box becomes an opt-out that is passed to
 * AnalyticsTracker.
 */
package com.mivorio.dev395236.app377174;

import android.preference.Preference;

final class AnalyticsPrefListener implements Preference.OnPreferenceChangeListener
{
	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		boolean optOut;

		if (!(Boolean) newValue)
			optOut = true;
		else
			optOut = false;

		if (optOut)
		{
			AnalyticsUtil.reportAdEvent("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.v.a().c();
		}

		AnalyticsTracker.getInstance().setOptOut(optOut);

		if (!optOut)
			AnalyticsUtil.reportAdEvent("Analytics", "Enabled in Prefs");

		// Returning true accepts the change, so the preference stores the new checked state.
		return true;
	}
}
