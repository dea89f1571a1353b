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
	 * @return true for the http, https and file links that a page keeps in its WebView
	 */
	static boolean isWebLink(String url) {
		return url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:");
	}

	/**
	 * @return false when no app views the URL
	 */
	static boolean view(Activity activity, String url) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}
}
