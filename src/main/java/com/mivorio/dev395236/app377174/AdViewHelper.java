package com.mivorio.dev395236.app377174;

import android.view.View;

final class AdViewHelper {
    private AdViewHelper() {
    }

    /**
     * @return the view inside the given one that is tagged with the network priority, or null
     */
    static View findAdView(final View view, final int priority) {
        // The tag is an Integer matched by equals, the same form AdLayoutHelper sets.
        return view.findViewWithTag(Integer.valueOf(priority));
    }
}
