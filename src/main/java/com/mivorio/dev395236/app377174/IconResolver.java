/*
 * Resolves icon ids from R.array.activity_000_icons to drawables on a background thread.
 * requestIcon queues an IconRequest and starts loaderThread; IconLoaderTask reads queue, cache,
 * contextRef and typedArrayRef directly and posts results to handler. That handler is created with
 * the resolver and uses the creating thread's looper, so callbacks run there and the resolver must
 * be built on a thread that has a looper.
 */
package com.mivorio.dev395236.app377174;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconResolver
{
	final IconCache cache;
	final Handler handler = new Handler();
	final ArrayList queue;
	final IconLoaderTask loaderTask = new IconLoaderTask(this, (byte) 0);

	WeakReference contextRef = null;
	WeakReference typedArrayRef = null;

	private int iconArrayId = 0;

	Thread loaderThread = new Thread(this.loaderTask);

	IconResolver(IconCache cache, Context context)
	{
		this.cache = cache;
		this.queue = new ArrayList();
		this.iconArrayId = R.array.activity_000_icons;

		this.contextRef = new WeakReference(context);
		Resources res = context.getResources();

		if (res != null)
			this.typedArrayRef = new WeakReference(res.obtainTypedArray(R.array.activity_000_icons));
	}

	/**
	 * Queues the icon for the loader thread, which is started when it is not running.
	 */
	public final void requestIcon(int iconId, DrawableCallback callback)
	{
		IconRequest request = new IconRequest(this, (byte) 0);
		request.iconId = iconId;
		request.callback = callback;

		synchronized (this.loaderTask)
		{
			this.queue.add(request);
		}

		if (!this.loaderThread.isAlive())
		{
			// A thread that has finished cannot be started again, so a new one is built around the
			// same task.
			if (this.loaderThread.getState() != Thread.State.NEW)
				this.loaderThread = new Thread(this.loaderTask);
			this.loaderThread.start();
		}
	}

	public final void releaseTypedArray()
	{
		if (this.typedArrayRef != null)
		{
			TypedArray array = (TypedArray) this.typedArrayRef.get();

			if (array != null)
				array.recycle();
		}
	}

	public final void refreshTypedArray(Resources res)
	{
		releaseTypedArray();

		// Uses iconArrayId, so a refresh reloads the same array the constructor obtained.
		if (res != null)
			this.typedArrayRef = new WeakReference(res.obtainTypedArray(this.iconArrayId));
	}
}
