package com.mivorio.dev395236.app377174;

import android.app.Activity;

/**
 * Applies the stored analytics choice to the analytics service.
 */
final class Analytics
{
	private Analytics() {}

	static void start(Activity activity)
	{
		// The stored choice is inverted before it is passed on.
		com.google.analytics.tracking.android.ap.a(activity).b(!AnalyticsUtil.isAnalyticsEnabled(activity));
	}
}
