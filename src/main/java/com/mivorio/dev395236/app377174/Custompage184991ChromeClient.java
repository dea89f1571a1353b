/*
 * Reports WebView load progress to its page by setting the page's isLoading flag, then showing or
 * hiding its progress.
 */
package com.mivorio.dev395236.app377174;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner of Custompage184991 while a page loads.
 */
final class Custompage184991ChromeClient extends WebChromeClient {
	final Custompage184991 page;

	Custompage184991ChromeClient(Custompage184991 page) {
		this.page = page;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// Any value under 100, such as 42, shows progress; 100 clears the flag and hides it.
		this.page.isLoading = newProgress < 100;
		if (this.page.isLoading) {
			this.page.showProgress();
		} else {
			this.page.hideProgress();
		}
	}
}
