package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Same no-op banner as the other NoFill variants; every hook reports nothing to show.
 */
public final class NoFillBannerB extends AdBannerBase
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
		// Always false, so callers treat every load attempt as unfilled.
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
