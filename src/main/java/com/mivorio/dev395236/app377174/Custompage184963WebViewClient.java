package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184963: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184963WebViewClient extends PageWebViewClient {
	final Custompage184963 page;

	private Custompage184963WebViewClient(Custompage184963 page) {
		super(page);
		this.page = page;
	}

	Custompage184963WebViewClient(Custompage184963 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		// Read on each call rather than copied, so later changes to the page's flag are seen.
		return this.page.showProgressDialog;
	}
}
