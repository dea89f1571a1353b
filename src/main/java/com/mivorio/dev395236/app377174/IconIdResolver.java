package com.mivorio.dev395236.app377174;

import android.content.Context;

/**
 * Resolves an icon of the app's drawables by its name.
 */
final class IconIdResolver
{
	/**
	 * @return the drawable's resource id, or 0 when there is none of that name
	 */
	final int resolve(Context context, String name)
	{
		// The name is looked up at run time, so a renamed drawable yields 0 with no build error.
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
