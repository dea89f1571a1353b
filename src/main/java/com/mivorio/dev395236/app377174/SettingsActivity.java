package com.mivorio.dev395236.app377174;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The preferences screen, opened from the common menu's Settings item.
 */
public class SettingsActivity extends SherlockPreferenceActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate must run first, so the preferences are set up on an activity that is
		// already created.
		AnalyticsUtil.setupPreferences(this);
	}
}
