/*
 * Every AdBannerBase hook returns a constant. loadBanner leaves the container and callback
 * untouched, isAvailable is false and getPriority is zero, matching the other NoFillBanner
 * classes.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * No-op banner: no view, no load, nothing shown.
 */
public final class NoFillBannerC extends AdBannerBase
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
