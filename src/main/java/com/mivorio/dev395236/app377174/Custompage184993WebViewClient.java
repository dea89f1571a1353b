package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184993: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184993WebViewClient extends PageWebViewClient {
	final Custompage184993 page;

	private Custompage184993WebViewClient(Custompage184993 page) {
		super(page);
		this.page = page;
	}

	Custompage184993WebViewClient(Custompage184993 page, byte ignored) {
		this(page);
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish, so a change to showProgressDialog applies from the
		// next event.
		return this.page.showProgressDialog;
	}
}
