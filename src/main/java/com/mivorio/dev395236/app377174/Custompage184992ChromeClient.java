/*
 * Reports WebView load progress to its page, setting the page's isLoading flag before showing or
 * hiding its progress.
 */
package com.mivorio.dev395236.app377174;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner of Custompage184992 while a page loads.
 */
final class Custompage184992ChromeClient extends WebChromeClient {
	final Custompage184992 page;

	private Custompage184992ChromeClient(Custompage184992 page) {
		this.page = page;
	}

	Custompage184992ChromeClient(Custompage184992 page, byte ignored) {
		this(page);
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// A report of 42 sets isLoading true and shows progress; only 100 clears it and hides
		// progress.
		this.page.isLoading = newProgress < 100;
		if (this.page.isLoading) {
			this.page.showProgress();
		} else {
			this.page.hideProgress();
		}
	}
}
