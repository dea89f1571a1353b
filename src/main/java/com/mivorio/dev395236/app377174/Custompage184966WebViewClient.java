package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184966: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184966WebViewClient extends PageWebViewClient {
	final Custompage184966 page;

	private Custompage184966WebViewClient(Custompage184966 page) {
		super(page);
		this.page = page;
	}

	Custompage184966WebViewClient(Custompage184966 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		// Read on each call rather than copied, so later changes to the page's flag are seen.
		return this.page.showProgressDialog;
	}
}
