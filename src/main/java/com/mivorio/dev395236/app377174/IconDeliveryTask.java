/*
 * IconLoaderTask posts this to the resolver's handler, so the callback runs on the handler's
 * thread instead of the loader thread; a null callback makes it a no-op.
 */
package com.mivorio.dev395236.app377174;

import android.graphics.drawable.Drawable;

final class IconDeliveryTask implements Runnable
{
	final IconLoaderTask loader;
	final IconRequest request;
	final Drawable drawable;

	IconDeliveryTask(IconLoaderTask owner, IconRequest request, Drawable drawable)
	{
		this.loader = owner;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public final void run()
	{
		if (this.request.callback != null)
			this.request.callback.onDrawableLoaded(this.drawable);
	}
}
