/*
 * Reports the share action provider as visible only when the provider has an availability check
 * and that check says sharing is available.
 */
package com.mivorio.dev395236.app377174;

/**
 * Class that determines if the share action provider should be visible.
 */
final class ShareProviderAvailability implements VisibilityChecker {
    final ShareActionProvider provider;

    private ShareProviderAvailability(final ShareActionProvider shareProvider) {
        provider = shareProvider;
    }

    /**
     * The byte argument is ignored; it only selects this package-visible constructor.
     */
    ShareProviderAvailability(final ShareActionProvider shareProvider, final byte ignored) {
        this(shareProvider);
    }

    @Override
    public boolean isVisible() {
        boolean isAvailable = false;
        // With no availability check set, the result stays false and the provider is hidden.
        if (provider.availabilityCheck != null) {
            isAvailable = provider.availabilityCheck.isAvailable();
        }
        return isAvailable;
    }
}
