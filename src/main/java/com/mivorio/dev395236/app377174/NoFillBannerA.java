package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner that never shows anything: it builds no view, never loads, and reports zero as its
 * priority.
 */
public final class NoFillBannerA extends AdBannerBase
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
		// Returning false tells the caller no ad was loaded into the container.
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
