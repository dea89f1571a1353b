/*
 * Receives a loaded icon drawable; IconDeliveryTask invokes it on the handler's thread.
 */
package com.mivorio.dev395236.app377174;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
	void onDrawableLoaded(Drawable drw);
}
