package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184992: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184992WebViewClient extends PageWebViewClient {
	final Custompage184992 page;

	private Custompage184992WebViewClient(Custompage184992 page) {
		super(page);
		this.page = page;
	}

	Custompage184992WebViewClient(Custompage184992 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish, so a change to showProgressDialog applies from the
		// next event.
		return this.page.showProgressDialog;
	}
}
