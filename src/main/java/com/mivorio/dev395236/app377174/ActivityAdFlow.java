/*
 * Ad flow that never runs: it is never available, showAd fails without using the activity, and
 * release does nothing.
 */
package com.mivorio.dev395236.app377174;

import android.app.Activity;

public final class ActivityAdFlow extends AdFlowBase
{
	@Override
	protected final boolean isAvailable()
	{
		return false;
	}

	@Override
	protected final boolean showAd(Activity activity)
	{
		return false;
	}

	@Override
	protected final void releaseAd() {}
}
