/*
 * Registered through AnalyticsTracker.setListener by AnalyticsUtil.setupPreferences. Each
 * a(boolean) call writes the inverse of optOut to enable_analytics and sets the checkbox to match.
 */
package com.mivorio.dev395236.app377174;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

final class PrefSyncListener implements com.google.analytics.tracking.android.as
{
	final SharedPreferences sp;
	final CheckBoxPreference checkbox;

	PrefSyncListener(SharedPreferences sp, CheckBoxPreference checkbox)
	{
		this.sp = sp;
		this.checkbox = checkbox;
	}

	@Override
	public final void a(boolean optOut)
	{
		boolean enabled;

		if (!optOut)
			enabled = true;
		else
			enabled = false;

		SharedPreferences.Editor ed = this.sp.edit();
		ed.putBoolean("enable_analytics", enabled);
		// The value is committed before the box changes, so the stored value and the checkbox
		// agree.
		ed.commit();

		this.checkbox.setChecked(enabled);
	}
}
