/*
 * Listener installed by AnalyticsUtil.setupPreferences when only the debug flag is on. It reports
 * the same enable and disable events as AnalyticsPrefListener but never passes the opt-out flag to
 * AnalyticsTracker.
 */
package com.mivorio.dev395236.app377174;

import android.preference.Preference;

final class AnalyticsPrefListenerAlt implements Preference.OnPreferenceChangeListener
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

		NoOpToken t = NoOpTokenHolder.instance;

		if (!optOut)
			AnalyticsUtil.reportAdEvent("Analytics", "Enabled in Prefs");

		return true;
	}
}
