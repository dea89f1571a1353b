package com.mivorio.dev395236.app377174;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage184993 in its WebView. While pendingFlag is set, dialog 0
 * shows as the first page loads.
 */
final class WebViewClientTwo extends WebViewClient {
	final Custompage184993 page;
	private boolean firstPage = true;

	private WebViewClientTwo(Custompage184993 page) {
		this.page = page;
	}

	WebViewClientTwo(Custompage184993 page, byte ignored) {
		this(page);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return !UrlViewer.isWebLink(url) && UrlViewer.view(this.page, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (this.page.pendingFlag && this.firstPage) {
			this.page.showDialog(0);
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		if (this.page.pendingFlag && this.firstPage) {
			this.firstPage = false;
			this.page.removeDialog(0);
		}
	}
}
