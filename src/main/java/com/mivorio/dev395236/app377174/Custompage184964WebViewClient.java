package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184964: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184964WebViewClient extends PageWebViewClient {
	final Custompage184964 page;

	private Custompage184964WebViewClient(Custompage184964 page) {
		super(page);
		this.page = page;
	}

	Custompage184964WebViewClient(Custompage184964 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		// Read on each call rather than copied, so later changes to the page's flag are seen.
		return this.page.showProgressDialog;
	}
}
