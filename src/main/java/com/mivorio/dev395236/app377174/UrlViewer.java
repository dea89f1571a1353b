package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a URL that a page's WebView does not show itself to an app that views it.
 */
final class UrlViewer {
	private UrlViewer() {
	}

	/**
	 * @return false when no app views the URL
	 */
	static boolean view(Activity activity, String url) {
		// ACTION_VIEW with no app for the URI throws ActivityNotFoundException; the caller gets
		// false and decides what to do.
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
