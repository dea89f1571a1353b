package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner that never shows anything: it builds no view, never loads, never refreshes, and reports
 * zero as its interval.
 */
public final class NoFillBannerA extends AdBannerBase
{
	@Override
	public final View createView(LayoutInflater factory)
	{
		return null;
	}

	@Override
	protected final boolean isReady()
	{
		return false;
	}

	@Override
	public final boolean loadAd(Activity activity, ViewGroup container, AdConfig config)
	{
		// Returning false tells the caller no ad was loaded into the container.
		return false;
	}

	@Override
	protected final boolean shouldRefresh(View view)
	{
		return false;
	}

	@Override
	protected final int getRefreshInterval()
	{
		return 0;
	}
}
