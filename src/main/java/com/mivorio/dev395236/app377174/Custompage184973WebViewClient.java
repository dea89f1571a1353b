package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184973: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184973WebViewClient extends PageWebViewClient {
	final Custompage184973 page;

	private Custompage184973WebViewClient(Custompage184973 page) {
		super(page);
		this.page = page;
	}

	Custompage184973WebViewClient(Custompage184973 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish, so a change to showProgressDialog applies from the
		// next event.
		return this.page.showProgressDialog;
	}
}
