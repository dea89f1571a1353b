package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184991: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184991WebViewClient extends PageWebViewClient {
	final Custompage184991 page;

	Custompage184991WebViewClient(Custompage184991 page) {
		super(page);
		this.page = page;
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish rather than kept by the client.
		return this.page.showProgressDialog;
	}
}
