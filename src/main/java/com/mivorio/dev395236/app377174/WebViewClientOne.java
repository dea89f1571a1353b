package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184992: dialog 0 shows while the first page loads
 * when pendingFlag is set.
 */
final class WebViewClientOne extends PageWebViewClient {
	final Custompage184992 page;

	private WebViewClientOne(Custompage184992 page) {
		super(page);
		this.page = page;
	}

	WebViewClientOne(Custompage184992 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		return this.page.pendingFlag;
	}
}
