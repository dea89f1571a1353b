/*
 * Body of IconResolver's loader thread. run drains the resolver's queue while holding this task's
 * lock, which requestIcon also takes to enqueue, so enqueueing waits while a drain runs. Cache
 * hits go to CachedIconDelivery; misses are loaded from the resolver's TypedArray, cached and
 * delivered through IconDeliveryTask, and both are posted to the resolver's handler.
 */
package com.mivorio.dev395236.app377174;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderTask implements Runnable
{
	final IconResolver owner;

	private IconLoaderTask(IconResolver owner)
	{
		this.owner = owner;
	}

	IconLoaderTask(IconResolver owner, byte marker)
	{
		this(owner);
	}

	@Override
	public final void run()
	{
		IconRequest request;

		synchronized (this)
		{
			while (this.owner.queue.size() > 0)
			{
				request = (IconRequest) this.owner.queue.remove(0);

				if (request != null)
				{
					// A null from get counts as a miss, as when BitmapIconCache has lost its
					// context.
					if (!this.owner.cache.contains(request.iconId) || this.owner.cache.get(request.iconId) == null)
					{
						Context context = null;

						if (this.owner.contextRef != null)
							context = (Context) this.owner.contextRef.get();

						TypedArray icons = null;

						if (this.owner.typedArrayRef != null)
							icons = (TypedArray) this.owner.typedArrayRef.get();

						// The TypedArray is held only weakly, so it is rebuilt from the context's
						// resources after being collected.
						if (icons == null && context != null)
						{
							Resources res = context.getResources();

							this.owner.refreshTypedArray(res);

							if (this.owner.typedArrayRef != null)
								icons = (TypedArray) this.owner.typedArrayRef.get();
						}

						// Requests that fail these bounds, or whose resource is missing, get no
						// callback; with a 10-entry array, id 12 is dropped.
						if (context != null && icons != null && request != null && (request.iconId >= 0 && request.iconId < 16777215))
							if (request.iconId < icons.length())
							{
								try
								{
									Drawable drw = icons.getDrawable(request.iconId);

									if (drw != null)
									{
										this.owner.cache.put(request.iconId, drw);
										this.owner.handler.post(new IconDeliveryTask(this, request, drw));
									}
								}
								catch (Resources.NotFoundException e) {}
							}
					}
					else
						this.owner.handler.post(new CachedIconDelivery(this, request));
				}
			}
		}
	}
}
