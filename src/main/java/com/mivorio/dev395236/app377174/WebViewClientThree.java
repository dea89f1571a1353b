package com.mivorio.dev395236.app377174;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of Custompage184994 in its WebView. While pendingFlag is set, dialog 0
 * shows as the first page loads.
 */
final class WebViewClientThree extends WebViewClient {
	final Custompage184994 page;
	private boolean firstPage = true;

	private WebViewClientThree(Custompage184994 page) {
		this.page = page;
	}

	WebViewClientThree(Custompage184994 page, byte ignored) {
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
