package com.mivorio.dev395236.app377174;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener that sets visibility of a SlidingPanel to View.GONE when its hide animation is finished.
 */
final class PanelHideOnAnimationEnd implements Animation.AnimationListener {

    final SlidingPanel panel;

    /**
     * Constructor.
     * @param slidingPanel panel to set visibility on
     */
    PanelHideOnAnimationEnd(final SlidingPanel slidingPanel) {
        panel = slidingPanel;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        // Hides the panel only after the slide-out finishes, so it stays visible while animating.
        panel.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
