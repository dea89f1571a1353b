package com.mivorio.dev395236.app377174;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view client of a page: keeps http(s) and file links in the WebView and hands other
 * links to an app that views them; while the page asks for it, its dialog 0 shows as the first
 * page loads.
 */
abstract class PageWebViewClient extends WebViewClient {
	private final Activity activity;
	/**
	 * Cleared only in onPageFinished, and only while the page asks for the dialog; until then
	 * every page start shows dialog 0.
	 */
	private boolean firstPage = true;

	PageWebViewClient(Activity activity) {
		this.activity = activity;
	}

	abstract boolean showsProgressDialog();

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The prefix check is case-sensitive, so a link starting "HTTPS:" counts as a non-web
		// link.
		boolean webLink = url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:");
		// A non-web link that no app takes still returns false, so the WebView tries to load it
		// itself.
		return !webLink && UrlViewer.view(this.activity, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (showsProgressDialog() && this.firstPage) {
			this.activity.showDialog(0);
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		if (showsProgressDialog() && this.firstPage) {
			// Cleared before the dialog is removed, so later pages of this client never show
			// dialog 0 again.
			this.firstPage = false;
			this.activity.removeDialog(0);
		}
	}
}
