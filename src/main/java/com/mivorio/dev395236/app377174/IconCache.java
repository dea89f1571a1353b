/*
 * Icon storage keyed by id, checked and filled by IconLoaderTask and implemented by
 * BitmapIconCache.
 */
package com.mivorio.dev395236.app377174;

import android.graphics.drawable.Drawable;

public interface IconCache
{
	public Drawable get(int iconId);
	public boolean contains(int iconId);
	public void put(int iconId, Drawable drw);
}
