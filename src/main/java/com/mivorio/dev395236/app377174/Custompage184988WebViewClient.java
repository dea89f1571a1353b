package com.mivorio.dev395236.app377174;

/**
 * Web view client of Custompage184988: dialog 0 shows while the first page loads
 * when showProgressDialog is set.
 */
final class Custompage184988WebViewClient extends PageWebViewClient {
	final Custompage184988 page;

	Custompage184988WebViewClient(Custompage184988 page) {
		super(page);
		this.page = page;
	}

	@Override
	final boolean showsProgressDialog() {
		// Read at every page start and finish rather than kept by the client.
		return this.page.showProgressDialog;
	}
}
