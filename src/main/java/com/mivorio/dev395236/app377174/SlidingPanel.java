/*
 * Holds banner views in a vertical panel that starts GONE, slides up into view on slideIn and down
 * on slideOut, with the open flag guarding both calls and surviving state saves through
 * SavedState.
 */
package com.mivorio.dev395236.app377174;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * The panel at the bottom of a page that holds the banner views. It slides in once a banner has
 * loaded and slides out, then is GONE, when none is left.
 */
public final class SlidingPanel extends LinearLayout {
    /**
     * Length of each slide in milliseconds.
     */
    private static final long SLIDE_DURATION = 400;

    /**
     * True from slideIn until slideOut, so a repeated call of either returns at once.
     */
    private boolean open = false;

    public SlidingPanel(final Context context) {
        super(context);
        // A view id lets the framework save and restore this panel's state.
        setId(R.id.ad_panel);
        setOrientation(VERTICAL);
        setVisibility(GONE);
    }

    void slideIn() {
        if (open) {
            return;
        }
        open = true;
        setVisibility(VISIBLE);
        // Starting at fromY 1.0 puts the panel one full height below its place; the animation runs
        // from a Runnable posted to the view's queue, after the switch to VISIBLE.
        post(new DelayedAnimationStarter(this, slide(1.0f, 0.0f)));
    }

    void slideOut() {
        if (!open) {
            return;
        }
        open = false;
        final Animation animation = slide(0.0f, 1.0f);
        animation.setAnimationListener(new PanelHideOnAnimationEnd(this));
        startAnimation(animation);
    }

    private static Animation slide(final float fromY, final float toY) {
        // Y offsets are fractions of the panel's own height: on a 60px panel, 1.0 is 60px down and
        // 0.0 its laid-out place; X never moves.
        final Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, fromY,
            Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(SLIDE_DURATION);
        return animation;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final SavedState state = new SavedState(super.onSaveInstanceState());
        state.open = open;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        final SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        open = savedState.open;
        // Restored state sets visibility directly, with no slide.
        setVisibility(open ? VISIBLE : GONE);
    }

    /**
     * Keeps whether the panel is open.
     */
    static final class SavedState extends BaseSavedState {
        public static final Parcelable.Creator CREATOR = new SlidingPanelSavedStateCreator();

        boolean open = false;

        SavedState(final Parcelable superState) {
            super(superState);
        }

        private SavedState(final Parcel source) {
            super(source);
            // Reads the flag as 1 or 0 after the super state, the same order writeToParcel writes
            // it.
            open = source.readInt() != 0;
        }

        SavedState(final Parcel source, final byte ignored) {
            this(source);
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(open ? 1 : 0);
        }
    }
}
