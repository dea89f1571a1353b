/*
 * Starts the share target picked from the provider's menu. ShareIntentFactory is fetched for the
 * provider's context and history file, builds an intent from the clicked item's id, and the
 * activity is started only when an intent comes back.
 */
package com.mivorio.dev395236.app377174;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * A click listener set on the menu items of the ShareActionProvider.
 */
final class ShareItemClickListener 
    implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(final ShareActionProvider shareProvider) {
        provider = shareProvider;
    }

    /**
     * The byte argument is ignored; it only selects this package-visible constructor over the
     * private one.
     */
    ShareItemClickListener(final ShareActionProvider shareProvider, final byte ignored) {
        this(shareProvider);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        final Intent launchIntent = ShareIntentFactory.getInstance(provider.context, provider.historyFileName)
            .createIntent(item.getItemId());
        if (launchIntent != null) {
            provider.context.startActivity(launchIntent);
        }
        // Returns true to report the click as handled, even when no intent was built.
        return true;
    }
}
