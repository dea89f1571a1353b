/*
 * Runnable that starts its stored animation on a weakly held view. It skips the animation if the
 * view has been collected or is GONE, but INVISIBLE views still receive it.
 */
package com.mivorio.dev395236.app377174;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable
{
	private final WeakReference viewRef;
	private final Animation animation;

	public DelayedAnimationStarter(View view, Animation animation)
	{
		this.viewRef = new WeakReference(view);
		this.animation = animation;
	}

	@Override
	public final void run()
	{
		View view = (View) this.viewRef.get();

		if (view != null && this.animation != null)
			if (view.getVisibility() != View.GONE)
				view.startAnimation(this.animation);
	}
}
