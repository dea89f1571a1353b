/*
 * Applies a loaded drawable to a softly held ImageView only while the view's tag is an Integer
 * equal to requestId, so a view reused for another icon ignores stale results.
 */
package com.mivorio.dev395236.app377174;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class IconViewCallback implements DrawableCallback
{
	private final SoftReference viewRef;
	private final int requestId;

	public IconViewCallback(ImageView view, int requestId)
	{
		this.viewRef = new SoftReference(view);
		this.requestId = requestId;
	}

	@Override
	public final void onDrawableLoaded(Drawable drw)
	{
		ImageView view = (ImageView) this.viewRef.get();

		if (view != null)
		{
			Object obj = view.getTag();

			// Clearing the tag turns any later delivery into a no-op: a view tagged 7 accepts only
			// one result for 7.
			if (obj != null && obj instanceof Integer && (Integer) obj == this.requestId)
			{
				view.setTag(null);
				view.setImageDrawable(drw);
			}
		}
	}
}
