package com.mivorio.dev395236.app377174;

/**
 * Delivers an icon that is already in the cache to the request's callback on the handler's
 * thread; a null callback skips it.
 */
final class CachedIconDelivery implements Runnable
{
	final IconLoaderTask loader;
	final IconRequest request;

	CachedIconDelivery(IconLoaderTask owner, IconRequest request)
	{
		this.loader = owner;
		this.request = request;
	}

	@Override
	public final void run()
	{
		// The cache is read when this runs on the handler's thread, not when it was queued.
		if (this.request.callback != null)
			this.request.callback.onDrawableLoaded(this.loader.owner.cache.get(this.request.iconId));
	}
}
