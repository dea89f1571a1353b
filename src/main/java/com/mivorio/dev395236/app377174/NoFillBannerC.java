package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * No-op banner: no view, no load, no refresh.
 */
public final class NoFillBannerC extends AdBannerBase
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
		// Always false, so no ad ever reaches the container.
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
