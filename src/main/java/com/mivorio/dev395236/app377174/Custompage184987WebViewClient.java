package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184987: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184987WebViewClient extends PageWebViewClient {
	final Custompage184987 page;

	Custompage184987WebViewClient(Custompage184987 page) {
		super(page);
		this.page = page;
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish rather than kept by the client.
		return this.page.showProgressDialog;
	}
}
