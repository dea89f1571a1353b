/*
 * Wraps the analytics library's tracker objects behind one shared instance from getInstance.
 * Nothing happens until initialize has created those objects, which needs a non-null context and
 * the static enabled flag; setListener, setOptOut and the tracking calls return silently before
 * that. Tracking is also dropped whenever the static enabled or disabled flags block it, and
 * dropped calls are not queued.
 */
package com.mivorio.dev395236.app377174;

import android.content.Context;

public final class AnalyticsTracker
{
	/**
	 * Application context saved by initialize; OptOutSyncListener reads it to write the
	 * enable_analytics preference.
	 */
	Context appContext = null;
	private static boolean enabled = false;
	private com.google.analytics.tracking.android.ap analytics = null;
	private com.google.analytics.tracking.android.bn tracker = null;
	/**
	 * Read by trackScreen, sendEmptyEvent and, through getDisabled,
	 * AnalyticsUtil.trackOptionalEvent; while it is true those calls send nothing.
	 */
	private static boolean disabled = true;

	private AnalyticsTracker()
	{
	}

	AnalyticsTracker(byte marker)
	{
		this();
	}

	public static AnalyticsTracker getInstance()
	{
		return AnalyticsHolder.instance;

	}

	public static boolean getDisabled()
	{
		return AnalyticsTracker.disabled;
	}

	public final void initialize(Context context)
	{
		boolean firstCall = false;

		if (this.appContext == null)
			firstCall = true;

		if (context != null && enabled)
		{
			this.appContext = context.getApplicationContext();
			this.analytics = com.google.analytics.tracking.android.ap.a(context);
			this.tracker = this.analytics.a("UA-XXXXXXXX-X");
			this.tracker.a(true);
			this.tracker.b("4.2.0");
		}

		// Opt-out sync and crash reporting are hooked up only on the first call
		if (firstCall && this.tracker != null)
		{
			com.google.analytics.tracking.android.as listener = new OptOutSyncListener(this);
			setListener(listener);
			com.google.analytics.tracking.android.v.a().a(300);
			// The current default handler is passed into the new one before the new one replaces
			// it as the process default.
			Thread.UncaughtExceptionHandler uncaughtExceptionLogger = new com.google.analytics.tracking.android.s(this.tracker,
					com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), this.appContext);
			Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionLogger);
		}
	}

	public final void setListener(com.google.analytics.tracking.android.as listener)
	{
		if (this.analytics != null)
			this.analytics.a(listener);
	}

	public final void trackScreen(String name)
	{
		if (!disabled && this.tracker != null && enabled)
			this.tracker.c(name);
	}

	public final void trackEvent(String category, String action, String label, Long value)
	{
		if (this.tracker != null && enabled)
		{
			String eventLabel = label;
			// A null label is sent as the package name, so trackEvent("AdMob", "Clicked", null,
			// null) carries the label "com.mivorio.dev395236.app377174".
			if (eventLabel == null)
				eventLabel = "com.mivorio.dev395236.app377174";
			this.tracker.a(category, action, eventLabel, value);
		}
	}

	public final void setOptOut(boolean value)
	{
		if (this.analytics != null)
			this.analytics.b(value);
	}

	public final void sendEmptyEvent()
	{
		if (!disabled)
			trackEvent("", "", "", 0L);
	}
}
