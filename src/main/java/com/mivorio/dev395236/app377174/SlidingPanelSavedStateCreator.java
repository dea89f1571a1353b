package com.mivorio.dev395236.app377174;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CREATOR used by automatic saving and restoring of instance state.
 */
final class SlidingPanelSavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(final Parcel source) {
        // The byte argument only picks the parcel-reading constructor of SavedState.
        return new SlidingPanel.SavedState(source, (byte) 0);
    }

    @Override
    public Object[] newArray(final int size) {
        // Typed array, so restored state can be stored as SavedState elements.
        return new SlidingPanel.SavedState[size];
    }
}
