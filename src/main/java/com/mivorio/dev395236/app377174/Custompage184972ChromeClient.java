/*
 * Mirrors load progress onto the page: a value below 100 sets isLoading and shows progress, and
 * 100 clears isLoading and hides it.
 */
package com.mivorio.dev395236.app377174;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the spinner of Custompage184972 while a page loads.
 */
final class Custompage184972ChromeClient extends WebChromeClient {
	final Custompage184972 page;

	private Custompage184972ChromeClient(Custompage184972 page) {
		this.page = page;
	}

	/**
	 * The byte argument is unused; this constructor only forwards to the private one.
	 */
	Custompage184972ChromeClient(Custompage184972 page, byte ignored) {
		this(page);
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		this.page.isLoading = newProgress < 100;
		if (this.page.isLoading) {
			this.page.showProgress();
		} else {
			this.page.hideProgress();
		}
	}
}
