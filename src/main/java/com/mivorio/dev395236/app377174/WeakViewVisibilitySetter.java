package com.mivorio.dev395236.app377174;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * An animation listener that sets the visibility of a weakly referenced view
 * when the animation ends.
 */
final class WeakViewVisibilitySetter implements Animation.AnimationListener {
    /**
     * Weak, so a pending animation does not keep a detached view alive.
     */
    final WeakReference viewRef;
    final int visibility;

    /**
     * Constructor.
     * @param view view to set visibility on
     */
    public WeakViewVisibilitySetter(final View view) {
        viewRef = new WeakReference(view);
        // Fixed at GONE, so the view also stops taking up layout space once hidden.
        visibility = View.GONE;
    }

    /**
     * Do nothing.
     *
     * @param animation the animation
     */
    @Override
    public void onAnimationStart(final Animation animation) {
    }

    /**
     * Do nothing.
     * @param animation the animation
     */
    @Override
    public void onAnimationRepeat(final Animation animation) {
    }

    /**
     * Called when the animation has ended. Sets the visibility of the view, if it still exists.
     * @param animation the animation
     */
    @Override
    public void onAnimationEnd(final Animation animation) {
        // The view may already have been collected by the time the animation ends.
        final View view = (View) viewRef.get();
        // Skips the update once the view is gone, rather than failing.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
