/*
 * All hooks return constants: a null banner view, false for availability, loading and visibility,
 * and priority zero. loadBanner never invokes the callback or adds anything to the container.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * No-op banner: nothing is built, loaded or shown.
 */
public final class NoFillBannerD extends AdBannerBase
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
