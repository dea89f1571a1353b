/*
 * IconCache backed by Picasso's LruCache and keyed by the decimal string of the icon id, so id 42
 * is stored under "42". put turns any drawable into a Bitmap before storing it. get wraps the
 * stored bitmap in a new BitmapDrawable using resources from a weakly held context. Once that
 * context is gone, contains can report true while get returns null, and IconLoaderTask treats that
 * null as a miss.
 */
package com.mivorio.dev395236.app377174;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class BitmapIconCache implements IconCache
{
	private final LruCache lruCache;
	private WeakReference contextRef = null;
 
	public BitmapIconCache(Context context)
	{
		this.lruCache = new LruCache(context);
		this.contextRef = new WeakReference(context);
	}

	@Override
	public final Drawable get(int iconId)
	{
		Bitmap bm = (Bitmap) this.lruCache.get(Integer.toString(iconId));
		Resources res = null;

		if (this.contextRef != null)
		{
			Context context = (Context) this.contextRef.get();
			if (context != null)
				res = context.getResources();
		}

		if (bm != null && res != null)
			return new BitmapDrawable(res, bm);

		return null;
	}

	@Override
	public final void put(int iconId, Drawable drw)
	{
		Bitmap bm = null;

		if (drw instanceof BitmapDrawable)
			bm = ((BitmapDrawable) drw).getBitmap();
		else
		{
			// Sizes of zero or less, such as -1 from a drawable with no intrinsic size, are
			// clamped to 1, so such a drawable is rasterized at 1x1.
			int width = drw.getIntrinsicWidth();
			if (width <= 0)
				width = 1;

			int height = drw.getIntrinsicHeight();
			if (height <= 0)
				height = 1;

			bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bm);
			drw.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drw.draw(canvas);
		}

		if (bm != null)
			this.lruCache.set(Integer.toString(iconId), bm);
	}

	@Override
	public final boolean contains(int iconId)
	{
		Bitmap bm = (Bitmap) this.lruCache.get(Integer.toString(iconId));

		if (bm != null)
			return true;

		return false;
	}
}
