/*
 * Banner that never fills: createBannerView returns no view, and loadBanner returns false without
 * touching the container or calling the callback. It reports itself as unavailable and not shown,
 * with priority zero.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NoFillBannerB extends AdBannerBase
{
	@Override
	public final View createBannerView(LayoutInflater inflater)
	{
		return null;
	}

	@Override
	protected final boolean isAvailable()
	{
		return false;
	}

	@Override
	public final boolean loadBanner(Activity activity, ViewGroup container, AdCallback callback)
	{
		return false;
	}

	@Override
	protected final boolean isViewShown(View view)
	{
		return false;
	}

	@Override
	protected final int getPriority()
	{
		return 0;
	}
}
