package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar and the common menu that every page shares.
 */
final class ActionBarHelper {
	/**
	 * Only static members; never instantiated.
	 */
	private ActionBarHelper() {
	}

	/**
	 * @return the action bar's colour
	 */
	static int getActionBarColor(Context context) {
		return context.getResources().getColor(R.color.actionbar_background);
	}

	static void applyTheme(ActionBar actionBar, int color) {
		// Null is allowed and skipped, so a page without an action bar needs no check of its own.
		if (actionBar != null) {
			actionBar.setBackgroundDrawable(new ColorDrawable(color));
		}
	}

	/**
	 * Sets the home button up with the given icon; on any screen but the launcher, home leads to
	 * the launcher.
	 */
	static void setupActionBar(ActionBar actionBar, boolean isLauncher, int icon) {
		actionBar.setHomeButtonEnabled(!isLauncher);
		// 0 means no icon, and the action bar keeps the one it has.
		if (icon != 0) {
			actionBar.setIcon(icon);
		}
	}

	/**
	 * Adds the Share and Settings items; Share is shown only while an app takes the share text.
	 */
	static void inflateCommonMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.common_menu, menu);
		MenuItem shareItem = menu.findItem(R.id.share);
		// The share item in R.menu.common_menu must carry a ShareActionProvider, or this cast
		// fails.
		ShareActionProvider provider = (ShareActionProvider) shareItem.getActionProvider();
		// Visibility is decided here, each time the menu is inflated.
		shareItem.setVisible(new ShareProviderAvailability(provider, (byte) 0).isVisible());
	}

	/**
	 * @return false for an item that is not one of the common ones
	 */
	static boolean handleMenuItem(Activity activity, MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			Intent home = new Intent(activity, Activity000.class);
			// CLEAR_TOP goes back to the launcher already on the back stack and finishes the pages
			// above it, rather than stacking a second launcher.
			home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(home);
			return true;
		case R.id.settings:
			activity.startActivity(new Intent(activity, SettingsActivity.class));
			return true;
		default:
			return false;
		}
	}
}
