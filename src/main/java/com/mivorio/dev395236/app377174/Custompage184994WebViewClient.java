package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184994: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184994WebViewClient extends PageWebViewClient {
	final Custompage184994 page;

	private Custompage184994WebViewClient(Custompage184994 page) {
		super(page);
		this.page = page;
	}

	Custompage184994WebViewClient(Custompage184994 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish, so a change to showProgressDialog applies from the
		// next event.
		return this.page.showProgressDialog;
	}
}
