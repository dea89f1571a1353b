/*
 * Registered by AnalyticsTracker.initialize. Each a(boolean) call stores the inverse of optOut as
 * enable_analytics through the tracker's application context, and nothing is written while that
 * context is null.
 */
package com.mivorio.dev395236.app377174;

final class OptOutSyncListener implements com.google.analytics.tracking.android.as {
	final AnalyticsTracker tracker;

	OptOutSyncListener(AnalyticsTracker tracker)	{
		this.tracker = tracker;
	}

	@Override
	public final void a(boolean optOut){
		boolean enabled;

		if (!optOut)
			enabled = true;
		else
			enabled = false;

		AnalyticsUtil.setAnalyticsEnabled(this.tracker.appContext, enabled);
	}
}
