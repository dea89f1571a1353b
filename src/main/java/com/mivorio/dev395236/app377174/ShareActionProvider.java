package com.mivorio.dev395236.app377174;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * The Share item's provider: a sub-menu of the apps that take the share text, most used first.
 */
public final class ShareActionProvider extends ActionProvider {
    static final String DEFAULT_HISTORY_FILE_NAME = "share_history.txt";

    final Context context;
    final String historyFileName;
    ShareAvailabilityCheck availabilityCheck;

    public ShareActionProvider(final Context context) {
        super(context);
        this.context = context;
        historyFileName = DEFAULT_HISTORY_FILE_NAME;
        // The same cached instance for this file is fetched again in onPrepareSubMenu, so both see
        // one history.
        availabilityCheck = ShareIntentFactory.getInstance(context, historyFileName);
    }

    /**
     * No view of its own: the item shows as a plain action item that opens the sub-menu.
     */
    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    /**
     * Lists the apps in ranked order; an item's id is its index in that order.
     */
    @Override
    public void onPrepareSubMenu(final SubMenu subMenu) {
        // Cleared first because the sub-menu is prepared again on each opening and would otherwise
        // collect duplicate items.
        subMenu.clear();
        final PackageManager packageManager = context.getPackageManager();
        final List apps = ShareIntentFactory.getInstance(context, historyFileName).getRankedActivities();
        for (int i = 0; i < apps.size(); i++) {
            final ResolveInfo info = ((WeightedResolveInfo) apps.get(i)).resolveInfo;
            // Both id and order are i, so an item's id is its index in this ranking and the menu
            // keeps the ranked order.
            subMenu.add(0, i, i, info.loadLabel(packageManager))
                .setIcon(info.loadIcon(packageManager))
                .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
        }
    }
}
